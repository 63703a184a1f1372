/*
 * Shows a bottom sheet that cannot be cancelled, where the user picks gender and interest
 * categories from a list the caller supplies. The caller must call setInitData before the view is
 * created. onViewCreated copies that list into the view model, builds a six-span grid whose cell
 * layout, width and spacing depend on each model's class, and starts LiveData observers that drive
 * the confirm button. Tapping a cell flips that item's selected LiveData and asks the view model
 * to recompute. Confirm reads the view model's selections, saves them through UserRepository,
 * posts a UserPreferencesEvent on success and closes the sheet, which then notifies the optional
 * listener.
 */
package com.jz.jzdj.setting.interest

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.databinding.SettingInterestCateTitleBinding
import com.jz.jzdj.databinding.SettingInterestDialogFragmentBinding
import com.jz.jzdj.databinding.SettingInterestGenderItemBinding
import com.jz.jzdj.databinding.SettingInterestGenderTitleBinding
import com.jz.jzdj.databinding.SettingInterestItemLayoutBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.setting.event.UserPreferencesEvent
import com.jz.jzdj.setting.interest.viewmodel.InterestSettingDialogViewModel
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.dialog.base.getBottomSheetBehavior
import com.lib.base_module.arch.viewModelFactory
import com.lib.common.ext.dismissLoadingDialog
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showLoadingDialog
import com.lib.common.ext.toJsonString
import org.greenrobot.eventbus.EventBus

class InterestSettingDialogFragment : BaseBottomSheetDialogFragment() {
    lateinit var binding: SettingInterestDialogFragmentBinding
    private val viewModel: InterestSettingDialogViewModel by ViewModelLazy(
        InterestSettingDialogViewModel::class,
        { viewModelStore },
        { viewModelFactory() }
    )
    /**
     * Set only through setInitData; onViewCreated and initView read it, so reading it before that
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var initData: List<Any>
    fun setInitData(itemVms: List<Any>) {
        this.initData = itemVms
    }

    /**
     * Optional; onDismiss notifies it on every close, and onSaveFinished calls onConfirm only when
     * the view model reports success.
     */
    var dialogListener: InterestDialogListener? = null
    fun setDismissListener(listener: InterestDialogListener) {
        this.dialogListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment rebuilt from saved state is a new instance whose initData was never set, so
        // it closes itself instead of staying on screen.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
        // Back press and outside taps cannot close the sheet; it closes only through skip or a
        // finished save.
        isCancelable = false

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SettingInterestDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path, including skip and the close after saving, whether or not
        // the save succeeded.
        dialogListener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initView, which binds viewModel.itemVms as the grid's models, and before
        // initObserver, whose refreshNoneSelected call works on that list.
        viewModel.itemVms = initData

        initView()
        //曝光兴趣弹窗
        AnalyticsEvents.instance.reportShow("pop_preferences_show") {
            putAnyValue("action", "page_view")
        }
        initObserver()

        // A peek height equal to the screen height makes the collapsed sheet show its full
        // content.
        getBottomSheetBehavior().peekHeight = ScreenUtils.getScreenHeight()
    }

    private fun updateConfirmState(hasSelected: Boolean) {
        // The Boolean delivered by the noneSelected observer is used directly: true enables the
        // button and shows the ready label, false disables it and shows the prompt.
        binding.tvConfirm.isEnabled = hasSelected
        binding.tvConfirm.text = if (hasSelected) "选好了" else "请选择你喜欢的分类"
    }

    private fun onSaveFinished(success: Boolean) {
        if (success) {
            dialogListener?.onConfirm()
        }
    }


    fun initObserver() {
        // Computes the initial button state from the preselected items before the observer
        // attaches, so the button is correct on first display.
        viewModel.refreshNoneSelected()
        viewModel.noneSelected.observe(viewLifecycleOwner) { hasSelected ->
            updateConfirmState(hasSelected)
        }
        viewModel.reportSuccess.observe(viewLifecycleOwner) { success ->
            onSaveFinished(success)
        }
    }

