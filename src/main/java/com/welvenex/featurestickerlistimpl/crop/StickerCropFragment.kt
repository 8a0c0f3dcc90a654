/*
 * Shows an image for cropping inside an Epoxy-built layout and, when cropping finishes, passes the
 * cropped bitmap on to the sticker editor. The MvRx view model holds the file path and the current
 * selection mode. Each render reads both from state, and the three mode buttons send changes back
 * to the view model, which leads to the next render. The first time the screen is opened, a Lottie
 * gesture hint plays over it and a shared-preferences flag is set so the hint is not shown again.
 * The hint's listener hides the overlay when playback ends and is also removed when the view is
 * destroyed.
 */
package com.welvenex.featurestickerlistimpl.crop

import android.animation.Animator
import android.os.Bundle
import android.preference.PreferenceManager
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.airbnb.lottie.LottieDrawable
import com.airbnb.mvrx.fragmentViewModel
import com.hi.stickermaker.cutter.SelectionMode
import com.welvenex.core.utils.hideSoftKeyboard
import com.welvenex.core_ui.MvRxEpoxyController
import com.welvenex.core_ui.MvRxFragment
import com.welvenex.core_ui.simpleController
import com.welvenex.featurestickerlistimpl.R
import com.welvenex.featurestickerlistimpl.editor.StickerEditorArgs
import com.welvenex.featurestickerlistimpl.editor.StickerEditorFragment
import com.welvenex.featurestickerlistimpl.stickerCropLayout
import kotlinx.android.synthetic.main.fragment_sticker_crop.*

class StickerCropFragment : MvRxFragment() {

    private val viewModel: StickerCropViewModel by fragmentViewModel()

    // Lazy because requireContext() throws until the fragment is attached.
    private val preferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    companion object {
        /**
         * Used as the Lottie repeat count, so the hint plays once and then repeats twice, three
         * runs in all.
         */
        const val ANIMATION_HINT_REPEAT_COUNT = 2
        const val FIRST_CROP_START_KEY = "FIRST_CROP_START_KEY"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sticker_crop
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the hint listener when the view goes away so it is not left on the animation
        // view.
        animationView?.removeAnimatorListener(animationListener)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                requireActivity().hideSoftKeyboard()
                super.onOptionsItemSelected(item)
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.hide()

        // The action bar above and the bottom bar here are both hidden while cropping.
        bottomAppBar.visibility = View.GONE
        // A missing key defaults to true, so the hint shows on the first opening. The flag is
        // written false right away, so later openings skip the hint even if it was interrupted.
        if (preferences.getBoolean(FIRST_CROP_START_KEY, true)) {
            showGestureHint()
            saveIsFirstCropStart()
        }
    }

    private fun saveIsFirstCropStart() {
        val editor = preferences.edit()
        editor.putBoolean(FIRST_CROP_START_KEY, false)
        editor.apply()
    }

    private val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {

        }

        override fun onAnimationEnd(animation: Animator?) {
            // Synthetic view lookups give null once the fragment's view is gone, so nothing is
            // touched in that case.
            if (animationView == null ||
                animationViewFrameLayout == null
            ) {
                return
            }
            animationView?.visibility = View.GONE
            // The listener removes itself, so it handles only this one run of the hint.
            animationView?.removeAnimatorListener(this)
            animationViewFrameLayout?.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator?) {

        }

        override fun onAnimationStart(animation: Animator?) {

        }
    }

    private fun showGestureHint() {
        animationViewFrameLayout.visibility = View.VISIBLE

        // RESTART makes each repeat start over from the first frame.
        animationView.repeatMode = LottieDrawable.RESTART
        animationView.repeatCount = ANIMATION_HINT_REPEAT_COUNT
        animationView.playAnimation()

        animationView.addAnimatorListener(animationListener)
    }


    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->

        stickerCropLayout {
            id("stickerCrop")

            filePath(state.filePath)

            // A null bitmap shows the empty-selection toast and stays on this screen. A non-null
            // bitmap is handed over through setBitmap before navigating, since the editor
            // arguments carry only the file path.
            finishListener { bitmap ->
                bitmap?.let {
                    StickerEditorFragment.setBitmap(it)

                    navigateTo(
                        R.id.action_stickerCropFragment_to_tickerEditorFragment,
                        StickerEditorArgs(state.filePath)
                    )

                } ?: Toast.makeText(requireContext(), R.string.editor_empty_selection, Toast.LENGTH_SHORT).show()
            }
            // The layout shows the mode from state. Each button below asks the view model for a
            // new mode, and the rebuilt layout then reflects it.
            selectionMode(state.selectionMode)
            selectionDotsListener(View.OnClickListener {
                viewModel.onSelectionModeChanged(SelectionMode.Dots)
            })
            selectionMoveListener(View.OnClickListener {
                viewModel.onSelectionModeChanged(SelectionMode.Moving)
            })
            selectionCircleListener(View.OnClickListener {
                viewModel.onSelectionModeChanged(SelectionMode.Circle)
            })
        }
    }
}
