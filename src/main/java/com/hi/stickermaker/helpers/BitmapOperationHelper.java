/*
 * Static helpers: one crops fully transparent borders away, the other scales an image so its
 * longer side equals a target size. Cropping returns null when nothing is left to keep.
 */
package com.hi.stickermaker.helpers;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class BitmapOperationHelper {
    public static Bitmap removeTransparencyFromSides(@Nullable Bitmap source) {
        if (source == null) { return null; }

        // Bounds start inverted, so any kept pixel pulls them in; if none is found they stay
        // inverted.
        int firstX = source.getWidth(), firstY = source.getHeight(), lastX = -1, lastY = -1;
        int[] pixels = new int[source.getHeight() * source.getWidth()];
        source.getPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());

        for (int x = 0; x < source.getWidth(); x++) {
            for (int y = 0; y < source.getHeight(); y++) {
                // Only an ARGB value of exactly 0 counts as empty, so a transparent pixel with
                // color bits is kept.
                if (pixels[x + y * source.getWidth()] != 0) {
                    if (x < firstX) { firstX = x; }
                    if (x > lastX) { lastX = x; }
                    if (y < firstY) { firstY = y; }
                    if (y > lastY) { lastY = y; }
                }
            }
        }

        // Covers an all-zero image and a zero-sized one, where the loops never run.
        if (lastX < firstX || lastY < firstY) { return null; }

        return Bitmap.createBitmap(source, firstX, firstY, lastX - firstX + 1, lastY - firstY + 1);
    }

    public static Bitmap scaleToPreferredSize(@NonNull Bitmap source, int size) {
        // A zero-sized source can't be scaled, so a blank size-by-size bitmap is returned instead.
        if (source.getHeight() == 0 || source.getWidth() == 0) { return Bitmap.createBitmap(size, size, source.getConfig()); }

        int preferredHeight;
        int preferredWidth;

        if (source.getWidth() > source.getHeight()) {
            // The longer side becomes size and the aspect ratio is kept, truncated: 200x100 with
            // size 50 gives 50x25, and never less than 1 px.
            preferredHeight = Math.max(1, (int) (source.getHeight() * (1.0 * size / source.getWidth())));
            preferredWidth = size;
        } else {
            preferredHeight = size;
            // A square also lands here: 100x100 with size 50 gives 50x50, and 100x200 gives 25x50.
            preferredWidth = Math.max(1, (int) (source.getWidth() * (1.0 * size / source.getHeight())));
        }

        return Bitmap.createScaledBitmap(source, preferredWidth, preferredHeight, true);
    }
}
