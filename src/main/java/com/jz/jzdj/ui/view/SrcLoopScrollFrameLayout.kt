/*
 * Draws a bitmap as an endless strip of tiles inside a FrameLayout and slides it along one of four
 * directions, giving a looping scrolling background. The source comes from the frl_src attribute
 * or from setSourceBitmap. It is copied to RGB_565 and scaled so that its cross-axis length
 * matches the view, and repeatCount tells onDraw how many extra tiles fill the rest of the scroll
 * axis. Scrolling runs as a loop: scrollRunnable lowers offset by speed and invalidates, and
 * onDraw reposts the runnable while running is true. Until the view has a size, the source waits
 * in drawable and onSizeChanged builds the scaled bitmap.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.IntDef
import com.jz.jzdj.R
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class SrcLoopScrollFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val ORIENTATION_TOP_DOWN = 0
        const val ORIENTATION_BOTTOM_UP = 1
        const val ORIENTATION_LEFT_RIGHT = 2
        const val ORIENTATION_RIGHT_LEFT = 3

        /**
         * Wait between a draw and the next scroll step, which onDraw posts.
         */
        const val DELAY_MILLIS = 5L
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            ORIENTATION_TOP_DOWN, ORIENTATION_BOTTOM_UP, ORIENTATION_LEFT_RIGHT, ORIENTATION_RIGHT_LEFT
        )
        annotation class ScrollOrientation
    }

    /**
     * Controls whether onDraw keeps reposting scrollRunnable. It starts from frl_running (default
     * true), so the loop begins on the first draw that has a tile, with no call to startScroll.
     */
    private var running = false
    @ScrollOrientation
    private var mScrollOrientation = ORIENTATION_TOP_DOWN
    private lateinit var mPaint: Paint
    private lateinit var mMatrix: Matrix
    /**
     * The scaled RGB_565 tile that is actually drawn. It stays null until a size is known, and
     * scrollRunnable dereferences it without a check.
     */
    private var bitmap: Bitmap? = null
    private var repeatCount = 0
    /**
     * Current shift along the scroll axis in pixels. scrollRunnable keeps it between about minus
     * one tile length and zero, and orientation changes reset it.
     */
    private var offset = 0f
    /**
     * Pixels moved per step. readAttributes multiplies this base by frl_speed_multiple, so the
     * default multiple of 3 gives 1.5.
     */
    private var speed = 0.5f
    /**
     * Unscaled source taken from frl_src or from a setSourceBitmap call made before layout.
     * Orientation changes rescale from its bitmap while that bitmap is not recycled.
     */
    private var drawable: Drawable? = null

    @ColorInt
    private var backgroundColor = 0

    /**
     * Moves to the next orientation, wrapping from ORIENTATION_RIGHT_LEFT back to
     * ORIENTATION_TOP_DOWN, and rebuilds the tile because the axis it is fitted to may change.
     * When the drawable's unrecycled bitmap exists, scaling starts from it rather than from the
     * already scaled tile. With no tile yet, only the orientation changes, and onSizeChanged uses
     * the new value later.
     */
    fun cycleOrientation() {
        offset = 0f
        mScrollOrientation = if (mScrollOrientation == ORIENTATION_RIGHT_LEFT) ORIENTATION_TOP_DOWN else mScrollOrientation + 1
        bitmap?.let {
            if (drawable != null && drawable is BitmapDrawable) {
                val bitmap = (drawable as BitmapDrawable).bitmap
                if (!bitmap.isRecycled) {
                    setSourceBitmap(bitmap)
                    return
                }
            }
            setSourceBitmap(it)
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SrcLoopScrollFrameLayout, defStyleAttr, 0
        )
        val speedMultiple: Int = typedArray.getInteger(R.styleable.SrcLoopScrollFrameLayout_frl_speed_multiple, 3)
        mScrollOrientation = typedArray.getInteger(R.styleable.SrcLoopScrollFrameLayout_frl_orientation, ORIENTATION_TOP_DOWN)
        speed *= speedMultiple.toFloat()
        drawable = typedArray.getDrawable(R.styleable.SrcLoopScrollFrameLayout_frl_src)
        running = typedArray.getBoolean(R.styleable.SrcLoopScrollFrameLayout_frl_running, true)
        backgroundColor = typedArray.getColor(R.styleable.SrcLoopScrollFrameLayout_frl_background_color, 0)
        typedArray.recycle()
        // FrameLayout, being a ViewGroup, skips onDraw by default, so without this call no tiles
        // would be drawn.
        setWillNotDraw(false)
        mPaint = Paint()
        mMatrix = Matrix()
    }

    /**
     * Keeps the aspect ratio and fits the cross axis. For vertical scrolling the width becomes
     * measuredWidth, so a 200x300 source in a 1080-wide view becomes 1080x1620, with integer
     * division truncating the other side.
     */
    private fun scaleToView(originBitmap: Bitmap): Bitmap? {
        val width = originBitmap.width
        val height = originBitmap.height
        val heightAfterSize: Int
        val widthAfterSize: Int
        if (isVertical()) {
            widthAfterSize = measuredWidth
            heightAfterSize = height * widthAfterSize / width
        } else {
            heightAfterSize = measuredHeight
            widthAfterSize = width * heightAfterSize / height
        }
        return Bitmap.createScaledBitmap(originBitmap, widthAfterSize, heightAfterSize, true)
    }

    private fun isVertical(): Boolean {
        return mScrollOrientation == ORIENTATION_TOP_DOWN || mScrollOrientation == ORIENTATION_BOTTOM_UP
    }

    /**
     * Converts to RGB_565 unless the bitmap already uses it or compress is false, then scales to
     * the view and recomputes repeatCount. If the loop was running, it is paused and restarted
     * around the swap.
     */
    fun setSourceBitmap(srcBitmap: Bitmap, compress: Boolean = true) {
        // Before the first layout there is no size to fit, so the bitmap is built in onSizeChanged.
        if (measuredWidth == 0 || measuredHeight == 0) {
            // A pending step would dereference the tile that is nulled below, so the step is
            // cancelled first.
            removeCallbacks(scrollRunnable)
            drawable = BitmapDrawable(resources, srcBitmap)
            bitmap = null
            return
        }
        // A local copy is needed because stopScroll clears the field.
        val running = running
        if (running) stopScroll()
        var sourceBitmap = srcBitmap
        val sourceConfig = srcBitmap.config
        if (sourceConfig != Bitmap.Config.RGB_565 && compress) sourceBitmap =
            srcBitmap.copy(Bitmap.Config.RGB_565, true)
        bitmap = scaleToView(sourceBitmap)
        val size = if (isVertical()) measuredHeight else measuredWidth
        val bitmapSize = if (isVertical()) bitmap!!.height else bitmap!!.width
        // A 1920 view with a 700 tile gives 1920 / 700 + 1 = 3 extra tiles, which together with
        // the leading tile cover the view at any offset.
        repeatCount = size / bitmapSize + 1
        if (!srcBitmap.isRecycled) {
            srcBitmap.isRecycled
            System.gc()
        }
        if (!sourceBitmap.isRecycled) {
            sourceBitmap.isRecycled
            System.gc()
        }
        if (running) startScroll()
    }

    /**
     * Does nothing without a tile or when already running, so repeated calls do not post a second
     * step from here.
     */
    fun startScroll() {
        if (bitmap == null || running) return
        running = true
        postDelayed(scrollRunnable, DELAY_MILLIS)
    }

    fun stopScroll() {
        if (!running) return
        running = false
        removeCallbacks(scrollRunnable)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap: Bitmap = bitmap ?: return
        val initialOffset = if (isVertical()) bitmap.height else bitmap.width
        // The leading tile sits at offset from its start edge and is skipped only when it has
        // moved exactly one full length out.
        if (initialOffset + offset != 0f) {
            mMatrix.reset()
            when (mScrollOrientation) {
                ORIENTATION_TOP_DOWN -> mMatrix.postTranslate(0f, offset)
                // The reverse directions anchor the leading tile's far end at the opposite edge. A
                // 700 tile in a 1920 view at offset -100 is drawn at y = 1920 - 700 + 100 = 1320.
                ORIENTATION_BOTTOM_UP -> mMatrix.postTranslate(
                    0f, measuredHeight - initialOffset - offset
                )
                ORIENTATION_LEFT_RIGHT -> mMatrix.postTranslate(offset, 0f)
                ORIENTATION_RIGHT_LEFT -> mMatrix.postTranslate(measuredWidth - initialOffset - offset, 0f)
            }
            canvas.drawBitmap(bitmap, mMatrix, mPaint)
        }
        // Further tiles are drawn only while the leading tile's far end lies inside the view, so a
        // tile longer than the view covers it alone.
        val shouldDraw = initialOffset + offset < if (isVertical()) measuredHeight else measuredWidth
        if (shouldDraw) {
            for (i in 0 until repeatCount) {
                mMatrix.reset()
                when (mScrollOrientation) {
                    // Each tile lies one length beyond the previous one. With a 700 tile at offset
                    // -100, they start at 600, 1300 and 2000.
                    ORIENTATION_TOP_DOWN -> mMatrix.postTranslate(0f, initialOffset * (i + 1) + offset)
                    ORIENTATION_BOTTOM_UP -> {
                        mMatrix.postTranslate(
                            0f, measuredHeight - initialOffset * (i + 2) - offset
                        )
                    }
                    ORIENTATION_LEFT_RIGHT -> mMatrix.postTranslate(initialOffset * (i + 1) + offset, 0f)
                    ORIENTATION_RIGHT_LEFT -> mMatrix.postTranslate(
                        measuredWidth - initialOffset * (i + 2) - offset, 0f
                    )
                }
                canvas.drawBitmap(bitmap, mMatrix, mPaint)
            }
        }
        // Drawn after the tiles, so the color covers them and only a translucent color lets them
        // show through.
        if (backgroundColor != 0) canvas.drawColor(backgroundColor)
        // Reposting from every draw is what keeps the loop alive.
        if (running) handler.postDelayed(scrollRunnable, DELAY_MILLIS)
    }

    /**
     * Builds the tile once, from a BitmapDrawable source, when the view first gets a non-zero size
     * while not GONE. Later size changes keep the existing tile, and unlike setSourceBitmap this
     * path always converts to RGB_565.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (drawable != null && drawable is BitmapDrawable) {
            if (visibility == GONE) return
            if (w == 0 || h == 0) {
            } else if (bitmap == null) {
                val compressBitmap =
                    (drawable as BitmapDrawable).bitmap.copy(Bitmap.Config.RGB_565, true)
                this.bitmap = scaleToView(compressBitmap)
                when (mScrollOrientation) {
                    ORIENTATION_TOP_DOWN, ORIENTATION_BOTTOM_UP -> repeatCount =
                        measuredHeight / this.bitmap!!.height + 1

                    ORIENTATION_LEFT_RIGHT, ORIENTATION_RIGHT_LEFT -> repeatCount =
                        measuredWidth / this.bitmap!!.width + 1

                    else -> {}
                }
                if (!compressBitmap.isRecycled) {
                    compressBitmap.isRecycled
                    System.gc()
                }
            }
        }
    }

    // Advances the scroll by one step and wraps back once a whole image length has passed.
    private val scrollRunnable: Runnable =
        Runnable {
            val size = if (isVertical()) bitmap!!.height else bitmap!!.width
            // With a 400 tile and speed 1.5, offset reaches -400.5. The next step sees 400 - 400.5
            // <= 0, resets to 0 and moves to -1.5.
            if (size + offset <= 0f) offset = 0f
            offset -= speed
            invalidate()
        }

    /**
     * Rebuilds the tile the same way cycleOrientation does, including its preference for the
     * drawable's unscaled bitmap.
     */
    fun setScrollOrientation(@ScrollOrientation orientation: Int) {
        offset = 0f
        this.mScrollOrientation = orientation
        bitmap?.let {
            if (drawable != null && drawable is BitmapDrawable) {
                val bitmap = (drawable as BitmapDrawable).bitmap
                if (!bitmap.isRecycled) {
                    setSourceBitmap(bitmap)
                    return
                }
            }
            setSourceBitmap(it)
        }
    }

    /**
     * Runs after every property initializer above, so speed already holds its 0.5 base when
     * readAttributes multiplies it.
     */
    init {
        readAttributes(context, attrs, defStyleAttr)
    }
}
