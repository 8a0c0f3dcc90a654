/*
 * A zoomable image view that lets the user outline part of the picture and get that part back as a
 * bitmap. Touches go first to the `ICropHandler` for the current `SelectionMode`, and each handler
 * writes into the same `CutData`. `finishCrop` checks that data and closes an open polygon. It
 * then decodes the full file again and keeps only the pixels inside the path. The trimmed result
 * goes to the listener, and `clear` then resets the view for another selection.
 */
package com.hi.stickermaker.cutter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.hi.stickermaker.cutter.data.CutData;
import com.hi.stickermaker.cutter.data.DataType;
import com.hi.stickermaker.cutter.handlers.CircleHandler;
import com.hi.stickermaker.cutter.handlers.DotsHandler;
import com.hi.stickermaker.cutter.handlers.ICropHandler;
import com.hi.stickermaker.cutter.handlers.MovingHandler;
import com.hi.stickermaker.helpers.BitmapOperationHelper;

import java.util.List;

public class CutterView extends SubsamplingScaleImageView {

    private static final float MAX_SCALE = 2f;
    private static final long CALLBACK_DELAY = 150;

    public static final int MAX_IMAGE_SIZE = 1536;
    public static final int STROKE_COLOR = Color.WHITE;

    /**
     * Shared with every handler that `getCropHandler` creates, so switching mode keeps the
     * collected points.
     */
    private final CutData cutData = new CutData();

    private SelectionMode mode;
    private ICropHandler cropHandler;

    /**
     * Set to false by `finishCrop` and back to true only by `clear`; while false, touches are
     * swallowed.
     */
    private boolean editable = true;

    private OnFinishSelectionListener finishSelectionListener;
    private String rawImagePath;

    public CutterView(Context context, AttributeSet attr) {
        super(context, attr);
        setMaxScale(MAX_SCALE);
        setMode(SelectionMode.Moving);
    }

    /**
     * If the handler does not consume the event, the base view handles it as a pan or zoom
     * gesture.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (!editable) {
            return true;
        }

        return cropHandler.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isReady()) {
            return;
        }

        cropHandler.onDraw(canvas);
    }

    /**
     * The path is kept because `getSelectedBitmap` decodes the file again at full size instead of
     * using the displayed image.
     */
    public void setImage(String rawImagePath) {
        this.rawImagePath = rawImagePath;
        setImage(ImageSource.uri(rawImagePath));
    }

    /**
     * Picking the current mode again does nothing, so the existing handler and its state survive.
     */
    public void setMode(SelectionMode mode) {
        if (this.mode == mode) {
            return;
        }
        this.mode = mode;
        this.cropHandler = getCropHandler(mode);
        invalidate();
    }

    /**
     * Order matters here: validate, close the outline, cut, then notify. Invalid data is cleared
     * without calling the listener.
     */
    public void finishCrop() {
        editable = false;

        if (!validateData(cutData)) {
            clear();
            return;
        }

        // Repeats the first point at the end. For example, points A, B, C become A, B, C, A.
        if (!isLooped()) {
            PointF firstPoint = cutData.getPoints().get(0);
            cutData.getPoints().add(new PointF(firstPoint.x, firstPoint.y));
            invalidate();
        }

        Bitmap selectedBitmap = getSelectedBitmap();
        if (selectedBitmap == null) {
            if (finishSelectionListener != null) {
                finishSelectionListener.onFinish(null);
            }
            clear();
            return;
        }

        if (finishSelectionListener != null) {
            // The callback and `clear` run 150 ms later on this thread's looper. Until then
            // `editable` stays false and touches are ignored.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishSelectionListener.onFinish(selectedBitmap);
                    clear();
                }
            }, CALLBACK_DELAY);

        }
    }

    public void setFinishSelectionListener(OnFinishSelectionListener finishSelectionListener) {
        this.finishSelectionListener = finishSelectionListener;
    }

    public void clear() {
        cutData.getPoints().clear();
        cropHandler.clear();
        editable = true;
        invalidate();
    }

    private ICropHandler getCropHandler(SelectionMode mode) {
        switch (mode) {
            case Dots:
                return new DotsHandler(this, cutData);
            case Moving:
                return new MovingHandler(this, cutData);
            case Circle:
                return new CircleHandler(this, cutData);
        }

        throw new IllegalStateException("Unknown Selection mode");
    }

    /**
     * Non-list data counts as closed. Lists compare exact float equality of the first and last
     * points and need at least one point, which `validateData` ensures first.
     */
    private boolean isLooped() {
        if (cutData.getType() != DataType.List) {
            return true;
        }

        return cutData.getPoints().get(0).equals(cutData.getPoints().get(cutData.getPoints().size() - 1));
    }

    /**
     * The points are used as pixel coordinates of the decoded file. The path is filled with the
     * default opaque paint, and SRC_IN then keeps image pixels only where that fill is.
     */
    private Bitmap getSelectedBitmap() {
        Bitmap bitmap = BitmapFactory.decodeFile(rawImagePath, new BitmapFactory.Options());
        if (bitmap == null) {
            return null;
        }
        Bitmap cutBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas cutCanvas = new Canvas(cutBitmap);
        Path path = createPath(cutData);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cutCanvas.drawPath(path, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        cutCanvas.drawBitmap(bitmap, 0f, 0f, paint);

        bitmap.recycle();

        Bitmap sizedBitmap = BitmapOperationHelper.removeTransparencyFromSides(cutBitmap);
        cutBitmap.recycle();
        return sizedBitmap;
    }

    /**
     * Lists need at least three points to enclose an area; a circle needs exactly two.
     */
    private static boolean validateData(CutData data) {
        switch (data.getType()) {
            case List:
                return data.getPoints().size() > 2;
            case Circle:
                return data.getPoints().size() == 2;
            default: {
                throw new IllegalStateException("Unknown data type");
            }
        }
    }

    private static Path createPath(CutData data) {
        Path path = new Path();
        List<PointF> points = data.getPoints();
        switch (data.getType()) {
            case List: {
                path.moveTo(points.get(0).x, points.get(0).y);
                for (int i = 1; i < points.size(); i++) {
                    path.lineTo(points.get(i).x, points.get(i).y);
                }
                break;
            }
            case Circle: {
                if (points.size() == 2) {
                    // The two points are opposite corners of the oval's bounding box.
                    path.addOval(points.get(0).x, points.get(0).y,
                            points.get(1).x, points.get(1).y, Path.Direction.CW);
                }
                break;
            }
            default: {
                throw new IllegalStateException("Unknown data type");
            }
        }
        return path;
    }

    public interface OnFinishSelectionListener {
        void onFinish(@Nullable Bitmap bitmap);
    }
}
