/*
 * Draws the view's drawable clipped to a circle, a rounded rectangle with selectable square
 * corners, or an oval; the normal type falls back to plain ImageView drawing. On each onDraw,
 * setBitmapShader picks a scale and offset from the shape type and extra scale mode. It renders
 * the drawable through that matrix onto a fresh view-sized bitmap pre-filled with paintColor, and
 * installs the bitmap as a clamped shader on the shared paint, which then fills the shape.
 * onMeasure makes circles square and sets their radius to half the side, while onSizeChanged keeps
 * rect at the bounds used by the round and oval shapes.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Xfermode
import android.util.AttributeSet
import android.widget.ImageView

import com.jz.ad.core.R

import kotlin.math.max
import kotlin.math.min

/**
 * 1. 支持圆形、圆角显示
 * 2. 圆角支持单独某个角设置
 */
open class AdImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Corner flags are single bits so callers can OR them into any combination for setCornerType.
     */
    companion object {
        val TYPE_NORMAL = 0
        val TYPE_CIRCLE = 1 //圆形，默认
        val TYPE_ROUND = 2 //圆角矩形
        val TYPE_OVAL = 3 //椭圆

        val SCALE_FIT_X = 1 //适应宽度，高按比例
        val SCALE_FIT_Y = 2 //适应高度，宽按比例
        val SCALE_CROP_MIN = 3 //适应小边，大边裁剪

        val DEFAULT_ROUND_RADIUS = 10f

        //圆角ImageView
        val CORNER_TOP_LEFT = 1 shl 0 //左上角
        val CORNER_TOP_RIGHT = 1 shl 1
        val CORNER_BOTTOM_LEFT = 1 shl 2
        val CORNER_BOTTOM_RIGHT = 1 shl 3
        /**
         * Equals 15 (binary 1111), the value whose xor with cornerType gives the corners left
         * square.
         */
        val CORNER_ALL =
            CORNER_TOP_LEFT or CORNER_TOP_RIGHT or CORNER_BOTTOM_LEFT or CORNER_BOTTOM_RIGHT
    }

    /**
     * Same default as the XML attribute, so an unset type draws a circle.
     */
    private var type = TYPE_CIRCLE //圆形类型
    private var roundCorner = DEFAULT_ROUND_RADIUS //圆角半径
    private var cornerType = CORNER_ALL //圆角类型

    //不规则图片，除了切圆角，额外处理的类型
    private var scaleTypeExtra = 0

    /**
     * These three are rebuilt by every setBitmapShader call and hold only the current draw's
     * buffer.
     */
    private var drawCanvas: Canvas? = null
    private var drawBitmap: Bitmap? = null
    private var bitmapShader: BitmapShader? = null
    private var tempWidth = 0
    private var viewWidth = 0
    private var viewHeight = 0
    private var drawableWidth = 0
    private var drawableHeight = 0
    /**
     * Scale and offsets of the last computed matrix; dx and dy are in view pixels.
     */
    private var scale = 1f
    private var dx = 0f
    private var dy = 0f

    /**
     * Bounds used by the round and oval shapes, reset in onSizeChanged to 0,0 to the measured
     * size.
     */
    private var rect = RectF()
    private var paint: Paint

    /**
     * Fills the buffer before the drawable, so it shows through transparent pixels and around a
     * drawable scaled smaller than the view.
     */
    var paintColor = Color.BLACK

    private lateinit var scaleMatrix: Matrix
    private var xfermode: Xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    init {
        paint = Paint()
        paint.isAntiAlias = true
        scaleMatrix = Matrix()
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs,
                R.styleable.AdImageView
            )
            type = ta.getInt(R.styleable.AdImageView_ad_image_type, TYPE_CIRCLE)
            roundCorner = ta.getDimension(R.styleable.AdImageView_ad_image_round_radius,
                DEFAULT_ROUND_RADIUS)
            // XML allows one corner index 0 to 3 or, for any other value including the default 4,
            // all corners; combinations come only through setCornerType.
            val topLeft = ta.getInt(R.styleable.AdImageView_ad_image_corner_type, 4)
            cornerType = when (topLeft) {
                0 -> CORNER_TOP_LEFT
                1 -> CORNER_TOP_RIGHT
                2 -> CORNER_BOTTOM_LEFT
                3 -> CORNER_BOTTOM_RIGHT
                else -> CORNER_ALL
            }
            ta.recycle()
        }
    }

    /**
     * Needs a measured size: with width or height 0, createBitmap throws, and onDraw catches it.
     */
    private fun setBitmapShader() {
        if (drawable == null) {
            return
        }
        drawableWidth = drawable.intrinsicWidth
        drawableHeight = drawable.intrinsicHeight
        viewWidth = measuredWidth
        viewHeight = measuredHeight

        // A drawable without intrinsic size, for which intrinsic size is -1, is treated as
        // view-sized, so the fill modes yield scale 1 with no offset.
        if (drawableWidth < 0 || drawableHeight < 0) {
            drawableWidth = viewWidth
            drawableHeight = viewHeight
        }
        scaleMatrix.reset()
        scale = 1f
        if (type == TYPE_CIRCLE) {
            // Example: a 100x100 view and a 200x400 drawable give scale 0.5, so 100x200 is drawn
            // with dx 0 and dy -50, cropping top and bottom equally.
            val widthScale = viewWidth * 1f / min(drawableWidth, drawableHeight)
            scale = widthScale
            //水平处理，代表原点在左侧，则偏移是负数，在中心，偏移是正数
            dx = 0.5f * (viewWidth - drawableWidth * scale)
            dy = 0.5f * (viewHeight - drawableHeight * scale)
        } else if (type == TYPE_ROUND || type == TYPE_OVAL) {
            //非圆形处理
            when (scaleTypeExtra) {
                SCALE_FIT_X -> {
                    // Example: a 200x100 view and a 100x100 drawable give scale 2, so 200x200 is
                    // drawn with dy -50.
                    scale = viewWidth * 1f / drawableWidth
                    dx = 0f
                    dy = 0.5f * (viewHeight - drawableHeight * scale)
                }
                SCALE_FIT_Y -> {
                    scale = viewHeight * 1f / drawableHeight
                    dx = 0.5f * (viewWidth - drawableWidth * scale)
                    dy = 0f
                }
                SCALE_CROP_MIN -> {
                    // Taking the smaller ratio fits the whole drawable inside. Example: a 200x100
                    // view and a 400x400 drawable give 0.25, so 100x100 is drawn at dx 50 with
                    // paintColor bars.
                    scale = min(viewWidth * 1f / drawableWidth, viewHeight * 1f / drawableHeight)
                    dx = 0.5f * (viewWidth - drawableWidth * scale)
                    dy = 0.5f * (viewHeight - drawableHeight * scale)
                }
                else -> {
                    //默认居中裁剪，取较大的缩放比例铺满
                    val widthScale = viewWidth * 1f / drawableWidth
                    val heightScale = viewHeight * 1f / drawableHeight
                    // The same example gives max(0.5, 0.25) = 0.5, so 200x200 is drawn with dy -50
                    // and the view is fully covered.
                    scale = max(widthScale, heightScale)
                    //水平处理，代表原点在左侧，则偏移是负数，在中心，偏移是正数
                    dx = 0.5f * (viewWidth - drawableWidth * scale)
                    dy = 0.5f * (viewHeight - drawableHeight * scale)
                }
            }
        }
        // Scale is set before the translate is appended, so dx and dy apply after scaling, in view
        // pixels.
        scaleMatrix.setScale(scale, scale)
        scaleMatrix.postTranslate(dx, dy)

        drawBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        drawCanvas = Canvas(drawBitmap!!)
        drawCanvas?.matrix = scaleMatrix
        drawCanvas?.drawColor(paintColor)
        // Bounds stay at intrinsic size so that only the matrix does the scaling.
        drawable.setBounds(0, 0, drawableWidth, drawableHeight)
        drawable.draw(drawCanvas!!)
        // CLAMP repeats edge pixels if a shape reaches past the bitmap.
        bitmapShader = BitmapShader(drawBitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = bitmapShader
    }

    override fun onDraw(canvas: Canvas?) {
        // The normal type and an empty view skip the shader path entirely.
        if (drawable == null || type == TYPE_NORMAL) {
            super.onDraw(canvas)
            return
        }
        try {
            setBitmapShader()
            canvas!!

            if (type == TYPE_CIRCLE) {
                //圆形
                canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, roundCorner, paint)
            } else if (type == TYPE_ROUND) {
                // The radius is the same on both axes, so each corner is a quarter circle.
                canvas.drawRoundRect(rect, roundCorner, roundCorner, paint)
                //不需要圆角的角用直角矩形补齐
                val mask = CORNER_ALL xor cornerType
                // Example: cornerType TOP_LEFT (1) gives mask 14, so the other three corners get a
                // radius-sized square painted over them with the same shader, leaving only
                // top-left rounded.
                if (mask and CORNER_TOP_LEFT != 0) {
                    canvas.drawRect(0f, 0f, roundCorner, roundCorner, paint)
                }
                if (mask and CORNER_TOP_RIGHT != 0) {
                    canvas.drawRect(rect.right - roundCorner, 0f, rect.right, roundCorner, paint)
                }
                if (mask and CORNER_BOTTOM_LEFT != 0) {
                    canvas.drawRect(0f, rect.bottom - roundCorner, roundCorner, rect.bottom, paint)
                }
                if (mask and CORNER_BOTTOM_RIGHT != 0) {
                    canvas.drawRect(rect.right - roundCorner, rect.bottom - roundCorner, rect.right, rect.bottom, paint)
                }
            } else if (type == TYPE_OVAL) {
                canvas.drawOval(rect, paint)
            }
            // A new buffer is made on every draw, so this one is released once the shapes have
            // been drawn from it.
            if (!drawBitmap!!.isRecycled) {
                drawBitmap!!.recycle()
            }
        } catch (e: Exception) {
            // Any failure in building or drawing is printed and the frame is left without the
            // image.
            e.printStackTrace()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For circles the measured size becomes the smaller side and the radius is reset to half
        // of it, overriding the XML radius.
        if (type == TYPE_CIRCLE) {
            tempWidth = min(measuredWidth, measuredHeight)
            roundCorner = tempWidth / 2f
            setMeasuredDimension(tempWidth, tempWidth)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Uses the measured size, which for circles is already squared by onMeasure.
        rect.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
    }

    /**
     * Accepts any OR of the CORNER_ flags; flags left out are drawn square.
     */
    fun setCornerType(cornerType: Int) {
        if (this.cornerType == cornerType) {
            return
        }
        this.cornerType = cornerType
        invalidate()
    }

    /**
     * Read by setBitmapShader on the next draw; it only affects the round and oval types.
     */
    fun setExtraScaleType(scaleTypeExtra: Int) {
        this.scaleTypeExtra = scaleTypeExtra
    }

    /**
     * Equal values return early and avoid a redraw.
     */
    fun setRoundCorner(roundCorner: Float) {
        if (this.roundCorner == roundCorner) {
            return
        }
        this.roundCorner = roundCorner
        invalidate()
    }

    /**
     * Switching to or from the circle type changes the sizing done in onMeasure.
     */
    fun setType(type: Int) {
        if (this.type == type) {
            return
        }
        this.type = type
        invalidate()
    }
}
