/*
 * Checks the number-formatting extensions and the two helpers that write a stream to a file. File
 * output goes to a JUnit temporary folder that is created and removed around each test.
 */
package com.welvenex.core.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

class UtilsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun formatKeepsFewerDecimalsAsTheMagnitudeGrows() {
        // Below 10 two decimals are kept (9.994 to 9.99), below 100 one (42.56 to 42.6), from 100
        // none, with rounding (1234.7 to 1235).
        assertEquals("9.99", 9.994.format())
        assertEquals("10", 10.0.format())
        assertEquals("42.6", 42.56.format())
        assertEquals("99.9", 99.94.format())
        assertEquals("100", 100.0.format())
        assertEquals("1235", 1234.7.format())
        // Negative values follow the same decimal rule as their magnitude.
        assertEquals("-3.14", (-3.14159).format())
        assertEquals("-42.6", (-42.56).format())
        assertEquals("0", 0.0.format())
    }

    @Test
    fun percentagesCarryTheirSign() {
        // Zero counts as non-negative and gets a plus sign.
        assertEquals("+0%", 0.0.formatPercentages())
        assertEquals("+12.5%", 12.5.formatPercentages())
        assertEquals("-2.5%", (-2.5).formatPercentages())
    }

    @Test
    fun pricesDropTheCentsFromOneThousand() {
        assertEquals("$999.50", 999.5.formatPrice())
        // From 1000 the cents are dropped and thousands are grouped with commas.
        assertEquals("$1,000", 1000.0.formatPrice())
        assertEquals("$12,346", 12345.6.formatPrice())
        // The minus sign goes before the dollar sign.
        assertEquals("-$5.25", (-5.25).formatPrice())
    }

    @Test
    fun streamsAreCopiedIntoFiles() {
        // toByte wraps the values, so the 3000 bytes repeat 0..255 as signed bytes.
        val bytes = ByteArray(3000) { it.toByte() }
        val copied = folder.newFile("copy.bin")
        ByteArrayInputStream(bytes).copyInputStreamToFile(copied)
        assertArrayEquals(bytes, copied.readBytes())

        val saved = File(folder.root, "saved.bin")
        // Only the first 10 bytes are written, and the file must hold exactly those.
        val output = ByteArrayOutputStream().apply { write(bytes, 0, 10) }
        output.saveByteArrayStreamToFile(saved.path)
        assertArrayEquals(bytes.copyOf(10), saved.readBytes())
    }
}
