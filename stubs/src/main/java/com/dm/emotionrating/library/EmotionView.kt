// Stand-in for com.dm.emotionrating.library.EmotionView (emotion rating library): a face whose mouth
// follows the rating, from a frown at 1 through a straight line at 3 to a smile at 5.
package com.dm.emotionrating.library

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class EmotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The face's rating, 1 to 5; in between while it moves. */
    private var level = NEUTRAL
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mouth = Path()

    fun setRating(previousRating: Int, newRating: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(levelOf(previousRating), levelOf(newRating)).apply {
            duration = 300
            addUpdateListener {
                level = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun levelOf(rating: Int) = if (rating in 1..5) rating.toFloat() else NEUTRAL

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = (width - paddingLeft - paddingRight).toFloat()
        val height = (height - paddingTop - paddingBottom).toFloat()
        val radius = minOf(width, height) / 2 * 0.95f
        if (radius <= 0) return
        val cx = paddingLeft + width / 2
        val cy = paddingTop + height / 2

        paint.style = Paint.Style.FILL
        paint.color = FACE
        canvas.drawCircle(cx, cy, radius, paint)
        paint.color = FEATURES
        canvas.drawCircle(cx - radius * 0.35f, cy - radius * 0.25f, radius * 0.1f, paint)
        canvas.drawCircle(cx + radius * 0.35f, cy - radius * 0.25f, radius * 0.1f, paint)

        val curve = (level - NEUTRAL) / 2
        val mouthY = cy + radius * 0.4f - radius * 0.15f * curve
        mouth.reset()
        mouth.moveTo(cx - radius * 0.45f, mouthY)
        mouth.quadTo(cx, mouthY + radius * 0.45f * curve, cx + radius * 0.45f, mouthY)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = radius * 0.08f
        paint.strokeCap = Paint.Cap.ROUND
        canvas.drawPath(mouth, paint)
    }

    private companion object {
        const val NEUTRAL = 3f
        const val FACE = 0xFFFFD54F.toInt()
        const val FEATURES = 0xFF5D4037.toInt()
    }
}
