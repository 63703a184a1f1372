/*
 * Shows the user's gender and interest choices in a grid, lets them be toggled, and saves them
 * through MineInterestSettingVM. initData calls loadData on the view model, and its items LiveData
 * then fills the list. Each tap flips the tapped model's selected LiveData and then calls
 * updateGenderSelection or updateInterestSelection on the view model. The view model's hasChanges
 * LiveData enables the confirm button and decides whether back navigation asks to save first.
 * Saving, from either the confirm button or the back dialog, reports through saveResult, which
 * shows a loading dialog, a toast, or posts UserPreferencesEvent and closes the screen.
 */
package com.jz.jzdj.setting.interest

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.status.RetryListener
import app.status.clearBackground
import app.status.useLottieLoading
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.databinding.ActivityMineInterestSettingBinding
import com.jz.jzdj.databinding.SettingInterestCateTitleBinding
import com.jz.jzdj.databinding.SettingInterestGenderItemBinding
import com.jz.jzdj.databinding.SettingInterestGenderTitleBinding
import com.jz.jzdj.databinding.SettingInterestItemLayoutBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.setting.event.UserPreferencesEvent
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.common.ext.dismissLoadingDialog
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisible
import com.lib.common.ext.showLoadingDialog
import com.lib.common.ext.showToast
import com.lib.common.ext.toJsonString
import org.greenrobot.eventbus.EventBus

/**
 * Opened through this ARouter path; the screen hides the base toolbar and does not register itself
 * with EventBus, since registerEventBus returns false.
 */
