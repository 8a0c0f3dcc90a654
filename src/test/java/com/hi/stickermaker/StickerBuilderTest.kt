/*
 * Checks that StickerBuilder turns a bitmap into a 512 by 512 sticker, with its visible content
 * centred and outlined in the stroke colour, and that it gives null for an image with no visible
 * pixel. Also checks the helper that trims transparent sides and scales while keeping the aspect.
 * Every case starts from block, a transparent canvas holding one red rectangle.
 */
package com.hi.stickermaker

import android.graphics.Bitmap
import android.graphics.Color
import com.hi.stickermaker.helpers.BitmapOperationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE graphics makes setPixel and getPixel work on real pixel data, so the asserts see what was
 * actually drawn.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerBuilderTest {
    /** A transparent bitmap with an opaque red block at the given place. */
    private fun block(width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Bitmap {
        // A new ARGB_8888 bitmap starts fully transparent, so only the block is visible.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // right and bottom are exclusive, so the block is right - left wide and bottom - top high.
        for (x in left until right) for (y in top until bottom) bitmap.setPixel(x, y, Color.RED)
        return bitmap
    }

    @Test
    fun theStickerIs512SquareWithItsContentOutlinedInTheStrokeColour() {
        val sticker = StickerBuilder(block(300, 300, 100, 50, 200, 250)).setStrokeColor(Color.BLUE).build()!!

        assertEquals(512, sticker.width)
        assertEquals(512, sticker.height)
        // The 100 x 200 block becomes 232 x 464, centred: x 140..371, y 24..487.
        assertEquals(Color.RED, sticker.getPixel(256, 256))
        // x 135 is just left of the content's first column at 140, so it falls on the outline.
        assertEquals(Color.BLUE, sticker.getPixel(135, 256))
        assertEquals(Color.BLUE, sticker.getPixel(256, 20))
        // x 120 is 20 px left of the content and already transparent, so the outline is narrower
        // than that.
        assertEquals(0, Color.alpha(sticker.getPixel(120, 256)))
        assertEquals(0, Color.alpha(sticker.getPixel(5, 5)))
    }

    @Test
    fun aOnePixelHighStripStillGivesASticker() {
        // The strip is 1000 by 1, so fitting it into the sticker leaves it less than one pixel
        // high, yet build must still return a bitmap.
        val sticker = StickerBuilder(block(1000, 3, 0, 1, 1000, 2)).setStrokeColor(Color.BLUE).build()!!

        assertEquals(512, sticker.width)
        // Any strongly red pixel in the middle column will do, because the exact row and edge
        // blending of so thin a strip are not fixed.
        assertTrue((0 until 512).any { Color.red(sticker.getPixel(256, it)) > 100 })
    }

    @Test
    fun anImageWithNoVisiblePixelGivesNull() {
        // A freshly created bitmap has alpha 0 everywhere, so there is nothing to trim to.
        assertNull(StickerBuilder(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)).build())
    }

    @Test
    fun transparentSidesAreTrimmedAndScalingKeepsTheAspect() {
        // The block covers x 2..5 and y 5..24, so trimming leaves 4 by 20.
        val trimmed = BitmapOperationHelper.removeTransparencyFromSides(block(40, 30, 2, 5, 6, 25))!!
        assertEquals(4, trimmed.width)
        assertEquals(20, trimmed.height)

        // The longer side, 200, becomes 50 and the other side scales by the same factor, 100 to
        // 25.
        val wide = BitmapOperationHelper.scaleToPreferredSize(block(200, 100, 0, 0, 200, 100), 50)
        assertEquals(50, wide.width)
        assertEquals(25, wide.height)
        // 464 / 20 = 23.2 and 4 * 23.2 = 92.8, so the width of 92 shows the result is truncated,
        // not rounded.
        val tall = BitmapOperationHelper.scaleToPreferredSize(trimmed, 464)
        assertEquals(92, tall.width)
        assertEquals(464, tall.height)
    }
}
