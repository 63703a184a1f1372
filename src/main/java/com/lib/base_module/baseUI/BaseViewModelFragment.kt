/*
 * A base Fragment that inflates a data-binding layout, binds a ViewModel found from the subclass's
 * generic type, and routes that ViewModel's loading, empty, error and success LiveData to
 * overridable UI hooks. onCreateView inflates the binding and sets isPrepared. onViewCreated binds
 * the view, calls the init hooks in a fixed order and tries lazyLoad. onResume sets
 * isFragmentVisible and tries lazyLoad again. lazyLoad runs loadData the first time both flags are
 * true and viewWillAppear on later calls. EventBus registration lasts from onAttach to onDetach,
 * and the status bar is handled through the delegated ImmersionBarHolder.
 */
package com.lib.base_module.baseUI

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.setViewTreeLifecycleOwner
import app.loading.LoadStatusEntity
import app.loading.LoadingDialogEntity as LoadingEntity
import com.lib.base_module.R
import com.lib.common.ext.dismissLoadingDialog
import com.lib.common.ext.getViewModelType
import com.lib.common.ext.logWarn
import com.lib.common.ext.showLoadingDialog
import com.lib.common.ext.showToast
import org.greenrobot.eventbus.EventBus

/**
 * <p>Fragment基类，主要包含以下功能，在BaseIView中具体查看</p >
 */
