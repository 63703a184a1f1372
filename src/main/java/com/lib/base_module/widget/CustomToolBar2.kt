/*
 * A FrameLayout that inflates one of two toolbar layouts into itself and wraps a title, a back
 * button and the inner Toolbar behind small setters. The layout is chosen once, during
 * construction, by useWebStyle. Every constructor delegates to the (Context, AttributeSet?,
 * Boolean) one, which stores the flag before calling initView because inflation depends on it. By
 * default the back button finishes the current activity, and setBackClickListener can replace
 * that. All setters act directly on views found in initView, so they are valid once construction
 * returns.
 */
package com.lib.base_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import com.lib.base_module.R
import com.lib.common.ext.finishCurrentActivity

/**
 * 自定义ToolBar，对ToolBar进行了封装，方法见对应注解
 */
class CustomToolBar2 : FrameLayout {
    private lateinit var toolBar: Toolbar
    private lateinit var toolBarTitle: AppCompatTextView
    private lateinit var toolbarBack: AppCompatImageView
    /**
     * Set only through the constructors. XML inflation goes through the (Context, AttributeSet)
     * constructor, so a toolbar declared in a layout file always uses the non-web layout.
     */
    private val useWebStyle:Boolean

    constructor(context: Context) : this(context,  useWebStyle = false)

    constructor(context: Context,  set: AttributeSet?) : this(context, set,useWebStyle = false)

    constructor(context: Context, useWebStyle:Boolean = false) : this(context,null,useWebStyle){
    }

    /**
     * Assigning useWebStyle before initView is required, because initView reads it to pick the
     * layout.
     */
    constructor(context: Context, set: AttributeSet?, useWebStyle:Boolean = false) : super(context, set) {
        this.useWebStyle = useWebStyle
        initView(context, set)
    }

    private fun initView(context: Context, set: AttributeSet?) {

        // When a parent is passed, inflate attaches the layout and returns that parent, so
        // rootView is this view and the lookups below search its new children.
        var rootView = if (useWebStyle) {
            LayoutInflater.from(context).inflate(R.layout.toolbar_layout_custom_web, this)
        } else {
            LayoutInflater.from(context).inflate(R.layout.toolbar_layout_custom, this)
        }

        // Both layouts must contain tool_bar, toolbarTitle and toolbarBack, or these casts fail.
        toolBar = rootView.findViewById<View>(R.id.tool_bar) as Toolbar
        toolBarTitle = rootView.findViewById<View>(R.id.toolbarTitle) as AppCompatTextView
        toolbarBack = rootView.findViewById<View>(R.id.toolbarBack) as AppCompatImageView
        // This is the default behavior, which stays in place until setBackClickListener is called.
        toolbarBack.setOnClickListener {
            finishCurrentActivity()
        }
    }

    /** Replaces the back button's default (finish the current activity). */
    fun setBackClickListener(listener: (View) -> Unit) {
        // A view keeps only one click listener, so the activity is no longer finished unless the
        // new listener does it.
        toolbarBack.setOnClickListener(listener)
    }

    /**
     * Gives callers the inner Toolbar for settings that this wrapper does not expose.
     */
    fun getBaseToolBar(): Toolbar {
        return toolBar
    }

    /**
     * 隐藏返回键
     */
    fun setBackGone() {
        toolbarBack.visibility = View.GONE
    }

    /**
     * 设置 set back button drawable 的 color tint.
     *
     * @param color 颜色
     */
    fun setBackTintColor(@ColorInt color: Int) {
        // A color of 0 is treated as "no tint" and ignored, so a fully transparent tint cannot be
        // applied through this method.
        if (color != 0) {
            val drawable = toolbarBack.drawable
            DrawableCompat.setTint(drawable, color)
            // Setting the tinted drawable again makes the image view pick up the change.
            toolbarBack.setImageDrawable(drawable)
        }
    }

    /**
     * 设置中央标题内容
     * @param titleStr 标题 str
     */
    fun setCenterTitle(titleStr: String) {
        toolBarTitle.text = titleStr
    }

    /**
     * 设置中央标题颜色
     * @param titleColor 标题颜色
     */
    fun setCenterTitleColor(@ColorInt titleColor: Int) {
        toolBarTitle.setTextColor(titleColor)
    }

    /**
     * 设置toolbar背景色
     * @param bgColor 背景色。
     */
    fun setToolbarBackGround(@ColorInt bgColor: Int) {
        // Colors the inner Toolbar rather than this FrameLayout, so any area outside the Toolbar
        // keeps its own background.
        toolBar.setBackgroundColor(bgColor)
    }

    /**
     * 设置中央标题内容
     * @param resId 标题 resId
     */
    fun setCenterTitle(@StringRes resId: Int) {
        // Resolves the string through the view's context, so the result follows that context's
        // locale and configuration.
        toolBarTitle.text = context.getString(resId)
    }
}
