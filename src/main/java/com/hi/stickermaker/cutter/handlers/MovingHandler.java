/*
 * Lets the user trace a free-hand cut outline with the first finger and stores the path as a list
 * of source-coordinate points in the shared CutData. onTouchEvent waits until the first finger
 * moves far enough, then adds a point each time the finger travels pointsDelta from the last one.
 * Lifting that finger closes the path and calls view.finishCrop, or drops it when too short. A
 * second finger before drawing begins turns the touch into an ignored gesture, and onDraw strokes
 * the points as a dashed polyline in view coordinates.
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
 * The class implements ICropHandler, draws a free-hand path from the finger movement
 * and closes it when the first finger is lifted.
 */

public class MovingHandler implements ICropHandler {
    private enum State {Empty, Unknown, Drawing, Gesturing}
    private PointF tempPoint;
    private final CutterView view;
    private final List<PointF> points;
    /**
     * The pointer id is stored rather than an index, because indexes shift as other fingers go
     * down and up.
     */
    private int firstFingerId;
    private PointF firstFingerPoint;
    /**
     * Integer division: at 480 dpi this is 48 view pixels, used both as the start threshold and as
     * the spacing between points.
     */
    private float pointsDelta;
    private State state = State.Empty;
    private final Paint pathOverlayPaint;
    private final Path path = new Path();

    public MovingHandler(CutterView view, CutData data) {
        pathOverlayPaint = new Paint();

        this.view = view;
        points = data.getPoints();
        data.setType(DataType.List);
        data.getPoints().clear();
        tempPoint = new PointF();
        pointsDelta = view.getContext().getResources().getDisplayMetrics().densityDpi / 10;

        float strokeWidth = view.getContext().getResources().getDisplayMetrics().densityDpi / 60f;
        pathOverlayPaint.setAntiAlias(true);
        pathOverlayPaint.setStyle(Paint.Style.STROKE);
        pathOverlayPaint.setStrokeCap(Paint.Cap.ROUND);
        pathOverlayPaint.setStrokeWidth(strokeWidth);
        pathOverlayPaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));
        pathOverlayPaint.setColor(Color.WHITE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PointF point = new PointF();
        // The coordinates come from pointer index 0 of the event, whichever finger that is.
        view.viewToSourceCoord(event.getX(), event.getY(), point);

        switch (event.getActionMasked()) {
            // down only fired on first finger, for second to nth fingers pointer_down will be fired
            case MotionEvent.ACTION_DOWN: {
                firstFingerId = event.getPointerId(0);
                firstFingerPoint = point;
                state = State.Unknown;
                return false;
            }
            // lifting the first finger closes the path
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                if (state == State.Gesturing || state == State.Unknown || state == State.Empty) return false;
                // ignore lifting of any finger other than the first one
                if (event.findPointerIndex(firstFingerId) != event.getActionIndex()) return true;
                // Three or more points are closed by appending the first point again; a shorter
                // trace is discarded and the state reset.
                if (points.size() > 2) {
                    points.add(points.get(0));
                    view.invalidate();
                    view.finishCrop();
                    return false;
                }
                state = State.Empty;
                points.clear();
                view.invalidate();
                return false;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // if user is gesturing with second or another fingers we stop drawing new path
                if (state == State.Unknown) state = State.Gesturing;
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (state == State.Empty || state == State.Gesturing) return false;
                if (state == State.Unknown) {
                    // The touch stays Unknown while inside the square around the touch-down point,
                    // so a tap never starts a path.
                    if (isNearOnScreen(firstFingerPoint, point)) return true;
                    state = State.Drawing;
                    if (firstFingerPoint != null) {
                        // The touch-down point becomes the first point and is nulled so it is
                        // added only once.
                        points.add(firstFingerPoint);
                        firstFingerPoint = null;
                    }
                }
                // Moves within pointsDelta of the last stored point are skipped, which thins the
                // path; at 48 pixels, a 30-pixel move adds nothing.
                if (isNearOnScreen(point, points.get(points.size() - 1))) return true;
                points.add(point);
                view.invalidate();
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A path needs at least two points; tempPoint is reused for each conversion.
        if (points.size() < 2) return;
        path.reset();
        view.sourceToViewCoord(points.get(0), tempPoint);
        path.moveTo(tempPoint.x, tempPoint.y);
        for (int i = 1; i < points.size(); i++) {
            view.sourceToViewCoord(points.get(i), tempPoint);
            path.lineTo(tempPoint.x, tempPoint.y);
        }
        canvas.drawPath(path, pathOverlayPaint);
    }

    @Override
    public void clear() {
        state = State.Empty;
        firstFingerPoint = null;
        firstFingerId = 0;
        view.invalidate();
    }

    /**
     * A square box test in view pixels; a null conversion counts as far apart.
     */
    private boolean isNearOnScreen(PointF p1, PointF p2) {
        PointF a = view.sourceToViewCoord(p1);
        PointF b = view.sourceToViewCoord(p2);
        if (a == null || b == null) return false;
        float dx = Math.abs(a.x - b.x);
        float dy = Math.abs(a.y - b.y);
        return dx <= pointsDelta && dy <= pointsDelta;
    }
}
