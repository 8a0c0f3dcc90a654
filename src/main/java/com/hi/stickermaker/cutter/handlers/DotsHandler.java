/*
 * Lets the user build a polygon cut out of tapped points that are kept directly in the shared
 * CutData list. onTouchEvent works in source coordinates and runs a state machine. A single-finger
 * tap adds, inserts or removes a point, or closes the shape when it lands near the first point. A
 * drag that starts on a point or a segment moves that point. A second finger, or a drag that
 * starts elsewhere, becomes a gesture that is ignored. onDraw converts every point to view
 * coordinates and draws a dashed polyline with a dot at each point, and closing the shape calls
 * view.finishCrop.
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
 * The class implements ICropHandler also draws points on crop view
 * and processes touch events to add new, remove and move existing points.
 */

public class DotsHandler implements ICropHandler {
    /**
     * Unknown is a touch that may still be a tap; MovingPoint means movingPoint, a point object
     * held in the list, follows the finger.
     */
    private enum State {Empty, Unknown, Gesturing, MovingPoint}

    private final CutterView view;
    /**
     * This is the same list object as the CutData points, so every add, remove or in-place move
     * here changes the cut data directly.
     */
    private final List<PointF> points;
    private final float dotRadius;
    private float pointsDelta;
    private State state = State.Empty;
    private final Paint circlePaint;
    private final Paint firstCirclePaint;
    private final Paint circlePaintOuter;
    private final Paint pathPaint;
    private final PointF tempPoint = new PointF();
    private final Path path = new Path();
    private PointF firstTouchPoint;
    private PointF movingPoint;

