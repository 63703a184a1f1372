/*
 * Shows the speed choices as a list: initView hides the base toolbar, titles the page, registers
 * the SpeedOption row type and adds row spacing, while initData fills the adapter with options
 * freshly built by the view model. Each row receives its SpeedOption through a data-binding
 * variable, so what the row shows follows the option's LiveData.
 */
package com.jz.jzdj.setting.speed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivitySpeedSettingBinding
import com.jz.jzdj.databinding.SpeedSettingItemLayoutBinding
import com.lib.common.ext.dpToPxInt

@Route(path = "/app/setting/speed")
class SpeedSettingActivity :
    BaseActivity<SpeedSettingViewModel, ActivitySpeedSettingBinding>(R.layout.activity_speed_setting) {

    override fun initData() {
        binding.r.bindingAdapter.models = viewModel.loadOptions()
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.t.setCenterTitle(getString(R.string.speed_setting_page_title))

        binding.r.setup {
            addType<SpeedOption>(R.layout.speed_setting_item_layout)
            onBind {
                val item = _data
                if (item is SpeedOption) {
                    val vb = getBinding<SpeedSettingItemLayoutBinding>()
                    // The activity is the binding's lifecycle owner so the LiveData the item
                    // layout binds to can update the row; without an owner, bound LiveData changes
                    // such as selection would not be observed.
                    vb.setLifecycleOwner(this@SpeedSettingActivity)
                    // data-binding variable id of the item model
                    vb.setVariable(16, item)
                }
            }
        }

        binding.r.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                parent.layoutManager?.apply {
                    val index = parent.getChildAdapterPosition(view)
                    // Every row gets a 16dp bottom gap except the last, judged against the layout
                    // manager's itemCount; with three options, positions 0 and 1 get 16dp and
                    // position 2 gets 0.
                    outRect.bottom = if (index == itemCount - 1) {
                        0
                    } else {
                        16.dpToPxInt()
                    }
                }
            }
        })
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
