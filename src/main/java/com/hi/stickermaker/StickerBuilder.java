/*
 * Turns a source bitmap into a 512×512 sticker with a solid outline. `build` trims the transparent
 * margins, scales the content with the 464 target, and paints an outline bitmap behind it. Both
 * layers are centred on the canvas. The outline comes from `createStrokeBackground`, which grows
 * the content's alpha mask by the stroke width and fills the grown mask with the stroke colour.
 */
package com.hi.stickermaker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;

import com.hi.stickermaker.helpers.BitmapOperationHelper;

public class StickerBuilder {

    private static final int STICKER_STROKE = 8;
    private static final int STICKER_PADDING = 16;
    private static final int STICKER_SIZE = 512;
    private static final int STICKER_CONTENT_SIZE = 464;

    private final Bitmap sourceBitmap;
    private final Paint paint = new Paint();

    /**
     * Outline colour used by `build`; white unless `setStrokeColor` changes it.
     */
    @ColorInt private int strokeColor = Color.WHITE;

    public StickerBuilder(Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
        paint.setAntiAlias(true);
    }

    public StickerBuilder setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    /**
     * Returns null when there is no source or the trim helper returns null. Otherwise the outline
     * is drawn before the content so the content covers its inner part. Example: with 464-wide
     * content the outline bitmap is 464 + 2·8 = 480 wide, so both layers are placed at (512 − 480)
     * / 2 = 16 and (512 − 464) / 2 = 24. The outline then shows 8 px around the content.
     */
    @Nullable
    public Bitmap build() {
        if (sourceBitmap == null) {
            return null;
        }

        Bitmap cropBitmap = BitmapOperationHelper.removeTransparencyFromSides(sourceBitmap);
        if (cropBitmap == null) {
            return null;
        }
        Bitmap contentBitmap = BitmapOperationHelper.scaleToPreferredSize(cropBitmap, STICKER_CONTENT_SIZE);
        Bitmap result = Bitmap.createBitmap(STICKER_SIZE, STICKER_SIZE, contentBitmap.getConfig());
        Canvas canvas = new Canvas(result);

        Bitmap backgroundStroke = createStrokeBackground(contentBitmap, strokeColor, STICKER_STROKE);
        canvas.drawBitmap(backgroundStroke,
                (STICKER_SIZE - backgroundStroke.getWidth()) / 2f,
                (STICKER_SIZE - backgroundStroke.getHeight()) / 2f,
                paint);

        canvas.drawBitmap(contentBitmap,
                (STICKER_SIZE - contentBitmap.getWidth()) / 2f,
                (STICKER_SIZE - contentBitmap.getHeight()) / 2f,
                paint);

        return result;
    }

    /**
     * The mask is drawn offset by `strokeWidth` into a bitmap larger by twice that on each axis,
     * so the grown shape never reaches the edge. Two separable maximum passes then dilate it over
     * a square of radius r, which gives square rather than rounded corners.
     */
    private static Bitmap createStrokeBackground(Bitmap content, int color, int strokeWidth) {
        Bitmap tempBitmap = Bitmap.createBitmap(content.getWidth() + 2 * strokeWidth,
                content.getHeight() + 2 * strokeWidth,
                content.getConfig());

        Bitmap extractAlpha = content.extractAlpha();

        Canvas tempCanvas = new Canvas(tempBitmap);
        tempCanvas.save();

        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        tempCanvas.translate(strokeWidth, strokeWidth);
        tempCanvas.drawBitmap(extractAlpha, new Rect(0, 0, extractAlpha.getWidth(), extractAlpha.getHeight()),
                new Rect(0, 0, content.getWidth(), content.getHeight()), paint);

        int w = tempBitmap.getWidth();
        int h = tempBitmap.getHeight();
        int[] pix = new int[w * h];
        tempBitmap.getPixels(pix, 0, w, 0, 0, w, h);

        // The radius is at least 1 even when `strokeWidth` is 0, but the bitmap is only enlarged
        // by `strokeWidth`.
        int r = Math.max(1, strokeWidth);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int index = y * w + x;
                int sum = Color.alpha(pix[index]);
                // Vertical maximum of alpha, stored in the red channel
                for (int i = Math.max(y - r, 0), to = Math.min(y + r, h - 1); i <= to; i++) {
                    int index2 = i * w + x;
                    sum = Math.max(sum, Color.alpha(pix[index2]));
                    // 255 is the largest channel value, so the scan can stop early once it is
                    // reached.
                    if (sum == 255)
                        break;
                }

                pix[index] = Color.argb(Color.alpha(pix[index]), sum, 255, 255);
            }
        }

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int index = y * w + x;
                int sum = Color.red(pix[index]);
                // Horizontal maximum of the red channel, stored in the green channel
                for (int i = Math.max(x - r, 0), to = Math.min(x + r, w - 1); i <= to; i++) {
                    int index2 = y * w + i;
                    sum = Math.max(sum, Color.red(pix[index2]));
                    if (sum == 255)
                        break;
                }
                // Only the green channel is read after this pass, so the other channels written
                // here are scratch values.
                pix[index] = Color.argb(255, Color.red(pix[index]), sum, 255);
            }
        }

        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        // The dilated mask becomes the alpha of the stroke color
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int index = y * w + x;
                int alpha = Color.green(pix[index]);
                pix[index] = Color.argb(alpha, red, green, blue);
            }
        }
        tempBitmap.setPixels(pix, 0, w, 0, 0, w, h);

        return tempBitmap;
    }
}