abstract class BaseViewModelFragment<VM : BaseViewModel, T : ViewDataBinding>(
    private val layoutId: Int
) : Fragment(), BaseIView, ImmersionBarInterface by ImmersionBarHolder() {
    /**
     * 是否已从宿主detach
     */
    var mIsDetached = false
    /**
     * Assigned in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    var TAG = ""
    /**
     * When true, each lifecycle callback below logs a warning tagged with TAG; it is false by
     * default.
     */
    var isDebugLifeCycle = false

    /**
     * fragment是否处于显示状态中
     */
    var isFragmentVisible = false
        /**
         * True only between onResume and onPause, and lazyLoad requires it.
         */
        private set

    /**
     * 标志位，标志已经初始化完成
     */
    var isPrepared = false
        /**
         * True from onCreateView until onDestroyView, which is while binding holds the current
         * view.
         */
        private set

    /**
     * 是否是第一次加载
     */
    var isFirstLoad = true
        /**
         * Reset to true in every onCreateView, so a recreated view runs loadData again.
         */
        private set
    /**
     * Toggled by onResumeShow and onPauseShow, so subclasses overriding those must call super to
     * keep it accurate.
     */
    var isCurrentFragmentShow = false

    init {
        // TAG is the runtime subclass name, because javaClass resolves to the concrete fragment.
        TAG = javaClass.simpleName
    }

    /**
     * Resolved through getViewModelType on every access, and the unchecked cast trusts that helper
     * to return the VM class.
     */
    private val viewModelClass: Class<VM>
        get() = getViewModelType(this) as Class<VM>

    /**
     * ViewModelProvider(this) scopes the instance to this fragment's ViewModelStore, so it
     * survives configuration changes; lazy defers the lookup to the first read, normally in
     * onViewCreated.
     */
    val viewModel: VM by lazy {
        ViewModelProvider(this).get(viewModelClass)
    }

    private fun initStatusBar() {
        // Passing this fragment as host makes the holder's lazy immersionBar take its Fragment
        // branch; it must run before immersionBar is first read.
        initImmersionBarHolder(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mIsDetached = false
        // The unregister in onDetach checks the same call, so registerEventBus() must return the
        // same value across the attached period to keep registration paired.
        if (registerEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // initVariables is skipped when arguments are null or empty.
        if (bundle != null && bundle.size() > 0) {
            initVariables(bundle)
        }
        if (isDebugLifeCycle) {
            logWarn("fragmentLife onCreate", TAG)
        }
    }


    override fun onResume() {
        super.onResume()
        if (isDebugLifeCycle) {
            logWarn("fragmentLife onResume", TAG)
        }
        // The flag is set before lazyLoad because lazyLoad does nothing while it is false.
        isFragmentVisible = true
        lazyLoad()
    }

    open fun onResumeShow(isFirst: Boolean) {
        isCurrentFragmentShow = true
    }

    open fun onPauseShow() {
        isCurrentFragmentShow = false
    }


    /**
     * Show and hide transactions do not trigger onResume or onPause, so visibility changes from
     * them are reported here instead.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isDebugLifeCycle) {
            logWarn("fragmentLife onHiddenChanged $hidden", TAG)
        }
        if (hidden) {
            onPauseShow()
        } else {
            onResumeShow(false)
        }
    }

    override fun onPause() {
        super.onPause()
        if (isDebugLifeCycle) {
            logWarn("fragmentLife onPause", TAG)
        }
        isFragmentVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (isDebugLifeCycle) {
            logWarn("fragmentLife onCreateView", TAG)
        }
        isFirstLoad = true
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<T>(inflater, layoutId, container, false)
        isPrepared = true
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag makes any lazyLoad after the view is gone do nothing.
        isPrepared = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isDebugLifeCycle) {
            logWarn("fragmentLife onViewCreated", TAG)
        }
        // Views that look up a lifecycle owner from the view tree then get the view lifecycle
        // rather than the fragment lifecycle.
        binding.root.setViewTreeLifecycleOwner(viewLifecycleOwner)
        binding.lifecycleOwner = viewLifecycleOwner
        // setViewModelID() supplies the binding variable id that receives the ViewModel.
        binding.setVariable(setViewModelID(), viewModel)
        initStatusBar()
        initView()
        // The observers are tied to viewLifecycleOwner, so they are removed with the view and
        // re-added on each onViewCreated.
        addLoadingUiChange(viewModel)
        initObserver()
        onBindViewClick()
        initDataOnViewCreated()
        // On first creation this runs before onResume, so isFragmentVisible is still false and the
        // actual load comes from onResume.
        lazyLoad()
    }

    /**
     * 初始化参数
     *
     * @param bundle bundle
     */
    open fun initVariables(bundle: Bundle?) {}

    /**
     * 初始化控件
     */
    open fun initView() {}

    /**
     * 初始化页面监听
     */
    open fun initObserver() {}

    /**
     * 绑定view/点击
     */
    open fun onBindViewClick() {}

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * view初始化完成后的调用方法
     * 可在其中根据业务添加数据View etc.
     */
    open fun initDataOnViewCreated() {}

    /**
     * 视图重新进入前台时的回调
     */
    open fun viewWillAppear() {}

    /**
     * 加载数据
     */
    private fun loadData() {
        // initData runs first, then onResumeShow(true) marks the fragment shown with isFirst set
        // to true.
        initData()
        onResumeShow(true)
    }


    /**
     * loading状态的监听
     */
    fun addLoadingUiChange(viewModel: BaseViewModel) {
        viewModel.loadingChange.let {
            it.loading.observe(viewLifecycleOwner, { loading ->
                when (loading.loadingType) {
                    // Type 1 shows or hides the loading dialog.
                    1 -> {
                        if (loading.isShow) showLoading(loading) else dismissLoading(loading)
                    }
                    // Type 2 only shows the page-level loading UI; isShow set to false does
                    // nothing here.
                    2 -> {
                        if (loading.isShow) showLoadingUi()
                    }
                    // Type 3 uses the custom loading hooks; other loadingType values are ignored.
                    3 -> {
                        if (loading.isShow) showCustomLoading(loading) else dismissCustomLoading(
                            loading
                        )
                    }
                }
            })
            it.showEmpty.observe(viewLifecycleOwner, { isShow ->
                onRequestEmpty(isShow)
            })
            it.showError.observe(viewLifecycleOwner, { loadStatusEntity ->
                if (loadStatusEntity.loadingType == 2) {
                    showErrorUi(getString(R.string.helper_loading_error_tip))
                }
                onRequestError(loadStatusEntity)
            })
            it.showSuccess.observe(viewLifecycleOwner, {
                showSuccessUi()
            })
        }
    }

    /**
     * 懒加载
     */
    private fun lazyLoad() {
        // Example: on a first display, onViewCreated finds isFragmentVisible false and returns;
        // onResume then runs loadData and clears isFirstLoad; a later onResume calls
        // viewWillAppear.
        if (isPrepared && isFragmentVisible) {
            if (isFirstLoad) {
                isFirstLoad = false
                loadData()
            } else {
                viewWillAppear()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        mIsDetached = true
        if (registerEventBus()) {
            // This mirrors the register call in onAttach.
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * By default, errorMessage is shown as a toast.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        loadStatus.errorMessage.showToast()
    }

    override fun onRequestEmpty(isShow: Boolean) {
        showEmptyUi()
    }

    /**
     * These page-state hooks are empty by default for subclasses to override.
     */
    override fun showLoadingUi() {
    }

    override fun showSuccessUi() {
    }

    override fun showEmptyUi() {
    }

    override fun showErrorUi(errMessage: String) {
    }

    override fun showLoading(setting: LoadingEntity) {
        showLoadingDialog(setting.loadingMessage)
    }

    /**
     * By default, custom loading reuses the same dialog as type 1.
     */
    override fun showCustomLoading(setting: LoadingEntity) {
        showLoadingDialog(setting.loadingMessage)
    }

    override fun dismissCustomLoading(setting: LoadingEntity) {
        dismissLoadingDialog()
    }

    override fun dismissLoading(setting: LoadingEntity) {
        dismissLoadingDialog()
    }
}