    fun initView() {
        // When the list contains a gender header, the background view gets a taller 375:588 aspect
        // ratio; assigning layoutParams back makes the view lay out again.
        val hasHeader = initData.any { it is ChannelHeaderItem }
        if (hasHeader) {
            binding.viewBg.run {
                (layoutParams as ConstraintLayout.LayoutParams).run {
                    dimensionRatio = "375:588"
                    layoutParams = this
                }
            }
        }
        binding.rvInterest.apply {
            // Six spans let rows hold three interest cells (2 spans each) or two gender cells (3
            // spans each); headers, titles and a null model take all 6 spans and fill a row.
            val gridLayoutManager = GridLayoutManager(context, 6)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val item = binding.rvInterest.bindingAdapter.models?.get(position)
                    return when (item) {
                        is InterestItem -> 2
                        is GenderItem -> 3
                        else -> 6
                    }
                }
            }
            this.layoutManager = gridLayoutManager

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val pos = binding.rvInterest.getChildAdapterPosition(view)
                    val ite = binding.rvInterest.bindingAdapter.models?.get(pos)
                    // Titles and headers get 8dp above them except at adapter position 0, so the
                    // first row sits flush with the top of the list.
                    if (ite is ChannelHeaderItem || ite is InterestCateTitle) {
                        if (pos != 0) {
                            outRect.top = 8.dpToPxInt()
                        } else {
                            outRect.top = 0
                        }
                    } else if (ite is InterestItem) {
                        // Integer division, so the 10dp top gap applies only when indexInCategory() is 3 or
                        // more; every interest cell always gets 10dp below.
                        if (ite.indexInCategory() / 3 != 0) {
                            outRect.top = 10.dpToPxInt()
                        } else {
                            outRect.top = 0
                        }
                        outRect.bottom = 10.dpToPxInt()
                    }
                }

            })

            // Each model class maps to its own layout, and onBind picks the matching binding class
            // by checking the model type in the same order.
            setup {
                addType<ChannelHeaderItem>(R.layout.setting_interest_gender_title)
                addType<GenderItem>(R.layout.setting_interest_gender_item)
                addType<InterestCateTitle>(R.layout.setting_interest_cate_title)
                addType<InterestItem>(R.layout.setting_interest_item_layout)
                onBind {
                    val vm = getModel<Any>()
                    if (vm is ChannelHeaderItem) {
                        val itemBinding =
                            getBinding<SettingInterestGenderTitleBinding>()
                        itemBinding.item = vm

                    } else if (vm is GenderItem) {
                        val itemBinding =
                            getBinding<SettingInterestGenderItemBinding>()
                        itemBinding.item = vm
                        itemBinding.lifecycleOwner = viewLifecycleOwner
                        // The male and female flags choose background, avatar and tag resources;
                        // an item with neither flag gets resource 0 for all three.
                        itemBinding.root.setBackgroundResource(
                            when {
                                vm.isMale -> R.drawable.selector_bg_interest_gender_male
                                vm.isFemale -> R.drawable.selector_bg_interest_gender_female
                                else -> 0
                            }
                        )

                        itemBinding.ivAvatar.setImageResource(
                            when {
                                vm.isMale -> R.mipmap.ic_interest_gender_avatar_male
                                vm.isFemale -> R.mipmap.ic_interest_gender_avatar_female
                                else -> 0
                            }
                        )
                        itemBinding.ivTag.setImageResource(
                            when {
                                vm.isMale -> R.mipmap.ic_interest_gender_tag_male
                                vm.isFemale -> R.mipmap.ic_interest_gender_tag_female
                                else -> 0
                            }
                        )
                        itemBinding.root.setOnClickWithInterval {
                            // A null selected value counts as unselected, so the first tap sets it
                            // to true; the view model then recomputes gender state from all items.
                            vm.selected.value = vm.selected.value != true
                            viewModel.updateGenderSelection()
                        }

                    } else if (vm is InterestCateTitle) {
                        val itemBinding =
                            getBinding<SettingInterestCateTitleBinding>()
                        itemBinding.item = vm
                        itemBinding.lifecycleOwner = viewLifecycleOwner

                    } else if (vm is InterestItem) {
                        val itemBinding =
                            getBinding<SettingInterestItemLayoutBinding>()
                        itemBinding.item = vm
                        itemBinding.lifecycleOwner = viewLifecycleOwner
                        itemBinding.root.setOnClickWithInterval {
                            // Toggles the same way as the gender cells, then has the view model
                            // recompute the interest selection.
                            vm.selected.value = vm.selected.value != true
                            viewModel.updateInterestSelection()
                        }
                    }
                }
            }

        }.models = viewModel.itemVms


        binding.tvSkip.setOnClickWithInterval {
            // Closing here saves nothing, but onDismiss still notifies the listener.
            dismiss()
        }
        binding.tvConfirm.setOnClickWithInterval {
            //数据统计
            AnalyticsEvents.instance.reportClick("pop_preferences_save_click") {
                putAnyValue("action", "click")
                putAnyValue("element_type", "save")
                // The save-click event is reported before the empty check, so it is sent even when
                // nothing is saved.
                putAnyValue("element_args-save_choose",viewModel.buildStatIds().toJsonString())
            }
            val genders = viewModel.selectedGenders
            val interests = viewModel.selectedInterests
            // With neither genders nor interests selected, the click does nothing: no loading
            // dialog, no request, and the sheet stays open.
            if (interests.isNullOrEmpty() && genders.isNullOrEmpty()) return@setOnClickWithInterval
            showLoadingDialog("保存中...")
            // The request runs in the fragment's lifecycleScope; converter passes the response
            // through unchanged to the response block.
            InterestFlow.execute(lifecycleScope) {
                api { UserRepository.saveUserPreference(genders, interests).await() }
                converter { it }
                response {
                    if (it.isSuccessful) {
                        // Other screens learn about the new preferences only through this event,
                        // and only when the save succeeds.
                        EventBus.getDefault().post(UserPreferencesEvent())
                    }
                    // The loading dialog is hidden and the sheet closed whether or not the save
                    // succeeded; dismissAllowingStateLoss still works if state has already been
                    // saved.
                    dismissLoadingDialog()
                    this@InterestSettingDialogFragment.dismissAllowingStateLoss()
                }
            }

        }

    }


}
