/*
 * Data-binding adapters that let layouts load sticker images through Glide, attach text watchers
 * and toggle visibility.
 */
package com.welvenex.featurestickerlistimpl

import android.content.Context
import android.databinding.BindingAdapter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.welvenex.featurestickerlistimpl.glide.GlideApp

//Image

@BindingAdapter("url")
fun loadUrl(view: ImageView, url: String?) {
    // A null url leaves whatever the view already shows.
    if (url == null) return
    val context = view.context
    val path = createStickerPathFromFileName(context, url)
    GlideApp.with(context)
            .load(path)
            .into(view)
}

@BindingAdapter("textChangedListener")
fun bindTextWatcher(editText: EditText, textWatcher: TextWatcher) {
    editText.addTextChangedListener(textWatcher)
}

fun createStickerPathFromFileName(context: Context, fileName: String): String {
    // Any name containing "webp" anywhere is treated as a file in app storage, so "a.webp" becomes
    // the filesDir path plus "/a.webp"; other strings go to Glide as given.
    if (fileName.contains("webp")) {
        return "${context.filesDir.path}/$fileName"
    }
    return fileName
}

@BindingAdapter("visible")
fun setVisibility(view: View, isVisible: Boolean){
    if (isVisible){
        view.visibility = View.VISIBLE
    }else{
        view.visibility = View.GONE
    }
}
