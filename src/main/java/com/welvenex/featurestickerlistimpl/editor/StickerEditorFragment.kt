/*
 * Hosts an image editor over a bitmap held in a companion-object field, letting text and emoji
 * dialogs add content to it. A finished image goes, with the state's original photo path, to an
 * activity-scoped view model before navigating on. Destroying the view recycles the held bitmap
 * unless the activity is only changing configuration.
 */
package com.welvenex.featurestickerlistimpl.editor

import android.graphics.Bitmap
import android.os.Bundle
import android.support.design.button.MaterialButton
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.hi.stickermaker.editor.EditorView
import com.welvenex.core_ui.MvRxFragment
import com.welvenex.core_ui.simpleController
import com.welvenex.featurestickerlistimpl.R
import com.welvenex.featurestickerlistimpl.crop.StickerCropResultViewModel
import com.welvenex.featurestickerlistimpl.editor.dialogs.emoji.AddEmojiFragment
import com.welvenex.featurestickerlistimpl.editor.dialogs.text.AddTextFragment

class StickerEditorFragment : MvRxFragment() {

    private val viewModel: StickerEditorViewModel by fragmentViewModel()

    // 共享数据
    private val sharedViewModel: StickerCropResultViewModel by activityViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_sticker_editor

    /**
     * The controller builds no models; the screen is driven by the views in the layout.
     */
    override fun epoxyController() = simpleController(viewModel) { _ ->

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every state emission, so each listener is registered again and the editor's
        // image is set again each time.
        viewModel.subscribe { state ->
            view.findViewById<EditorView>(R.id.editorView).setFinishListener {
                if (it == null) {
                    Toast.makeText(requireContext(), R.string.empty_result_image, Toast.LENGTH_LONG).show()
                    return@setFinishListener
                }
                // The listener captures the state from the emission that registered it, so the
                // path comes from the latest state seen.
                sharedViewModel.onSharedBitmapChanged(it, state.originalPhotoPath)
                // 保存编辑
                navigateTo(R.id.action_stickerEditorFragment_to_stickerEditFragment)
            }
            // Reads the companion field, which lives outside the fragment and so survives the
            // fragment being recreated.
            view.findViewById<EditorView>(R.id.editorView).setImage(selectedBitmap)

            // 取消编辑
            view.findViewById<MaterialButton>(R.id.actionCancelButton).setOnClickListener {
                findNavController().navigateUp()
            }
            // 完成编辑
            view.findViewById<MaterialButton>(R.id.actionFinishButton).setOnClickListener {
                view.findViewById<EditorView>(R.id.editorView)?.finish()
            }

            // 添加文字
            view.findViewById<ImageView>(R.id.toolText).setOnClickListener {
                val fragment = AddTextFragment.createDialog()
                // The dialog's callback writes straight into the editor view that was looked up
                // when it fires.
                fragment.finishListener = { s, color ->
                    view.findViewById<EditorView>(R.id.editorView).addText(s, color)
                }
                fragment.show(childFragmentManager, fragment.tag)
            }

            // 添加表情
            view.findViewById<ImageView>(R.id.toolEmoji).setOnClickListener {
                val fragment = AddEmojiFragment()
                fragment.selectedListener = {
                    view.findViewById<EditorView>(R.id.editorView).addEmoji(it)
                }
                fragment.show(childFragmentManager, fragment.tag)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Leaving the editor recycles the shared bitmap and clears it; a rotation keeps it for the
        // recreated view.
        if (activity?.isChangingConfigurations != true) setBitmap(null)
    }

    companion object {

        var selectedBitmap: Bitmap? = null

        // 替换图片时回收旧图
        fun setBitmap(bitmap: Bitmap?) {
            // Without this check, passing the current bitmap again would recycle it while it is
            // still stored and in use.
            if (bitmap == selectedBitmap) {
                return
            }
            // With null this only recycles and clears; with no bitmap held it does nothing before
            // storing.
            selectedBitmap?.recycle()
            selectedBitmap = bitmap
        }
    }

}
