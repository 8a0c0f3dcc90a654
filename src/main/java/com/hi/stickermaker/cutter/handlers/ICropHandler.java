package com.hi.stickermaker.cutter.handlers;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * Handles all types of cutting (dots, moving, circle)
 */

public interface ICropHandler {
    boolean onTouchEvent(MotionEvent event);
    void onDraw(Canvas canvas);
    /**
     * Resets touch state; not every handler discards its points here.
     */
    void clear();
}
