// Stand-in for com.dm.emotionrating.library.GradientBackgroundView (emotion rating library): a
// vertical gradient whose colour follows the rating, from red at 1 to green at 5.
package com.dm.emotionrating.library

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class GradientBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var color = colorOf(0)
    private var animator: ValueAnimator? = null
    private val paint = Paint()

    fun changeBackground(previousRating: Int, newRating: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofObject(ArgbEvaluator(), colorOf(previousRating), colorOf(newRating)).apply {
            duration = 300
            addUpdateListener {
                color = it.animatedValue as Int
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val light = ArgbEvaluator().evaluate(0.6f, color, Color.WHITE) as Int
        paint.shader = LinearGradient(0f, 0f, 0f, height.toFloat(), color, light, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    private companion object {
        /** For no rating, then ratings 1 to 5. */
        val COLORS = intArrayOf(
            0xFF90A4AE.toInt(), 0xFFE57373.toInt(), 0xFFFFB74D.toInt(),
            0xFFFFF176.toInt(), 0xFFAED581.toInt(), 0xFF81C784.toInt()
        )

        fun colorOf(rating: Int) = COLORS[rating.coerceIn(0, 5)]
    }
}
