/*
 * Extension functions that write stream contents to disk: one copies an InputStream into a file in
 * 1024-byte chunks and closes both streams, and the other writes a ByteArrayOutputStream's bytes
 * to a path.
 */
package com.welvenex.core.utils

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

fun InputStream.copyInputStreamToFile(
    file: File,
) {
    var out: OutputStream? = null
    try {
        out = FileOutputStream(file)
        val buf = ByteArray(1024)
        var len: Int
        while (read(buf).also { len = it } > 0) {
            out.write(buf, 0, len)
        }
    } finally {
        // Errors from closing are only printed and never reach the caller, while errors from
        // opening, reading or writing still propagate.
        try {
            out?.close()
            close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

fun ByteArrayOutputStream.saveByteArrayStreamToFile(
    path: String,
) {
    val file = File(path)
    // Overwrites any existing file; failures reach the caller.
    BufferedOutputStream(FileOutputStream(file)).use { bos ->
        bos.write(toByteArray())
        bos.flush()
    }
}