    public DotsHandler(CutterView view, CutData data) {

        this.view = view;
        points = data.getPoints();
        data.setType(DataType.List);
        data.getPoints().clear();
        // At 480 dpi the dots have a radius of 16 pixels, and the hit distance pointsDelta is 48
        // pixels.
        dotRadius = view.getContext().getResources().getDisplayMetrics().densityDpi / 30f;
        pointsDelta = dotRadius * 3;

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(0xFF03A9F4);

        firstCirclePaint = new Paint();
        firstCirclePaint.setAntiAlias(true);
        firstCirclePaint.setColor(Color.GREEN);

        circlePaintOuter = new Paint();
        circlePaintOuter.setAntiAlias(true);
        circlePaintOuter.setColor(Color.BLACK);

        float strokeWidth = view.getContext().getResources().getDisplayMetrics().densityDpi / 60f;
        pathPaint = new Paint();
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
                firstTouchPoint = point;
                return false;
            }
            // last ACTION_UP show that we should add new point
            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the touch, unless the touch already turned into a
            // multi-finger gesture or drags a point.
            case MotionEvent.ACTION_POINTER_UP: {
                // An ignored gesture or a handler that was cleared adds no point.
                if (state == State.Empty || state == State.Gesturing) return false;
                // Releasing a dragged end point near the other end, with more than two points,
                // snaps it onto that end and finishes the cut once the last finger lifts.
                if (state == State.MovingPoint) {
                    // Lifting a second finger while dragging keeps the drag going; only the last
                    // finger ends it.
                    if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) return true;
                    if (points.size() > 2) {
                        PointF first = points.get(0);
                        PointF last = points.get(points.size() - 1);
                        if ((movingPoint == first || movingPoint == last) && isNearOnScreen(first, last)) {
                            // Copying the coordinates, rather than replacing the object, keeps the
                            // list's identity checks and references valid.
                            PointF otherEnd = movingPoint == first ? last : first;
                            movingPoint.x = otherEnd.x;
                            movingPoint.y = otherEnd.y;
                            view.invalidate();
                            view.finishCrop();
                        }
                    }
                    return true;
                }
                // A tap near the first point closes the polygon once three or more points exist;
                // the same first point object is appended again as the last entry.
                if (points.size() > 2 && isNearOnScreen(point, points.get(0))) {
                    // finish
                    points.add(points.get(0));
                    view.invalidate();
                    view.finishCrop();
                    return true;
                }
                // if click points exist remove it
                if (points.size() > 1) {
                    // getNearest scans from the end, so where points overlap, the most recently
                    // added one is removed.
                    PointF nearestPoint = getNearest(point);
                    if (nearestPoint != null) {
                        points.remove(nearestPoint);
                        view.invalidate();
                        return true;
                    }
                }
                // if the tap is between two points insert the new point into that segment
                int indexFor = findBetween(point);
                if (indexFor != -1) {
                    // findBetween returns the index of the segment's later end, so inserting there
                    // puts the new point between the segment's two ends.
                    points.add(indexFor, point);
                } else {
                    points.add(point);
                }
                view.invalidate();
                return true;
            }

            case MotionEvent.ACTION_POINTER_DOWN: {
                if (state == State.Unknown) state = State.Gesturing;
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (state == State.Empty || state == State.Gesturing) return false;
                if (state == State.MovingPoint) {
                    // The dragged point is updated in place, so the list and the drawing both
                    // follow it without any reinsertion.
                    movingPoint.x = point.x;
                    movingPoint.y = point.y;
                    view.invalidate();
                    return true;
                }
                // Starting a drag on an existing point grabs that point instead of creating one.
                PointF nearestPoint = getNearest(point);
                if (nearestPoint != null) {
                    state = State.MovingPoint;
                    movingPoint = nearestPoint;
                    return true;
                }

                // Dragging from a segment inserts the touch point into it and then drags the new
                // point, which bends the edge.
                int indexFor = findBetween(point);
                if (indexFor != -1) {
                    state = State.MovingPoint;
                    movingPoint = point;
                    points.add(indexFor, point);
                    view.invalidate();
                    return true;
                }
                // While still inside the tap box around the first touch, the touch may remain a
                // tap; once it leaves, it becomes a gesture and the release is ignored.
                if (isNearOnScreen(point, firstTouchPoint)) return true;
                state = State.Gesturing;
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (points.isEmpty()) return;
        // The outline needs two points; a single point is drawn as a dot only.
        if (points.size() >= 2) {
            path.reset();
            view.sourceToViewCoord(points.get(0), tempPoint);
            path.moveTo(tempPoint.x, tempPoint.y);
            for (int i = 1; i < points.size(); i++) {
                view.sourceToViewCoord(points.get(i), tempPoint);
                path.lineTo(tempPoint.x, tempPoint.y);
            }
            canvas.drawPath(path, pathPaint);
        }
        for (int i = 0; i < points.size(); i++) {
            view.sourceToViewCoord(points.get(i), tempPoint);
            // A black disc 1.2 times the radius sits under each dot as a ring, and the first point
            // is filled green so the closing target is easy to see.
            canvas.drawCircle(tempPoint.x, tempPoint.y, dotRadius * 1.2f, circlePaintOuter);
            canvas.drawCircle(tempPoint.x, tempPoint.y, dotRadius, i == 0 ? firstCirclePaint : circlePaint);
        }
    }

    @Override
    public void clear() {
        state = State.Empty;
        view.invalidate();
    }

    /**
     * A square box test in view pixels against pointsDelta; a null conversion counts as far apart.
     */
    private boolean isNearOnScreen(PointF p1, PointF p2) {
        PointF a = view.sourceToViewCoord(p1);
        PointF b = view.sourceToViewCoord(p2);
        if (a == null || b == null) return false;
        float dx = Math.abs(a.x - b.x);
        float dy = Math.abs(a.y - b.y);
        return dx <= pointsDelta && dy <= pointsDelta;
    }

    private PointF getNearest(PointF point) {
        for (int i = points.size() - 1; i >= 0; i--) {
            if (isNearOnScreen(point, points.get(i))) return points.get(i);
        }
        return null;
    }

    /**
     * Segments are tested in view pixels in list order, and the first one within pointsDelta wins;
     * the result is the index of its second end, or -1.
     */
    private int findBetween(PointF point) {
        if (points.size() <= 1) return -1;
        PointF c = view.sourceToViewCoord(point);
        for (int i = 1; i < points.size(); i++) {
            PointF a = view.sourceToViewCoord(points.get(i - 1));
            PointF b = view.sourceToViewCoord(points.get(i));
            if (c == null || a == null || b == null) continue;
            if (isIntersect(a.x, a.y, b.x, b.y, c.x, c.y, pointsDelta)) return i;
        }
        return -1;
    }

    // checks whether the segment (x1, y1)-(x2, y2) comes closer than r to the point (cx, cy)
    private boolean isIntersect(float x1, float y1, float x2, float y2, float cx, float cy, float r) {
        float baX = x1 - cx;
        float baY = y1 - cy;
        // baX cancels here, so caX and caY are simply the segment direction x2 - x1 and y2 - y1.
        float caX = x2 - cx - baX;
        float caY = y2 - cy - baY;

        float a = caX * caX + caY * caY;
        float b = 2 * (baX * caX + baY * caY);
        float c = baX * baX + baY * baY - r * r;

        if (-b < 0) {
            return c < 0;
        }
        return -b < 2 * a
                ? 4 * a * c - b * b < 0
                : a + b + c < 0;
    }
}
