/*
 * Shows a bottom sheet with a five-column grid of emojis and hands the tapped one to
 * selectedListener. setupDialog does all the setup. It inflates the layout and hooks a callback
 * into the sheet's BottomSheetBehavior so that hiding the sheet dismisses the fragment. It then
 * clears the sheet container's background and wires up EmojiAdapter, whose click reports the emoji
 * and then dismisses.
 */
package com.welvenex.featurestickerlistimpl.editor.dialogs.emoji

import android.annotation.SuppressLint
import android.app.Dialog
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialogFragment
import android.support.design.widget.CoordinatorLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.welvenex.featurestickerlistimpl.R

class AddEmojiFragment : BottomSheetDialogFragment() {

    private val spanCount = 5

    /**
     * Called with the tapped emoji before dismissal; when null, a tap only closes the sheet.
     */
    var selectedListener: ((String) -> Unit)? = null

    private val behaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // Dismisses the fragment once the sheet is dragged fully hidden, so the dialog
                // closes with it.
                BottomSheetBehavior.STATE_HIDDEN -> dismiss()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog?, style: Int) {
        super.setupDialog(dialog, style)
        // The later context!! calls rely on this early return; nothing is inflated when either is
        // missing.
        if (dialog == null || context == null) return
        val contentView = View.inflate(context, R.layout.fragment_bottom_sticker_emoji_dialog, null)
        dialog.setContentView(contentView)
        // The bottom sheet container is the inflated view's parent, and its CoordinatorLayout
        // params carry the behavior.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(behaviorCallback)
        }
        (contentView.parent as View).setBackgroundColor(
                ContextCompat.getColor(context!!, android.R.color.transparent))

        val rvEmoji = contentView.findViewById<RecyclerView>(R.id.rvEmoji)
        rvEmoji.layoutManager = GridLayoutManager(activity, spanCount)
        rvEmoji.adapter = EmojiAdapter(context!!) { emoji ->
            selectedListener?.invoke(emoji)
            dismiss()
        }

    }
}
