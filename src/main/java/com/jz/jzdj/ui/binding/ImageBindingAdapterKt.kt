@file:JvmName("ImageBindingAdapterKt")

package com.jz.jzdj.ui.binding

import android.app.Activity
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jz.jzdj.R

/**
 * 根据 scaleType 返回对应的空占位图资源 ID。
 * - [ImageView.ScaleType.CENTER_CROP] → [R.mipmap.img_empty_placeholder_3_to_4]（3:4 占位图）
 * - 其他 → [R.mipmap.img_empty_placeholder_1_to_1]（正方形占位图）
 */
private fun ImageView.getPlaceholderRes(): Int {
    return when (scaleType) {
        ImageView.ScaleType.CENTER_CROP -> R.mipmap.img_empty_placeholder_3_to_4
        else -> R.mipmap.img_empty_placeholder_1_to_1
    }
}

/**
 * 通用图片加载绑定适配器，[path] 支持非 String 类型。
 *
 * @param path   图片源（URL、Uri、资源 ID、ByteArray 等）
 * @param defErrImg 兜底占位图资源 ID，同时作为加载默认图和加载失败图的 fallback
 * @param defImg   加载时展示的默认占位图
 * @param errImg   加载失败时展示的错误图
 * @param isNoCache  是否禁用缓存
 */
@BindingAdapter(
    value = ["imgUrl", "defErrImg", "defImg", "errImg", "imgNoCache"],
    requireAll = false
)
fun ImageView.loadImage(
    path: Any?,
    defErrImg: Int? = null,
    defImg: Int? = null,
    errImg: Int? = null,
    isNoCache: Boolean? = null
) {
    // A null path leaves the current image and placeholder unchanged.
    path ?: return

    // Glide refuses loads for a destroyed Activity, so the load is skipped instead.
    if (context is Activity) {
        val activity = context as Activity
        if (activity.isDestroyed) return
    }

    // 兜底占位图统一处理
    val fallbackPlaceholder = getPlaceholderRes()
    // Precedence is the specific image, then defErrImg, then the scale-type default. For example,
    // setting only defErrImg makes it both the placeholder and the error image.
    val finalDefImg = defImg ?: defErrImg ?: fallbackPlaceholder        //默认展示
    val finalErrImg = errImg ?: defErrImg ?: fallbackPlaceholder        //错误展示

    // 构建请求
    val request = Glide.with(context).load(path).let { req ->
        if (isNoCache == true) {
            req.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
        } else {
            req
        }
    }.placeholder(finalDefImg).error(finalErrImg)

    request.into(this)
}
