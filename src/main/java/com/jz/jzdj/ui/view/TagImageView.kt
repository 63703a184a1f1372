/*
 * Image view that also draws one bitmap, loaded by Glide from whatever model was set as its tag,
 * at its top-left corner through BitmapUtils.scaleBitmap with targetSize. Loaded bitmaps are
 * shared in a companion cache keyed by that model. PENDING_VIEWS groups the views waiting on one
 * model, so only the first starts a load, and when the load finishes each waiting view is redrawn
 * and reads the cache. A view gets its model from setTagAndSize and leaves the waiting set when it
 * gets a new tag or is detached.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.lib.base_module.util.BitmapUtils
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.getMainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TagImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : androidx.appcompat.widget.AppCompatImageView(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var targetSize: Int = dpToPxInt(10)
    private var tag: Any? = null
    private var scaledBitmap: Bitmap? = null
    fun setTagAndSize(newTag: Any?, sizeDp: Int) {
        tag?.let {
            PENDING_VIEWS[it]?.remove(this)
        }
        // Clearing the scaled copy makes the next draw rescale for the new tag and size.
        scaledBitmap = null
        tag = newTag
        targetSize = dpToPxInt(sizeDp)
        postInvalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Leaves the waiting set; the next draw after reattaching joins it again.
        tag?.let {
            PENDING_VIEWS[it]?.remove(this)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val uri = tag ?: return
        val cacheBitmap = BITMAP_CACHE[uri]
        if (cacheBitmap == null) {
            // A view joins an existing load instead of starting another, and only the first view
            // for a model creates the set and launches the load.
            PENDING_VIEWS[uri]?.let {
                it.add(this)
            } ?: run {
                PENDING_VIEWS[uri] = mutableSetOf(this)
                launchLoadJob(uri)
            }
        } else {
            canvas.drawBitmap(
                scaledBitmap ?: BitmapUtils.scaleBitmap(
                    cacheBitmap,
                    0, targetSize, true
                ).also {
                    scaledBitmap = it
                },
                0f,
                0f,
                paint
            )
        }
    }

    private fun launchLoadJob(tag: Any) {
        getMainScope().launch(Dispatchers.Main) {
            Glide.with(context)
                .asBitmap()
                .load(
                    tag
                ).into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                        BITMAP_CACHE[tag] = resource
                        PENDING_VIEWS[tag]?.forEach {
                            it.postInvalidate()
                        }
                        // The entry is removed after notifying, so views that draw later find the
                        // bitmap in the cache instead of waiting.
                        PENDING_VIEWS.remove(tag)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        PENDING_VIEWS.remove(tag)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Once Glide clears the target, the next draw for this model finds neither
                        // a cache entry nor a waiting set and starts a new load.
                        BITMAP_CACHE.remove(tag)
                        PENDING_VIEWS.remove(tag)
                    }
                })
        }
    }

    companion object {
        private val BITMAP_CACHE = mutableMapOf<Any, Bitmap>()
        private val PENDING_VIEWS = mutableMapOf<Any, MutableSet<TagImageView>>()
    }
}
