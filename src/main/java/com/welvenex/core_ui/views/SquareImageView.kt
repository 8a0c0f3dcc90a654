package com.welvenex.core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class SquareImageView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0,
                                                defStyleRes: Int = 0
) :
        ImageView(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Simple class for a view to override its measuring.

     * Once measured, the height will be equals to width
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The super call has to run first, because measuredWidth only holds a value after it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Set a square layout.
        val size = Math.min(measuredWidth, maxWidth)
        // The measured height is discarded. For example, a width of 300 with maxWidth 200 gives a
        // 200x200 view. Without a max width, the measured width wins.
        setMeasuredDimension(size, size)
    }
}
