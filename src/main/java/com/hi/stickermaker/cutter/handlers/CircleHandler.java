/*
 * Lets the user drag out an oval over the image and saves it as circle cut data. onTouchEvent maps
 * each touch to source coordinates and runs a state machine. A second finger before drawing turns
 * the touch into an ignored gesture, and moving far enough starts the oval. onDraw maps the start
 * and finish points back to view coordinates to stroke a dashed oval. A large enough release
 * writes both points into the shared CutData and calls view.finishCrop.
 */
package com.hi.stickermaker.cutter.handlers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.hi.stickermaker.cutter.CutterView;
import com.hi.stickermaker.cutter.data.CutData;
import com.hi.stickermaker.cutter.data.DataType;

import java.util.List;

/**
 * The class implements ICropHandler draws circle shape on crop view and processes touch events to draw circle path.
 */

public class CircleHandler implements ICropHandler {
    /**
     * Unknown is one finger that has not yet moved past the threshold; Drawing means finishPoint
     * follows the finger.
     */
    private enum State {Empty, Unknown, Gesturing, Drawing}

    private final CutterView view;
    private final CutData data;
    private float minCircleLength;
    private State state = State.Empty;
    private PointF startPoint;
    private PointF finishPoint;
    private final Path path = new Path();
    private final Paint pathPaint = new Paint();
    private final PointF tempStartPoint = new PointF();
    private final PointF tempFinishPoint = new PointF();

    public CircleHandler(CutterView view, CutData data) {
        this.view = view;
        this.data = data;
        data.getPoints().clear();
        data.setType(DataType.Circle);
        // The same threshold, in view pixels, both starts drawing and rejects too small an oval;
        // it uses integer division, so 480 dpi gives 48 and 479 dpi gives 47.
        minCircleLength = view.getContext().getResources().getDisplayMetrics().densityDpi / 10;

        float strokeWidth = view.getContext().getResources().getDisplayMetrics().densityDpi / 60f;
        pathPaint.setAntiAlias(true);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeWidth(strokeWidth);
        pathPaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));
        pathPaint.setColor(Color.WHITE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PointF point = new PointF();
        view.viewToSourceCoord(event.getX(), event.getY(), point);
        switch (event.getActionMasked()) {
            // down only fired on first finger, for second to nth fingers pointer_down will be fired
            case MotionEvent.ACTION_DOWN: {
                state = State.Unknown;
                startPoint = point;
                return false;
            }
            // up only fired when the last finger leaves, for the other fingers pointer_up will be fired
            case MotionEvent.ACTION_UP: {
                // Only a touch that reached Drawing can finish, so a tap or a multi-finger gesture
                // leaves the data untouched.
                if (state == State.Gesturing || state == State.Unknown || state == State.Empty) return false;
                // Corners within minCircleLength of each other on both axes make the oval too
                // small, and it is discarded rather than saved.
                if (isNearOnScreen(startPoint, finishPoint)) {
                    clear();
                    view.invalidate();
                    return true;
                }
                view.invalidate();
                finish();
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // A second finger only matters before drawing starts; once Drawing, extra fingers
                // do not stop the oval.
                if (state == State.Unknown) state = State.Gesturing;
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (state == State.Empty || state == State.Gesturing) return false;
                if (state == State.Drawing) {
                    finishPoint = point;
                    view.invalidate();
                    return true;
                }
                // Stay Unknown until the finger leaves the square around the start point, so a tap
                // never starts an oval.
                if (isNearOnScreen(startPoint, point)) return true;
                state = State.Drawing;
                finishPoint = point;
                view.invalidate();
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (startPoint == null || finishPoint == null) return;
        path.reset();
        view.sourceToViewCoord(startPoint, tempStartPoint);
        view.sourceToViewCoord(finishPoint, tempFinishPoint);
        // Start and finish serve as opposite corners of the oval's bounds, converted on every draw
        // so the outline follows the view's current mapping.
        path.addOval(tempStartPoint.x, tempStartPoint.y, tempFinishPoint.x, tempFinishPoint.y, Path.Direction.CW);
        canvas.drawPath(path, pathPaint);
    }

    @Override
    public void clear() {
        state = State.Empty;
        startPoint = null;
        finishPoint = null;
    }

    /**
     * The cut data ends with exactly two points, start then finish, in source coordinates.
     */
    private void finish() {
        List<PointF> points = this.data.getPoints();
        points.clear();
        points.add(startPoint);
        points.add(finishPoint);
        view.finishCrop();
    }

    /**
     * A square box test in view pixels, not a true distance; a null conversion counts as far
     * apart.
     */
    private boolean isNearOnScreen(PointF p1, PointF p2) {
        PointF a = view.sourceToViewCoord(p1);
        PointF b = view.sourceToViewCoord(p2);
        if (a == null || b == null) return false;
        float dx = Math.abs(a.x - b.x);
        float dy = Math.abs(a.y - b.y);
        return dx <= minCircleLength && dy <= minCircleLength;
    }
}
