/*
 * Inflates a self-rendered ad layout and sorts its views into lists by widget type so an ad's
 * material can be bound to them. parseLayout must come first: it inflates the layout, walks the
 * whole tree through collect, and picks the card action view. bindData then fills titles,
 * descriptions, icons, images, logos and button text from an AbstractAd, and updateLogoView
 * replaces the logo with a drawable. The lists only grow during parsing, so parsing again without
 * release appends the new layout's views to the old ones.
 */
package com.jz.ad.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jz.ad.core.AGGInner
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.widget.AdActionButton
import com.jz.ad.core.widget.AdClickableView
import com.jz.ad.core.widget.AdContainerLayout
import com.jz.ad.core.widget.AdDescriptionView
import com.jz.ad.core.widget.AdIconView
import com.jz.ad.core.widget.AdImageView
import com.jz.ad.core.widget.AdLogoView
import com.jz.ad.core.widget.AdTitleView

/**
 * 解析自渲染布局：按视图类型找出容器、标题、描述、图片、logo、按钮与可点击区域，并把广告素材绑定上去
 */
class AdWidgetHelper {

    var layoutId: Int? = null
    var rootView: ViewGroup? = null
    var adContainerLayout: AdContainerLayout? = null
    var heightForceMatchParent = false
    var logoCurrentStyle = 0

    val titleViewList = mutableListOf<AdTitleView>()
    val descViewList = mutableListOf<AdDescriptionView>()
    val imageViewList = mutableListOf<AdImageView>()
    val iconViewList = mutableListOf<AdIconView>()
    val logoViewList = mutableListOf<AdLogoView>()
    val btnActionViewList = mutableListOf<View>()
    val clickableViewList = mutableListOf<View>()
    var btnCardActionView: View? = null

    fun parseLayout(context: Context, layoutId: Int) {
        this.layoutId = layoutId
        // Inflating against a throwaway FrameLayout with attachToRoot false gives the root its
        // layout_width and layout_height params without attaching it anywhere.
        val root = LayoutInflater.from(context).inflate(layoutId, FrameLayout(context), false)
        // Only the height is forced, and the flag must be set before this call. Width keeps the
        // layout's own value.
        if (heightForceMatchParent) {
            root.layoutParams = root.layoutParams?.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        }
        // A root that is a plain View leaves rootView null, though collect still inspects it.
        rootView = root as? ViewGroup
        collect(root)
        // The first action button in depth-first order becomes the card action view, or null if
        // the layout has none.
        btnCardActionView = btnActionViewList.firstOrNull()
    }

    private fun collect(view: View) {
        // when takes the first matching branch, so each view lands in at most one list. Only the
        // first AdContainerLayout found is kept.
        when (view) {
            is AdContainerLayout -> if (adContainerLayout == null) adContainerLayout = view
            is AdTitleView -> titleViewList.add(view)
            is AdDescriptionView -> descViewList.add(view)
            is AdIconView -> iconViewList.add(view)
            is AdImageView -> imageViewList.add(view)
            is AdLogoView -> logoViewList.add(view)
            is AdActionButton -> btnActionViewList.add(view)
            is AdClickableView -> clickableViewList.add(view)
        }
        // Recursion continues into a matched group's children, so widgets nested inside a
        // container are collected too.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
    }

    fun bindData(ad: AbstractAd<*>) {
        // A null title or description sets empty text, replacing whatever text the layout had.
        titleViewList.forEach { it.text = ad.title ?: "" }
        descViewList.forEach { it.text = ad.description ?: "" }
        iconViewList.forEach { AGGInner.instance.loadImage(ad.iconUrl, it) }
        val images = ad.imageList
        // Each image view takes the image at its own index, falling back to the first image. For
        // example, three image views with one image show that image in all three; a null list
        // passes null to loadImage.
        imageViewList.forEachIndexed { index, view ->
            AGGInner.instance.loadImage(images?.getOrNull(index) ?: images?.firstOrNull(), view)
        }
        logoViewList.forEach { it.setData(ad) }
        // collect only adds AdActionButton views to this list, so each one gets the ad's button
        // text or the fixed default label.
        btnActionViewList.forEach { (it as? AdActionButton)?.text = ad.initButtonText ?: "查看详情" }
    }

    fun updateLogoView(adLogo: Drawable) {
        logoViewList.forEach { it.setData(adLogo) }
    }

    /**
     * layoutId, heightForceMatchParent and logoCurrentStyle are kept, so a later parseLayout
     * reuses those settings with empty lists.
     */
    fun release() {
        titleViewList.clear()
        descViewList.clear()
        imageViewList.clear()
        iconViewList.clear()
        logoViewList.clear()
        btnActionViewList.clear()
        clickableViewList.clear()
        rootView = null
        adContainerLayout = null
        btnCardActionView = null
    }
}
