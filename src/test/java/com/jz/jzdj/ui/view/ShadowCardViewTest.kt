/*
 * Checks that a ShadowCardView whose background colour is set before it is attached still paints
 * that colour after its corner radii change following the first layout. The class runs with native
 * graphics mode, so drawing onto a Bitmap produces real pixels that can be read back.
 */
package com.jz.jzdj.ui.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** A card made in code, its corners set once it is laid out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShadowCardViewTest {

    @Test
    fun cornersSetAfterLayoutDrawTheBackground() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = ShadowCardView(activity)
        card.setShadowCardBackgroundColorInt(Color.RED)
        activity.setContentView(card, ViewGroup.LayoutParams(100, 100))
        // Idling the main looper lets the layout pass run, so the card already has its 100x100
        // size when the corners are set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        card.setCornerRadii(10f, 10f, 10f, 10f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        card.draw(Canvas(bitmap))
        // Pixel (50, 50) is the centre of the 100x100 bitmap, far from the 10-pixel rounded
        // corners, so it must show the fill colour.
        assertEquals(Color.RED, bitmap.getPixel(50, 50))
    }
}
