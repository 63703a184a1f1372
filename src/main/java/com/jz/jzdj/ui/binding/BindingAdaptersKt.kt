/*
 * Data binding adapters that turn layout attribute values into view state: selected and enabled
 * flags, visibility, rounded or oval clipping, and a combined selection style. Data binding calls
 * each function when its bound expression changes. Most adapters that take a nullable value return
 * early on null, so an unset attribute leaves the view as it was. The clipping adapters install a
 * ViewOutlineProvider that reads the view's size each time the outline is asked for, so the clip
 * follows later size changes. The fade adapter keeps the view VISIBLE while alpha animates and
 * sets GONE only when the animation ends.
 */
@file:JvmName("BindingAdaptersKt")

package com.jz.jzdj.ui.binding

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView
import com.lib.common.ext.dpToPx
import com.lib.common.ext.isGone
import com.lib.common.ext.isVisible
import com.lib.common.ext.setBoldTypeface
import kotlin.math.min

/**
 * 定义 DataBinding 属性适配器：控制 LottieStateView 的可用状态
 * @param lottieStateView 绑定的LottieStateView实例（自动注入）
 * @param enabled 是否可用
 * 布局XML中对应属性：app:lottieStateEnable
 */
@BindingAdapter("lottieStateEnable")
fun bindLottieStateEnabled(lottieStateView: LottieStateView, enabled: Boolean) {
    lottieStateView.isEnabled = enabled // 关联LottieStateView的isEnabled属性，触发自身逻辑
}

/**
 * 定义 DataBinding 属性适配器：控制 LottieStateView 的选中状态
 * @param lottieStateView 绑定的LottieStateView实例（自动注入）
 * @param state 要绑定的状态值（1=选中，其他=未选中）
 * 布局XML中对应属性：app:lottieStateSelected="1"
 */
@BindingAdapter("lottieStateSelected")
fun bindLottieStateSelected(lottieStateView: LottieStateView, state: Int) {
    // 根据状态值设置选中状态
    lottieStateView.isSelected = when (state) {
        // Only 1 selects; 0, 2, 3 and any other value clear the selection.
        1 -> true // 1→选中状态
        else -> false // 其他→非选中状态
    }
}
/**
 * 定义 DataBinding 属性适配器：控制 View 的选中状态
 * @param view 绑定的View实例（自动注入）
 * @param selected 是否选中
 * 布局XML中对应属性：app:selected
 */
@BindingAdapter("selected")
fun bindSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}


/**
 * 定义 DataBinding 属性适配器：用 checked 属性控制 ImageView 的可用状态
 * @param imageView 绑定的ImageView实例（自动注入）
 * @param checked 是否可用
 */
@BindingAdapter("checked")
fun bindChecked(imageView: ImageView, checked: Boolean) {
    // The checked value drives isEnabled, not isSelected, so drawables and colors keyed on the
    // enabled state change.
    imageView.isEnabled = checked
}

@BindingAdapter("clipRoundRectRadiusDP")
fun View.bindClipRoundRectRadius(
    radius: Float? = null
) {
    // A null radius installs nothing, so any earlier outline provider and clip setting stay in
    // place.
    if (radius == null) return
    outlineProvider = object : ViewOutlineProvider() {

        override fun getOutline(view: View, outline: Outline?) {
            // The radius is capped at half the current height, so the corners never go past a pill
            // shape; for example, 30dp on a view 60px tall is capped at 30px.
            val clipRadius = min(radius.dpToPx(), view.height / 2F)
            outline ?: return
            outline.setRoundRect(0, 0, view.width, view.height, clipRadius)
        }
    }
    // Without this flag the outline would only shape shadows and would not clip the drawn content.
    clipToOutline = true
}

@BindingAdapter("clipOvalOutline")
fun View.bindClipOvalOutline(
    clipOvalOutline: Boolean? = null,
) {
    if (clipOvalOutline == null) return
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline?) {
            outline ?: return
            outline.setOval(0, 0, view.width, view.height)
        }
    }
    clipToOutline = true
}

/**
 * 一次性绑定选中态（DataBinding属性聚合）
 */
