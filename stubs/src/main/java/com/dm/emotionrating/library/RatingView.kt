// Stand-in for com.dm.emotionrating.library.RatingView (emotion rating library): five stars; a touch
// picks the rating under the finger (1 to 5) and tells the listener the previous and the new rating.
// The rating is 0 until one is chosen.
package com.dm.emotionrating.library

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var rating = 0
    private var ratingChangeListener: ((Int, Int) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val star = Path()

    fun setRatingChangeListener(listener: (previousRating: Int, newRating: Int) -> Unit) {
        ratingChangeListener = listener
    }

    fun getCurrentRating(): Int = rating

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val starSize = (40 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            resolveSize(starSize * STARS + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(starSize + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                rateAt(event.x)
                return true
            }
            MotionEvent.ACTION_UP -> {
                rateAt(event.x)
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    private fun rateAt(x: Float) {
        val width = width - paddingLeft - paddingRight
        if (width <= 0) return
        val newRating = ((x - paddingLeft) / width * STARS).toInt().coerceIn(0, STARS - 1) + 1
        if (newRating == rating) return
        val previousRating = rating
        rating = newRating
        invalidate()
        ratingChangeListener?.invoke(previousRating, newRating)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val slot = (width - paddingLeft - paddingRight) / STARS.toFloat()
        val height = (height - paddingTop - paddingBottom).toFloat()
        val outer = minOf(slot, height) / 2 * 0.85f
        val centerY = paddingTop + height / 2
        for (i in 0 until STARS) {
            val centerX = paddingLeft + slot * i + slot / 2
            star.reset()
            for (point in 0 until 10) {
                val radius = if (point % 2 == 0) outer else outer * 0.4f
                val angle = Math.PI * (point / 5.0 - 0.5)
                val px = centerX + (radius * Math.cos(angle)).toFloat()
                val py = centerY + (radius * Math.sin(angle)).toFloat()
                if (point == 0) star.moveTo(px, py) else star.lineTo(px, py)
            }
            star.close()
            paint.color = if (i < rating) FILLED else EMPTY
            canvas.drawPath(star, paint)
        }
    }

    private companion object {
        const val STARS = 5
        const val FILLED = 0xFFFFC107.toInt()
        const val EMPTY = 0xFFE0E0E0.toInt()
    }
}
