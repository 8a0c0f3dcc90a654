/*
 * Gives any support Fragment typed getters for two views, found by id in its inflated layout on
 * every read. Each throws while the fragment has no view, before onCreateView or after
 * onDestroyView.
 */
package kotlinx.android.synthetic.main.fragment_sticker_crop

import android.support.v4.app.Fragment
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.welvenex.featurestickerlistimpl.R

val Fragment.animationView: LottieAnimationView
    get() = view!!.findViewById(R.id.animationView)

val Fragment.animationViewFrameLayout: FrameLayout
    get() = view!!.findViewById(R.id.animationViewFrameLayout)
