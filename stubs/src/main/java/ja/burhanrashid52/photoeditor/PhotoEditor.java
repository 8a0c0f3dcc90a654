// Stand-in for ja.burhanrashid52.photoeditor.PhotoEditor (PhotoEditor library): lays images, texts and
// emoji as views over a PhotoEditorView's source image (each can be dragged, and pinched to scale),
// and draws the whole view into one bitmap on save.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PhotoEditor {
    private static final float TEXT_SIZE_SP = 32f;
    private static final float EMOJI_SIZE_SP = 56f;

    /** Common faces, hearts and hands, as unicode code points. */
    private static final int[] EMOJI_CODE_POINTS = {
            0x1F600, 0x1F601, 0x1F602, 0x1F923, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A,
            0x1F60B, 0x1F60E, 0x1F60D, 0x1F618, 0x1F617, 0x1F619, 0x1F61A, 0x263A, 0x1F642, 0x1F917,
            0x1F914, 0x1F610, 0x1F611, 0x1F636, 0x1F644, 0x1F60F, 0x1F623, 0x1F625, 0x1F62E, 0x1F62F,
            0x1F62A, 0x1F62B, 0x1F634, 0x1F60C, 0x1F61B, 0x1F61C, 0x1F61D, 0x1F612, 0x1F613, 0x1F614,
            0x1F615, 0x1F643, 0x1F632, 0x1F641, 0x1F616, 0x1F61E, 0x1F61F, 0x1F624, 0x1F622, 0x1F62D,
            0x1F626, 0x1F627, 0x1F628, 0x1F629, 0x1F62C, 0x1F630, 0x1F631, 0x1F633, 0x1F635, 0x1F621,
            0x1F620, 0x1F607, 0x1F913, 0x1F608, 0x1F47F, 0x1F921, 0x1F47B, 0x1F480, 0x1F47D, 0x1F916,
            0x1F4A9, 0x1F63A, 0x1F638, 0x1F639, 0x1F63B, 0x1F63C, 0x1F63D, 0x1F640, 0x1F63F, 0x1F63E,
            0x2764, 0x1F9E1, 0x1F49B, 0x1F49A, 0x1F499, 0x1F49C, 0x1F5A4, 0x1F494, 0x1F495, 0x1F49E,
            0x1F493, 0x1F497, 0x1F496, 0x1F498, 0x1F49D, 0x1F44D, 0x1F44E, 0x1F44A, 0x270A, 0x1F44C,
            0x270C, 0x1F91E, 0x1F918, 0x1F44B, 0x1F44F, 0x1F64C, 0x1F450, 0x1F64F, 0x1F91D, 0x1F4AA,
            0x1F525, 0x2728, 0x2B50, 0x1F31F, 0x1F4AF, 0x1F389
    };

    private final Context context;
    private final PhotoEditorView parentView;
    private final boolean isTextPinchZoomable;
    private final List<View> addedViews = new ArrayList<>();

    private PhotoEditor(Builder builder) {
        context = builder.context;
        parentView = builder.parentView;
        isTextPinchZoomable = builder.isTextPinchZoomable;
    }

    /**
     * The context is unused here; the library's version reads its emoji list from a string-array
     * resource through it, while this stub always returns the same fixed list.
     */
    public static ArrayList<String> getEmojis(Context context) {
        ArrayList<String> emojis = new ArrayList<>(EMOJI_CODE_POINTS.length);
        for (int codePoint : EMOJI_CODE_POINTS) {
            emojis.add(new String(Character.toChars(codePoint)));
        }
        return emojis;
    }

    public void addImage(Bitmap desiredImage) {
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setImageBitmap(desiredImage);
        addToEditor(image, true);
    }

    public void addText(String text, int colorCodeTextView) {
        TextView textView = newTextView(text, TEXT_SIZE_SP);
        textView.setTextColor(colorCodeTextView);
        addToEditor(textView, isTextPinchZoomable);
    }

    public void addEmoji(String emojiName) {
        addToEditor(newTextView(emojiName, EMOJI_SIZE_SP), isTextPinchZoomable);
    }

    /**
     * This removes only the added views; the library's version also clears brush drawing and its
     * undo history, which this stub does not have.
     */
    public void clearAllViews() {
        for (View view : addedViews) {
            parentView.removeView(view);
        }
        addedViews.clear();
    }

    public void saveAsBitmap(OnSaveBitmap onSaveBitmap) {
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(parentView.getWidth(), parentView.getHeight(), Bitmap.Config.ARGB_8888);
            parentView.draw(new Canvas(bitmap));
        } catch (RuntimeException e) {
            onSaveBitmap.onFailure(e);
            return;
        }
        onSaveBitmap.onBitmapReady(bitmap);
    }

    private TextView newTextView(String text, float sizeSp) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private void addToEditor(View view, boolean scalable) {
        // Only dragging and pinch scaling happen here; the library's touch handling also rotates
        // items with two fingers and puts a frame with a close button around them, neither of
        // which this stub does.
        view.setOnTouchListener(new MoveAndScale(scalable));
        parentView.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addedViews.add(view);
    }

    /**
     * One finger drags the view; two pinch it to scale when it is scalable. Positions are read in the
     * view's own coordinates, where a finger that the view follows stays put.
     */
    private static final class MoveAndScale implements View.OnTouchListener {
        private final boolean scalable;
        private float prevX, prevY, startDistance, startScale;

        MoveAndScale(boolean scalable) {
            this.scalable = scalable;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    prevX = event.getX();
                    prevY = event.getY();
                    view.bringToFront();
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    if (scalable && event.getPointerCount() == 2) {
                        startDistance = distance(event) * view.getScaleX();
                        startScale = view.getScaleX();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (event.getPointerCount() == 1) {
                        view.setTranslationX(view.getTranslationX() + (event.getX() - prevX) * view.getScaleX());
                        view.setTranslationY(view.getTranslationY() + (event.getY() - prevY) * view.getScaleY());
                    } else if (startDistance > 0) {
                        float scale = startScale * distance(event) * view.getScaleX() / startDistance;
                        scale = Math.max(0.3f, Math.min(5f, scale));
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    prevX = event.getX(remaining);
                    prevY = event.getY(remaining);
                    startDistance = 0;
                    break;
                default:
                    break;
            }
            return true;
        }

        private static float distance(MotionEvent event) {
            return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
        }
    }

    public static class Builder {
        private final Context context;
        private final PhotoEditorView parentView;
        private boolean isTextPinchZoomable = true;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.parentView = photoEditorView;
        }

        public Builder setPinchTextScalable(boolean isTextPinchZoomable) {
            this.isTextPinchZoomable = isTextPinchZoomable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
