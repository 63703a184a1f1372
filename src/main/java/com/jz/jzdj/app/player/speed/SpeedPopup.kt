/*
 * Drop-down popup listing speed choices, bound to the activity-scoped SpeedViewModel. On creation
 * it asks the view model to rebuild its items, inflates one row per item into the menu container,
 * and marks the row equal to currentSpeed as selected. Choosing a row calls onSpeedChanged and
 * dismisses the popup. The view model outlives the popup and may be reused by a later popup, so
 * dismiss clears its callback only when the callback is still this popup's.
 */
package com.jz.jzdj.app.player.speed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jz.jzdj.BR
import com.jz.jzdj.R
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.databinding.SpeedMenuItemLayoutBinding
import com.jz.jzdj.databinding.SpeedMenuLayoutBinding
import com.lib.common.ext.dpToPxInt

class SpeedPopup(
    private val context: Context,
    private val currentSpeed: SpeedRate,
    private val onSpeedChanged: (SpeedRate) -> Unit
) : PopupWindow(context) {
    /**
     * The cast throws ClassCastException when the context is not an AppCompatActivity.
     * ViewModelProvider then returns the same SpeedViewModel to every popup in that activity.
     */
    private val activity = context as AppCompatActivity
    private val viewModel =
        ViewModelProvider(activity).get(SpeedViewModel::class.java)

    private var binding: SpeedMenuLayoutBinding? =
        null

    private var selectionCallback: ((SpeedRate) -> Unit)? = null

    init {
        binding =
            DataBindingUtil.inflate<SpeedMenuLayoutBinding>(
                LayoutInflater.from(context),
                R.layout.speed_menu_layout, null, false
            )
                .also { binding ->
                    setContentView(binding.root)
                    binding.lifecycleOwner = activity
                    binding.setVariable(BR.vm, viewModel)
                }
        // 设置背景
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = false
        isFocusable = true
        // 设置弹窗宽度
        width = 90.dpToPxInt()
        bindViewModel(viewModel)
    }

    private fun bindViewModel(viewModel: SpeedViewModel) {
        viewModel.rebuildItems()
        // 设置选中回调
        viewModel.onSpeedSelected = { speed ->
            onSpeedChanged(speed)
            // 选择后关闭弹窗
            dismiss()
        }
        // Kept so that dismiss can compare identity and leave a newer popup's callback in place.
        selectionCallback = viewModel.onSpeedSelected
        // 添加菜单项
        viewModel.items.forEach { item: SpeedMenuItem ->
            val binding: SpeedMenuItemLayoutBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.speed_menu_item_layout, null, false
                )
            binding.lifecycleOwner = activity
            binding.setVariable(BR.vm, item)
            binding.root.let { item ->
                this.binding?.container?.addView(
                    item,
                    LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT, 50.dpToPxInt()
                    )
                )
            }
            // Replaces the selection that rebuildItems derived from the saved rate with the speed
            // passed to this popup.
            item.selected.value = item.rate == currentSpeed
        }
    }

    fun show(anchor: View) {
        // Shifts the popup 45dp left and 4dp up from its default position below the anchor.
        showAsDropDown(
            anchor, -45.dpToPxInt(),
            -4.dpToPxInt(), Gravity.BOTTOM
        )
    }

    /**
     * Drops the binding and this popup's selection callback so the closed popup is no longer referenced.
     */
    override fun dismiss() {
        binding = null
        // The reference check keeps a callback installed by another popup intact.
        if (viewModel.onSpeedSelected === selectionCallback) viewModel.onSpeedSelected = {}
        super.dismiss()
    }
}
