/*
 * Feeds a RecyclerView with the emoji strings from PhotoEditor.getEmojis, read once when the
 * adapter is built, and forwards a tapped emoji to listener.
 */
package com.welvenex.featurestickerlistimpl.editor.dialogs.emoji

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.welvenex.featurestickerlistimpl.R

import ja.burhanrashid52.photoeditor.PhotoEditor

class EmojiAdapter(val context: Context,
                   val listener: (String) -> Unit) : RecyclerView.Adapter<EmojiAdapter.ViewHolder>() {

    private val emojis = PhotoEditor.getEmojis(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_emoji, parent, false), listener)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.emoji.text = emojis[position]
    }

    override fun getItemCount() = emojis.size

    /**
     * Inner so the click handler can read emojis. The handler is set once per holder and resolves
     * adapterPosition at click time, so a recycled holder reports the emoji it currently shows.
     */
    inner class ViewHolder(view: View, listener: (String) -> Unit) : RecyclerView.ViewHolder(view) {

        val emoji: TextView = view.findViewById(R.id.txtEmoji)

        init {
            emoji.setOnClickListener { listener(emojis[adapterPosition]) }
        }
    }
}
