/*
 * A settings row that inflates layout_setting_item into itself, binds its title, hint and arrow
 * views, then applies SettingItem XML attributes. bindViews must run before applyStyleArray, since
 * the lateinit views are read there.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jz.jzdj.R

class SettingItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var tvTitle: TextView
    lateinit var tvHint: TextView
    lateinit var icArrow: ImageView

    private val layoutResource get() = R.layout.layout_setting_item

    private val styleableResource get() = R.styleable.SettingItem

    init {
        inflate(context, layoutResource, this)
        bindViews()

        // Built from code with no attrs, the row keeps the layout's default texts; the typed array
        // is recycled right after use.
        attrs?.let {
            context.obtainStyledAttributes(it, styleableResource)
                .also(::applyStyleArray)
                .recycle()
        }
    }

    fun applyStyleArray(ta: TypedArray?) {
        ta ?: return
        // Values are read by index into R.styleable.SettingItem: 2 is the title, 0 the hint, 1 the
        // arrow flag, so these indexes depend on that array's attribute order.
        tvTitle.text = ta.getString(2)
        tvHint.text = ta.getString(0)
        // The arrow shows when the attribute is absent; false makes it GONE so it takes no space.
        icArrow.visibility =
            if (ta.getBoolean(1, true)) View.VISIBLE
            else View.GONE
    }

    fun bindViews() {
        tvHint = findViewById(R.id.tv_hint)
        tvTitle = findViewById(R.id.tv_title)
        icArrow = findViewById(R.id.arrow_right)
    }

    fun getHint(): String {
        return tvHint.text.toString()
    }

    fun setHint(text: String) {
        tvHint.text = text
    }

    fun setTitle(text: String) {
        tvTitle.text = text
    }
}
