/*
 * Base activity that builds every screen on a shared shell layout: it runs an optional state check
 * and intent injection, creates the ViewModel, inflates the subclass's data-binding layout into
 * the shell's content frame, then adds the toolbar and status-bar styling. Subclass hooks then run
 * in a fixed order: initView, loading observers, initObserver, onBindViewClick, initData. The
 * ViewModel's loadingChange events are routed to dialog, page-state and toast handlers. The
 * initActivity flag gates the resume, pause and destroy hooks and EventBus unregistering, so a
 * screen rejected in onCreate skips them.
 */
package com.lib.base_module.baseUI

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.base_module.R
import com.lib.base_module.widget.CustomToolBar2
import com.lib.common.RouterBuilder
import com.lib.common.ext.doIfTrue
import com.lib.common.ext.getViewModelType
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showToast
import com.lib.common.ext.dismissLoadingDialog
import com.lib.common.ext.showLoadingDialog
import com.noober.background.BackgroundLibrary
import app.loading.LoadStatusEntity
import app.loading.LoadingDialogEntity
import org.greenrobot.eventbus.EventBus

/**
 * 描述　: Activity基类，实现了IView的大部分方法，封装了ViewModel与DataBinding
 */
abstract class BaseViewModelActivity<VM : BaseViewModel, V : ViewDataBinding>(private val mContentViewResource: Int) :
    AppCompatActivity(), BaseIView ,ImmersionBarInterface by ImmersionBarHolder() {
    var TAG: String = javaClass.simpleName

    var initActivity: Boolean = false //界面是否初始化，避免界面已经销毁，异步线程还做UI处理
    lateinit var mRootView: View

    lateinit var mContext: Context

    //恢复初始字体
    override fun attachBaseContext(newBase: Context) {
        // 在attachBaseContext中重置字体缩放
        val resources = newBase.resources
        // The font scale is reset on the incoming context's resources before super attaches it, so
        // the activity is built on the adjusted resources.
        FontScaleHelper.resetNewFontScale(resources)
        super.attachBaseContext(newBase)
    }
    /** 是否新样式 */
    open fun useWebToolbar(): Boolean = false

    /** toolbar */
    lateinit var mToolbar: CustomToolBar2

    /**
     * 是否显示 toolbar 默认显示
     */
    open fun showToolBar(): Boolean = true

    /**
     * 状态栏与导航栏深浅色模式
     * 是否为浅布局设置深色模式
     * 根据布局颜色设定状态栏浅色模式，设置状态栏字体颜色,如果有标题为深色，设置为true
     * 第二个参数为导航栏颜色
     */
    open fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        // A null first value makes initImmersionBar skip setStatusBarNavColorMode entirely; the
        // default asks for a light status bar and leaves the navigation bar unchanged.
        return Pair(true, null)
    }


    lateinit var mBaseRootView: LinearLayout
    lateinit var mContainer: FrameLayout


    lateinit var viewModel: VM

    private fun getViewModelClass(): Class<VM> {
        // The unchecked cast relies on getViewModelType returning the class bound to VM for this
        // subclass.
        return getViewModelType(this) as Class<VM>
    }

    private fun initImmersionBar() {
        initImmersionBarHolder(this)
        // mToolbar is only assigned inside initStatusView when showToolBar() is true, so it must
        // be touched only under the same check or the lateinit access throws.
        if (showToolBar()) {
            // 设置沉浸标题栏
            mToolbar.setBackgroundResource(R.color.white)
            immersionBar.titleBar(mToolbar);
        }
        immersionBar.transparentStatusBar().init()
        val (b1, b2) = statusToNavLightMode()
        if (b1 != null) {
            setStatusBarNavColorMode(b1, b2)
        }
    }


    //初始化 ContentView
    private fun initStatusView() {
        // Index 0 places the toolbar above the content frame inside the vertical root layout.
        doIfTrue(showToolBar()) {
            //子类重写 showToolBar 返回 false 时不添加标题栏
            mBaseRootView.addView(getTitleBarView(), 0)
        }
    }

    override fun getTitleBarView(): View {
        mToolbar = CustomToolBar2(this, useWebToolbar())
        return mToolbar
    }


    lateinit var binding: V


    open fun onResumeSafely() {}

    open fun onPauseSafely() {}

    open fun onDestroySafely() {}

    open fun handleIntent(): Boolean {
        ARouter.getInstance().inject(this)
        return true
    }

    //初始化ui并绑定数据
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rejected screens return before any lateinit field is set and leave inLifeCreated false.
        if (!checkActivityState()){
            finish()
            return
        }
        val isParamSuccess = handleIntent()
        if (isParamSuccess) {
            initActivity = true
            mContext = this

            if (registerEventBus()) EventBus.getDefault().register(this)

            viewModel = ViewModelProvider(this).get(getViewModelClass())
            mRootView = layoutInflater.inflate(R.layout.activity_base, null)
            // The content frame is resolved before the binding so the subclass layout can be
            // inflated straight into it.
            mContainer = mRootView.findViewById(R.id.baseContentView)!!
            mBaseRootView = mRootView.findViewById(R.id.baseRootView)!!
            // attachToParent is true, so the inflated layout is already inside mContainer and must
            // not be added again.
            binding = DataBindingUtil.inflate<V>(
                layoutInflater,
                mContentViewResource,
                mContainer,
                true
            )
            setContentView(mRootView)
            BackgroundLibrary.inject(this) //使用库时必须初始化

            binding.root.setViewTreeLifecycleOwner(this)
            binding.lifecycleOwner = this
            // The variable id comes from the subclass; it must match the variable declared in its
            // layout XML or the ViewModel is not bound.
            binding.setVariable(setViewModelID(), viewModel)
            // Toolbar setup must run before initImmersionBar, which reads mToolbar.
            initStatusView()
            initImmersionBar()

            initView()
            addLoadingUiChange()
            initObserver()
            onBindViewClick()
            initData()
            // Protection is checked after all init hooks, so the screen is fully set up before it
            // may be replaced and finished.
            if(RouterBuilder.isProtectEnabled() && RouterBuilder.shouldProtect()){
                protectApp()
            }
        } else {
            showToast("参数异常")
            finish()
        }
        // This is also reached after a failed handleIntent, but onEventLife still reports false
        // once finish() has run.
        inLifeCreated = true
    }

    /**
     * 注册 UI 事件：加载框、空数据、错误、成功
     */
    fun addLoadingUiChange() {
        val loadingChange = viewModel.loadingChange
        loadingChange.loading.observe(this) {
            // Type 1 uses the dialog, type 2 the in-page loading state (shown only, never hidden
            // here), type 3 the custom dialog; any other type is ignored.
            when (it.loadingType) {
                1 -> if (it.isShow) showLoading(it) else dismissLoading(it)
                2 -> if (it.isShow) showLoadingUi()
                3 -> if (it.isShow) showCustomLoading(it) else dismissCustomLoading(it)
            }
        }
        loadingChange.showEmpty.observe(this) {
            onRequestEmpty(it)
        }
        loadingChange.showError.observe(this) {
            // Type 2 errors also switch the page to its error state; every error then reaches
            // onRequestError, which shows a toast.
            if (it.loadingType == 2) {
                showErrorUi(getString(R.string.helper_loading_error_tip))
            }
            onRequestError(it)
        }
        loadingChange.showSuccess.observe(this) {
            showSuccessUi()
        }
    }

    /**
     * 在内容区添加一个调试按钮
     */
    fun addtestButtom(text: String, marginStart: Int = 200, topMargin: Int = 200, click: () -> Unit) {
        val group: ViewGroup = mRootView.findViewById<FrameLayout>(R.id.baseContentView)!!
        val view: TextView = Button(this)
        view.setOnClickWithInterval { click.invoke() }
        view.text = text
        // -2 is WRAP_CONTENT for both sides; the margins are raw pixel values, so the default
        // places the button 200px from the start and top edges.
        val params = ViewGroup.MarginLayoutParams(FrameLayout.LayoutParams(-2, -2))
        params.marginStart = marginStart
        params.topMargin = topMargin
        group.addView(view, params)
    }

    override fun showLoading(setting: LoadingDialogEntity) {
        showLoadingDialog(setting.loadingMessage, setting.coroutineScope)
    }

    override fun dismissLoading(setting: LoadingDialogEntity) {
        dismissLoadingDialog()
    }

    override fun showCustomLoading(setting: LoadingDialogEntity) {
        showLoadingDialog(setting.loadingMessage, setting.coroutineScope)
    }

    override fun dismissCustomLoading(setting: LoadingDialogEntity) {
        dismissLoadingDialog()
    }

    override fun finish() {
        // Dismissing first keeps a loading dialog from outliving the activity on every finish
        // path, including the failure branches in onCreate.
        dismissLoadingDialog()
        super.finish()
    }

    override fun onRequestEmpty(isEmpty: Boolean) {
        showEmptyUi()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showToast(loadStatus.errorMessage)
    }

    override fun showEmptyUi() {}

    override fun showErrorUi(errMessage: String) {}

    override fun showLoadingUi() {}

    override fun showSuccessUi() {}

    override fun onResume() {
        super.onResume()
        isResume = true
        if (initActivity) {
            onResumeSafely()
        }
    }

    override fun onPause() {
        // The flag is cleared before super so code running during the pause already sees the
        // screen as not resumed.
        isResume = false
        super.onPause()
        if (initActivity) {
            onPauseSafely()
        }
    }

    override fun onDestroy() {
        // Clearing this first makes onEventLife return false for any callback arriving while the
        // activity is torn down.
        inLifeCreated = false
        if (initActivity) {
            // Unregistering only when initActivity is true matches registration, which happens
            // only after handleIntent succeeds.
            if (registerEventBus()) EventBus.getDefault().unregister(this)
            onDestroySafely()
        }
        super.onDestroy()
    }

    /**
     * 检查activity状态,不满足条件的不初始化
     */
    open fun checkActivityState():Boolean{
        return true
    }

    open fun initData() {}

    open fun initObserver() {}

    open fun onBindViewClick() {}

    abstract fun initView()

    /**
     * 是否注册 EventBus
     */
    abstract override fun registerEventBus(): Boolean

    /**
     * 绑定viewModel及View
     *
     * @return xml变量id
     */
    abstract override fun setViewModelID(): Int

    var inLifeCreated: Boolean = false

    var isResume: Boolean = false

    /**
     * True only between the end of onCreate and the start of onDestroy, and never once the
     * activity is finishing or destroyed, so async callbacks can check it before touching the UI.
     */
    fun onEventLife(): Boolean {
        return inLifeCreated && !isDestroyed && !isFinishing
    }

    /**
     * 防护APP
     */
    open fun protectApp(){
        startActivity(Intent(this, RouterBuilder.getProtectActivity()))
        // Zero resources switch off the transition animation for the hand-off to the protect
        // activity before this one finishes.
        overridePendingTransition(0, 0);
        finish()
    }
}