@Route(path = "/app/setting/interest")
class MineInterestSettingActivity :
    BaseActivity<MineInterestSettingVM, ActivityMineInterestSettingBinding>(
        R.layout.activity_mine_interest_setting
    ) {

    override fun initView() {
        binding.statusview.clearBackground()
        binding.statusview.useLottieLoading()
        binding.ivBack.setOnClickWithInterval {
            onBackPressed()
        }
        initRecyclerView()
        // Clicks are throttled; the selected ids are logged as JSON before saving, and the outcome
        // arrives later through saveResult, not from this call.
        binding.tvConfirm.setOnClickWithInterval {
            AnalyticsEvents.trackClick("page_preferences_save_click", getPageName()) {
                putAnyValue("action", "click")
                putAnyValue("page", getPageName())
                putAnyValue("element_type", "save")
                putAnyValue("element_args-save_choose", viewModel.getStatIds().toJsonString())
            }
            viewModel.saveInterest()
        }
    }

    private fun initRecyclerView() {
        binding.rvInterest.apply {
            //3列
            val layoutManagerV = GridLayoutManager(context, 6).apply {
                // The grid has six spans so that both row shapes fit: an InterestItem takes 2
                // spans (three per row) and a GenderItem takes 3 (two per row). Headers, category
                // titles and anything unrecognised take all 6. When models is null the lookup also
                // returns 6.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (binding.rvInterest.bindingAdapter.models?.get(position)) {
                            is InterestItem -> {
                                2
                            }

                            is GenderItem -> {
                                3
                            }

                            else -> 6
                        }
                    }
                }
            }
            layoutManager = layoutManagerV
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Offsets are chosen per model type; GenderItem rows, and any other type not
                    // matched below, get no extra spacing.
                    val position = binding.rvInterest.getChildAdapterPosition(view)
                    with(binding.rvInterest) {
                        when (val model = bindingAdapter.models?.get(position)) {
                            is ChannelHeaderItem, is InterestCateTitle -> {
                                // The first row of the list gets no top gap; a header or category
                                // title further down gets 8dp above it.
                                outRect.top = if (position == 0) 0 else 8.dpToPxInt()
                            }

                            is InterestItem -> {
                                // Only the first row of three in a category sits flush under its
                                // title. For example, indexInCategory 2 gives 2/3 = 0 and no top
                                // gap, while index 4 gives 4/3 = 1 and a 10dp gap. Every interest
                                // item also gets 10dp below it.
                                outRect.top =
                                    if (model.indexInCategory() / 3 == 0) {
                                        0
                                    } else {
                                        10.dpToPxInt()
                                    }
                                outRect.bottom = 10.dpToPxInt()
                            }
                        }
                    }
                }
            })
            // Each model class is registered with its own layout, and onBind fetches the matching
            // generated binding by checking the model's runtime type.
            setup {
                addType<ChannelHeaderItem>(R.layout.setting_interest_gender_title)
                addType<GenderItem>(R.layout.setting_interest_gender_item)
                addType<InterestCateTitle>(R.layout.setting_interest_cate_title)
                addType<InterestItem>(R.layout.setting_interest_item_layout)
                onBind {
                    when (val model = getModel<Any>()) {
                        is ChannelHeaderItem -> {
                            val titleBinding = getBinding<SettingInterestGenderTitleBinding>()
                            titleBinding.setItem(model)
                        }

                        is GenderItem -> {
                            val genderItemBinding =
                                getBinding<SettingInterestGenderItemBinding>()
                            genderItemBinding.setItem(model)
                            // Giving the binding a lifecycle owner lets LiveData read by the
                            // layout, such as selected, refresh the view when it changes.
                            genderItemBinding.setLifecycleOwner(this@MineInterestSettingActivity)
                            genderItemBinding.root.apply {
                                // Resource 0 removes the background, so an item that is neither
                                // male nor female is drawn plain. The same rule applies to the
                                // avatar and tag images below.
                                setBackgroundResource(
                                    when {
                                        model.isMale -> R.drawable.selector_bg_interest_gender_male
                                        model.isFemale -> R.drawable.selector_bg_interest_gender_female
                                        else -> 0
                                    }
                                )
                            }
                            genderItemBinding.ivAvatar.setImageResource(
                                when {
                                    model.isMale -> R.mipmap.ic_interest_gender_avatar_male
                                    model.isFemale -> R.mipmap.ic_interest_gender_avatar_female
                                    else -> 0
                                }
                            )
                            genderItemBinding.ivTag.setImageResource(
                                when {
                                    model.isMale -> R.mipmap.ic_interest_gender_tag_male
                                    model.isFemale -> R.mipmap.ic_interest_gender_tag_female
                                    else -> 0
                                }
                            )
                            genderItemBinding.root.setOnClickWithInterval {
                                // A null selected value counts as false, so the first tap selects
                                // the item. The view model is told afterwards so it can see the
                                // new value.
                                model.selected.value = !(model.selected.value ?: false)
                                viewModel.updateGenderSelection()
                            }
                        }

                        is InterestCateTitle -> {
                            val cateTitleBinding =
                                getBinding<SettingInterestCateTitleBinding>()
                            cateTitleBinding.setItem(model)
                            cateTitleBinding.setLifecycleOwner(this@MineInterestSettingActivity)
                        }

                        is InterestItem -> {
                            val interestItemLayoutBinding =
                                getBinding<SettingInterestItemLayoutBinding>()
                            interestItemLayoutBinding.setItem(model)
                            interestItemLayoutBinding.setLifecycleOwner(this@MineInterestSettingActivity)
                            interestItemLayoutBinding.root.setOnClickWithInterval {
                                model.selected.value = !(model.selected.value ?: false)
                                viewModel.updateInterestSelection()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initObserver() {
        // The confirm button is enabled only while hasChanges is true.
        viewModel.hasChanges.observe(this) { hasChanges ->
            updateConfirmEnabled(hasChanges)
        }
        viewModel.items.observe(this) { items: List<Any>? ->
            updateInterestList(items)
        }
        viewModel.saveResult.observe(this) {
            handleSaveResult(it)
        }
    }

    private fun updateConfirmEnabled(isEnabled: Boolean) {
        binding.tvConfirm.isEnabled = isEnabled
    }

    private fun updateInterestList(items: List<Any>?) {
        // Replacing models redraws the whole grid. The confirm button becomes visible only once a
        // list has been delivered.
        binding.rvInterest.bindingAdapter.models = items
        binding.tvConfirm.setVisible()
    }

    /**
     * Resource flags are checked in order. Loading shows a dialog. Success notifies EventBus
     * subscribers, closes the dialog and finishes the screen. Failure shows a toast and leaves the
     * screen open for another attempt. A response with none of these flags set changes nothing.
     */
    private fun handleSaveResult(response: Resource<*>) {
        if (response.isLoading) {
            val loadingTip = getString(R.string.mine_interest_save_tip)
            showLoadingDialog(loadingTip)
        } else if (response.isSuccessful) {
            EventBus.getDefault().post(UserPreferencesEvent())
            dismissLoadingDialog()
            finish()
        } else if (response.isFail) {
            val errorTip = getString(R.string.mine_interest_save_error_tip)
            errorTip.showToast()
            dismissLoadingDialog()
        }
    }

    override fun showLoadingUi() {
        binding.statusview.showLoading()
    }

    /**
     * Only a value of exactly true shows the prompt; null or false falls through to normal back
     * navigation.
     */
    override fun onBackPressed() {
        if (viewModel.hasChanges.value == true) {
            val dialog = CommonDialog.build {
                setTitle("是否保存本次修改?")
                // Cancel discards the edits and closes the screen without saving.
                setCancelButton("取消" to { dialog: CommonDialog? ->
                    dialog?.dismiss()
                    finish()
                })
                // Save does not finish the screen itself. The screen closes only when saveResult
                // reports success, and a failure leaves the user on the page.
                setConfirmButton("保存" to { dialog: CommonDialog? ->
                    dialog?.dismiss()
                    AnalyticsEvents.trackClick("page_preferences_pop_save_click", getPageName()) {
                        putAnyValue("action", "click")
                        putAnyValue("page", getPageName())
                        putAnyValue("element_type", "pop_save")
                        putAnyValue("element_args-save_choose", viewModel.getStatIds().toJsonString())
                    }
                    viewModel.saveInterest()
                })
            }
            dialog.show(supportFragmentManager, "back_alert_dialog")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Retrying repeats the same loadData call that initData makes, and the retry listener is set
     * again each time the error view is shown.
     */
    override fun showErrorUi(errMessage: String) {
        binding.statusview.showError(errMessage)
        binding.statusview.mRetryListener = object : RetryListener {
            override fun onRetry() {
                viewModel.loadData()
            }
        }
    }

    override fun showEmptyUi() {
        binding.statusview.showEmpty("暂无数据")
        // The empty view also offers a retry that reloads the data.
        binding.statusview.mRetryListener = object : RetryListener {
            override fun onRetry() {
                viewModel.loadData()
            }
        }
    }

    override fun showSuccessUi() {
        binding.statusview.showSuccess()
    }

    override fun initData() {
        viewModel.loadData()
    }

    override fun registerEventBus(): Boolean = false

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen logs another page view.
        AnalyticsEvents.trackShow("page_preferences_set_show", getPageName()) {
            putAnyValue("action", "page_view")
            putAnyValue("page", getPageName())
        }
    }

    /**
     * The same name is used for every analytics event and as the tag returned by getTag.
     */
    fun getPageName(): String {
        return "page_preferences"
    }

    override fun getTag(): String = getPageName()

}
