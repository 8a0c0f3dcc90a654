/*
 * Finds an Android Context from any object; invoke wraps a lambda as the implementation.
 */
package org.kodein.di.android

import android.content.Context

interface AndroidContextGetter {
    fun get(from: Any): Context?

    companion object {
        operator fun invoke(block: (Any) -> Context?) = object : AndroidContextGetter {
            override fun get(from: Any): Context? = block(from)
        }
    }
}
