package com.welvenex.core_ui

import android.app.Activity

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

/**
 * Returns the Kodein object of the activity's application context.
 */
fun Activity.kodein(): Kodein = (applicationContext as KodeinAware).kodein
