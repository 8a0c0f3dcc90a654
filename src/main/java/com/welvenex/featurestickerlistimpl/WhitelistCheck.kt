/*
 * Reports whether another installed app lists a given sticker pack of this app as whitelisted. It
 * first confirms that the consumer package exists, then queries that package's content provider
 * with this app's sticker provider authority and the pack identifier, and reads one integer
 * column.
 */
package com.welvenex.featurestickerlistimpl

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Asks WhatsApp whether it already holds a sticker pack of this app.
 */
object WhitelistCheck {

    private const val AUTHORITY_QUERY_PARAM = "authority"
    private const val IDENTIFIER_QUERY_PARAM = "identifier"
    private const val STICKER_APP_AUTHORITY = "com.welvenex.stickerly.stickercontentprovider"
    private const val CONSUMER_WHATSAPP_PACKAGE_NAME = "com.whatsapp"
    private const val CONTENT_PROVIDER = ".provider.sticker_whitelist_check"
    private const val QUERY_PATH = "is_whitelisted"
    private const val QUERY_RESULT_COLUMN_NAME = "result"

    /**
     * False when WhatsApp is not installed or its provider gives no answer.
     */
    fun isStickerPackWhitelistedInWhatsAppConsumer(context: Context, identifier: String): Boolean {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that is
            // the only exception this method catches.
            context.packageManager.getPackageInfo(CONSUMER_WHATSAPP_PACKAGE_NAME, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        val queryUri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority(CONSUMER_WHATSAPP_PACKAGE_NAME + CONTENT_PROVIDER)
            .appendPath(QUERY_PATH)
            .appendQueryParameter(AUTHORITY_QUERY_PARAM, STICKER_APP_AUTHORITY)
            .appendQueryParameter(IDENTIFIER_QUERY_PARAM, identifier)
            .build()
        // use is inline, so the return inside it leaves the function and still closes the cursor;
        // only an int of exactly 1 gives true, and a missing result column makes
        // getColumnIndexOrThrow throw.
        context.contentResolver.query(queryUri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow(QUERY_RESULT_COLUMN_NAME)) == 1
            }
        }
        return false
    }
}
