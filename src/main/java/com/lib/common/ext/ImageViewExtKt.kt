/*
 * Loads images into ImageViews through Glide. Each function builds RequestOptions with the
 * memory-cache skip flag and automatic disk caching, then starts a request with the view's
 * context. The variants differ in transform (center crop, rounded corners or none), in sizing (an
 * override from the measured size, or the original size) and in whether a destroyed Activity
 * context stops the load. A null ImageView makes every function do nothing. The receiver-style
 * wrappers at the end forward to the plain functions.
 */
package com.lib.common.ext

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.lib.common.R

/**
 * 圆角图片加载
 *
 * @param imageView ImageView
 * @param any URL或者资源id
 * @param roundedCorners 圆角值
 * @param resId 预览图id
 */
fun loadRounded(imageView: ImageView?, any: Any?, roundedCorners: Int, resId:Int = R.drawable.ic_default_img, doNotCache: Boolean = false) {
    // Center crop runs before the corner rounding, so the corners are cut from the cropped image.
    val options= RequestOptions()
        .transform(CenterCrop(), RoundedCorners(roundedCorners))
        .skipMemoryCache(doNotCache)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    imageView?.let {
        Glide.with(it.context)
            .load(any)
            .placeholder(resId)
            .apply(options)
            .into(it)
    }
}
/**
 * 根据控件 自动适配 尺寸进行加载图片
 */
fun loadSized(imageView: ImageView?, any: Any?, placeHolder:Int = R.drawable.ic_default_img, doNotCache: Boolean = false) {
    imageView?:return
    // Requests 80% of the measured size, dividing by 10 first with integer division: 250 px gives
    // 25*8 = 200. Before layout the measured sizes are 0, so no override is set.
    val width = imageView.measuredWidth/10*8
    val height = imageView.measuredHeight/10*8
    val options= RequestOptions()
        .transform(CenterCrop())
        .skipMemoryCache(doNotCache)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    if (width>0&&height>0){
        options.override(width,height)
    }
    val context = imageView.context
    // Returns before Glide.with when the view belongs to a destroyed Activity, so no load starts
    // for it.
    if (context is Activity && context.isDestroyed) return
    Glide.with(context)
        .load(any)
        .placeholder(placeHolder)
        .apply(options)
        .into(imageView)
}

fun loadNetImage(
    url: String?,
    imageView: ImageView?,
    placeHolder: Int = R.drawable.ic_default_img,
    doNotCache: Boolean = false
) {
    imageView?.let {
        val ops=RequestOptions()
            .transform(CenterCrop())
            .skipMemoryCache(doNotCache)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        val imageViewContext = it.context
        // Activity and non-Activity contexts build the same request; only the Activity branch
        // checks isDestroyed first.
        if (imageViewContext is Activity) {
            if (imageViewContext.isDestroyed) return
            Glide.with(imageViewContext).load(url).apply(ops).placeholder(placeHolder).into(it)
        } else {
            Glide.with(imageViewContext).load(url).apply(ops).placeholder(placeHolder).into(it)
        }
    }
}

/**
 * @param keepOriginSize 尺寸是否原始大小， 建议 false (展示图片优先方式，最大三级缓存 尺寸渲染最佳，基于控件)， true (展示高清大图方式)
 */
fun loadNetImageOriginal(
    url: String?,
    imageView: ImageView?,
    placeHolder: Int = R.drawable.ic_default_img,
    doNotCache: Boolean = false,
    keepOriginSize: Boolean = false
) {
    imageView?.let {
        val ops = RequestOptions().transform(CenterCrop())
            .skipMemoryCache(doNotCache)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        val imageViewContext = it.context
        // return@let leaves only the lambda, and that ends the function because nothing follows
        // it.
        if (imageViewContext is Activity && imageViewContext.isDestroyed) return@let
        var glideRequestBuilder = Glide.with(imageViewContext).load(url).apply(ops).placeholder(placeHolder)
        // SIZE_ORIGINAL asks Glide for the source dimensions; without it, the size comes from the
        // view.
        if (keepOriginSize) glideRequestBuilder = glideRequestBuilder.override(SIZE_ORIGINAL)
        glideRequestBuilder.into(it)
    }
}

/**
 * 基础图加载， 不需要过渡动画
 */
fun loadImageBasic(
    imageView: ImageView?,
    any: Any?,
    placeHolder: Int = R.drawable.ic_default_img,
    skipCache: Boolean = false
) {
    val ops = RequestOptions()
        .skipMemoryCache(skipCache)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).let { if (placeHolder > 0) it.placeholder(placeHolder) else it }
    imageView?.let {
        Glide.with(it.context)
            .load(any)
            .apply(ops).into(it)
    }
}

// The receiver forms most callers use: the image view (or, for a URL, the URL) before the dot.
@JvmName("loadSizedInto")
fun ImageView?.loadSized(any: Any?, placeHolder: Int = R.drawable.ic_default_img, doNotCache: Boolean = false) =
    loadSized(this, any, placeHolder, doNotCache)

@JvmName("loadImageBasicInto")
fun ImageView?.loadImageBasic(any: Any?, placeHolder: Int = R.drawable.ic_default_img, skipCache: Boolean = false) =
    loadImageBasic(this, any, placeHolder, skipCache)

@JvmName("loadNetImageOf")
fun String?.loadNetImage(imageView: ImageView?, placeHolder: Int = R.drawable.ic_default_img, doNotCache: Boolean = false) =
    loadNetImage(this, imageView, placeHolder, doNotCache)

@JvmName("loadNetImageOriginalOf")
fun String?.loadNetImageOriginal(
    imageView: ImageView?,
    placeHolder: Int = R.drawable.ic_default_img,
    doNotCache: Boolean = false,
    keepOriginSize: Boolean = false
) = loadNetImageOriginal(this, imageView, placeHolder, doNotCache, keepOriginSize)
