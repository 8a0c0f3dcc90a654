package com.hi.stickermaker.cutter.data;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * All cutting data think of points and its type
 */

public class CutData {
    /**
     * Set by the handler that fills the points.
     */
    private DataType type;
    /**
     * Each handler clears this list when created, so switching handlers discards the previous cut.
     */
    private List<PointF> points = new ArrayList<>();

    public DataType getType() {
        return type;
    }
    public void setType(DataType type) {
        this.type = type;
    }
    public List<PointF> getPoints() {
        return points;
    }
}
