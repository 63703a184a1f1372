/*
 * Glide transformation that centre-crops a bitmap to the target's aspect ratio and draws it into a
 * pooled ARGB_8888 bitmap with rounded corners. A corner whose flag is false is drawn square
 * instead. The radius and the four flags feed equals, hashCode and the disk cache key, so
 * instances set up differently are cached apart. The constructor needs a non-null context to reach
 * Glide's bitmap pool.
 */
package com.jz.jzdj.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.security.MessageDigest

/**
 * description:自定义圆角的图片变换
 */
class RoundedCornersTransformation(context: Context?,
                                   var radius: Float, // 圆角半径
                                   var leftTop: Boolean = true,

                                   var rightTop: Boolean = true,
                                   var leftBottom: Boolean = true,
                                   var rightBottom: Boolean = true): Transformation<Bitmap> {

    /**
     * Supplies the output bitmap and takes it back when the returned resource is released.
     */
    private val bitmapPool: BitmapPool
    private val cacheId = RoundedCornersTransformation::class.java.name
    private val cacheIdBytes = cacheId.toByteArray(Charsets.UTF_8)

    init {
        bitmapPool = Glide.get(context!!).bitmapPool
    }

    /**
     * If a field is added, the cache key, equals and hashCode must all change together, or
     * differently set-up results would share a cache entry.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheIdBytes)
        messageDigest.update("$radius|$leftTop|$rightTop|$leftBottom|$rightBottom".toByteArray(Charsets.UTF_8))
    }

    override  fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransformation && other.radius == radius &&
                other.leftTop == leftTop && other.rightTop == rightTop &&
                other.leftBottom == leftBottom && other.rightBottom == rightBottom
    }

    override fun hashCode(): Int {
        return listOf(cacheId, radius, leftTop, rightTop, leftBottom, rightBottom).hashCode()
    }

    /**
     * The crop is the largest region of source that has the outWidth:outHeight ratio. Example:
     * source 1000x800, out 300x200 gives 1000x666; source 1000x500 gives 666 > 500, so the crop
     * becomes 750x500.
     */
    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {

        //--- 1.获取支持裁剪尺寸 ---

        val source: Bitmap = resource.get()
        var finalWidth = 0
        var finalHeight = 0

        if (outWidth > outHeight) { //宽图

            val aspectRatio =  (outHeight.toFloat() / outWidth.toFloat())
            finalWidth = source.width
            finalHeight = (finalWidth * aspectRatio).toInt()

            if (finalHeight > source.height) {
                finalHeight = source.height
                finalWidth = (finalHeight * (outWidth.toFloat() / outHeight.toFloat())).toInt()
            }
        } else if (outWidth < outHeight) { //高图

            val aspectRatio = outWidth.toFloat()/outHeight.toFloat()
            finalHeight = source.height
            finalWidth = (finalHeight * aspectRatio).toInt()

            if (finalWidth > source.width) {
                finalWidth = source.width
                finalHeight = (finalWidth * (outHeight.toFloat() / outWidth.toFloat())).toInt()
            }
        } else { //1:1
            // For a square target, the crop side is the shorter source side.
            finalHeight = minOf(source.height, source.width)
            finalWidth = finalHeight
        }
        // 调整图片圆角大小
        val radius = this.radius * finalHeight.toFloat() / outHeight.toFloat()

        //--- 2.用于存放新图片的bitmap ---

        val outBitmap = bitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(outBitmap)
        val paint = Paint()

        //着色器
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // 中心裁剪
        val deltaWidth: Int = (source.width - finalWidth) / 2
        val deltaHeight: Int = (source.height - finalHeight) / 2
        if(deltaWidth != 0 || deltaHeight != 0) {
            val matrix = Matrix().apply {
                setTranslate((-deltaWidth).toFloat(), (-deltaHeight).toFloat())
            }
            shader.setLocalMatrix(matrix)
        }
        paint.shader = shader
        paint.isAntiAlias = true

        //--- 3.在canvas上画一个圆角矩形 ---
        val rectF = RectF(0f,0f, canvas.width.toFloat(), canvas.height.toFloat())
        canvas.drawRoundRect(rectF,radius, radius,  paint)
        /////////////////////////////////////////////
        //单独某一个角不显示圆角，处理
        /////////////////////////////////////////////
        if (!leftTop) {
            canvas.drawRect(0f, 0f, radius, radius, paint)
        }
        if (!rightTop) {
            canvas.drawRect(canvas.width - radius, 0f, canvas.width.toFloat(), radius, paint)
        }
        if (!leftBottom) {
            canvas.drawRect(0f, canvas.height - radius, radius, canvas.height.toFloat(), paint)
        }
        if (!rightBottom) {
            canvas.drawRect(canvas.width - radius, canvas.height - radius, canvas.width.toFloat(), canvas.height.toFloat(), paint)
        }
        // Wrapping outBitmap with the pool lets it return to the pool when released.
        return BitmapResource.obtain(outBitmap, bitmapPool)!!
    }
}
