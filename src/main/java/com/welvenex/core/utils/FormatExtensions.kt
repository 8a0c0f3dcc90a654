/*
 * Number-to-text helpers: plain values lose decimals as their magnitude grows, percentages gain a
 * sign, and prices use US-dollar formatting with cents dropped from 1000 up.
 */
package com.welvenex.core.utils

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

const val PLUS_SYMBOL = "+"
val tinyFormatter = DecimalFormat("#.##")
val smallFormatter = DecimalFormat("##.#")
val normalFormatter = DecimalFormat("###")

val largeCurrencyFormat = NumberFormat.getCurrencyInstance(Locale.US).clone() as NumberFormat
val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)

/**
 * Worked examples: 3.456 gives 3.46, 45.67 gives 45.7 and 123.4 gives 123; negative values choose
 * their formatter by absolute value.
 */
fun Double.format(): String {
    val absoluteValue = abs(this)
    return if (absoluteValue < 10) {
        tinyFormatter.format(this)
    } else if (absoluteValue < 100) {
        smallFormatter.format(this)
    } else {
        normalFormatter.format(this)
    }
}

fun Double.formatPercentages(): String {
    // Zero counts as non-negative, so 0.0 becomes +0%.
    return if (this >= 0) {
        PLUS_SYMBOL + this.format() + "%"
    } else {
        this.format() + "%"
    }
}

fun Double.formatPrice(): String {
    // Only the clone loses its fraction digits, so 1234.5 shows as $1,234 while 999.5 stays
    // $999.50.
    largeCurrencyFormat.maximumFractionDigits = 0
    return if (this >= 1000) {
        largeCurrencyFormat.format(this)
    } else {
        currencyFormat.format(this)
    }
}