@BindingAdapter(
    value = [
        "bindingSelected",            // 核心绑定参数
        "selectedTextSize",           // 选中字号（TextView专用，可选）
        "unselectedTextSize",         // 未选中字号（TextView专用，可选）
        "selectedAlpha",              // 选中透明度（可选，通用）
        "unselectedAlpha",            // 未选中透明度（可选，通用）
        "selectedTextToBold",         // 选中是否加粗（TextView专用，可选）
        "bindingSelectedAnim",          // 选中执行动画（可选）
        "bindingUnselectedAnim"         // 未选中执行动画（可选）
    ],
    requireAll = false // 所有参数非必传
)
fun View.bindSelectedState(
    // 1. 核心绑定参数
    selected: Boolean?,
    // 2. TextView专属配置
    selectedTextSize: Float?,
    unselectedTextSize: Float?,
    // 3. 通用View配置
    selectedAlpha: Float?,
    unselectedAlpha: Float?,
    // 4. TextView字体配置
    selectedTextToBold: Boolean?,
    // 5. 动画配置
    bindingSelectedAnim: Animation?,
    bindingUnselectedAnim: Animation?
) {
    // 过滤无效选中状态
    selected ?: return
    isSelected = selected

    // 处理TextView专属配置
    if (this is TextView) {
        // 字号适配（仅当两个参数都传时生效）
        if (selectedTextSize != null && unselectedTextSize != null) {
            // The single-argument setTextSize reads the value as sp, and both sizes must be
            // present before either is applied.
            setTextSize(if (selected) selectedTextSize else unselectedTextSize)
        }
        // 字体适配
        selectedTextToBold?.let {
            // Bold is on when the selected flag equals selectedTextToBold: with true, selected
            // text is bold and unselected text is plain; with false, it is the other way round.
            this.setBoldTypeface(if (selected xor it) false else true)
        }
    }

    // 处理通用配置
    if (selected) {
        // 选中状态逻辑
        bindingSelectedAnim?.let { startAnimation(it) }
        // Alpha is set at once while any animation started above runs.
        selectedAlpha?.let { this.alpha = it }
    } else {
        // 未选中状态逻辑
        bindingUnselectedAnim?.let { startAnimation(it) }
        unselectedAlpha?.let { this.alpha = it }
    }
}

/**
 * 定义 DataBinding 属性适配器：切换 LottieStateView 的选中状态
 * @param lottieStateView 绑定的LottieStateView实例（自动注入）
 * @param state 要绑定的状态值（2=切换为选中，3=切换为未选中，其他=不处理）
 */
@BindingAdapter("switchLottieStateSelected")
fun bindSwitchLottieState(lottieStateView: LottieStateView, state: Int) {
    // 2 switches to selected and 3 to unselected; any other value, including 0 and 1, leaves the
    // view alone.
    when (state) {
        2->{
            lottieStateView.switchSelectedState(true)
        }
        3->{
            lottieStateView.switchSelectedState(false)
        }
    }
}

/**
 * DataBinding 适配器：控制 View 的 selected 状态
 * 对应 XML 中的 `viewSelected` 属性
 */
@BindingAdapter("viewSelected")
fun bindViewSelected(view: View, state: Int) {
    // 1=选中，其他=未选中
    view.isSelected = (state == 1)
}

@BindingAdapter("visibleOrGone")
fun View.bindVisibleOrGone(
    visible: Boolean?,
) {
    visible ?: return
    // GONE frees the view's layout space, unlike the INVISIBLE used by visibleOrInvisible.
    visibility = if (visible) View.VISIBLE else View.GONE
}


@BindingAdapter("visibleOrGoneWithAlpha")
fun View.visibleOrGoneWithAlpha(
    visible: Boolean?,
) {
    visible ?: return
    // A view that is already shown at full alpha needs no fade-in.
    if (isVisible() && alpha == 1F && visible) {
        return
    }
    // A view that is already gone needs no fade-out. An INVISIBLE view still fades to 0 and then
    // becomes GONE.
    if (isGone() && !visible) {
        return
    }
    val endAlpha = if (visible) 1F else 0F
    // The view is made visible first so the fade-in can be seen; on a fade-out it stays visible
    // until the end action runs.
    visibility = View.VISIBLE
    // ViewPropertyAnimator skips the end action when a later animate() cancels this one, so the
    // most recent call decides the final visibility.
    this.animate().alpha(endAlpha).setDuration(200L).withEndAction {
        applyVisibilityAfterAnimation(this, visible)
    }.start()
}

private fun applyVisibilityAfterAnimation(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}


@BindingAdapter("visibleOrInvisible")
fun View.bindVisibleOrInvisible(
    visible: Boolean?
) {
    visible ?: return
    // INVISIBLE keeps the view's layout space while hiding it.
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
