/*
 * Wraps a photo-editing view so callers can place a bitmap, emoji and text, then flatten it all
 * into a white-outlined sticker for one listener. setImage depends on the view's measured size, so
 * call it after layout.
 */
package com.hi.stickermaker.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.hi.stickermaker.StickerBuilder;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class EditorView extends PhotoEditorView {
    private final PhotoEditor editor;
    private OnFinishEditListener finishListener;

    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        editor = new PhotoEditor.Builder(getContext(), this)
                .setPinchTextScalable(true)
                .build();
    }

    public void setImage(Bitmap bitmap) {
        // Before layout the width or height is 0, and a zero-sized bitmap can't be created, so the
        // call is silently ignored.
        if (getWidth() == 0 || getHeight() == 0) { return; }
        getSource().setImageBitmap(Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888));
        // Clearing first makes a repeated setImage replace the earlier content instead of stacking
        // on it.
        editor.clearAllViews();
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) { editor.addImage(bitmap); }
    }

    public void addEmoji(String emoji) { editor.addEmoji(emoji); }

    public void addText(String text, int color) { editor.addText(text, color); }

    public void setFinishListener(OnFinishEditListener finishListener) { this.finishListener = finishListener; }

    public void finish() {
        editor.saveAsBitmap(new OnSaveBitmap() {
            @Override
            public void onBitmapReady(Bitmap saved) {
                // On success the listener gets the stroked sticker; on failure it gets null, so it
                // must handle both.
                Bitmap sticker = new StickerBuilder(saved).setStrokeColor(Color.WHITE).build();
                if (finishListener != null) { finishListener.onFinish(sticker); }
            }

            @Override
            public void onFailure(Exception e) { if (finishListener != null) { finishListener.onFinish(null); } }
        });
    }


    public interface OnFinishEditListener {
        void onFinish(@Nullable Bitmap sticker);
    }
}
