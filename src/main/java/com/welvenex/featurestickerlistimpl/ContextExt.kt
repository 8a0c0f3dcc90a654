/*
 * Starts activities from any Context: one launches the installed app for a fixed package name, the
 * others open a store page for one of two fixed package names. The store helper tries the market
 * scheme first and falls back to a web address.
 */
package com.welvenex.featurestickerlistimpl

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

private const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
private const val STICKERLAND_PACKAGE_NAME = "com.welvenex.stickerland"

/**
 * Throws ActivityNotFoundException when WhatsApp is not installed.
 */
fun Context.openWhatsApp() {
    // getLaunchIntentForPackage gives null when the package is not installed or has no launcher
    // entry, and both cases become the exception.
    val intent = packageManager.getLaunchIntentForPackage(WHATSAPP_PACKAGE_NAME)
        ?: throw ActivityNotFoundException(WHATSAPP_PACKAGE_NAME)
    startActivity(intent)
}

fun Context.openWhatsAppGooglePlay() {
    openGooglePlay(WHATSAPP_PACKAGE_NAME)
}

fun Context.openStickerlandAppGooglePlay() {
    openGooglePlay(STICKERLAND_PACKAGE_NAME)
}

/**
 * Opens the store listing, or its web page where no store app answers.
 */
private fun Context.openGooglePlay(packageName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        // If no browser answers either, this second ActivityNotFoundException is not caught and
        // reaches the caller.
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        )
    }
}
