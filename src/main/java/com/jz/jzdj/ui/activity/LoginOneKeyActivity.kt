/*
 * Shows a one-key login page through the UMVerify SDK, turns the token it returns into a login
 * through the view model, and reports the outcome to whoever asked for the login. initData picks
 * an opening toast from the source step. If there is no User object or the user is already logged
 * in, it stops early. Otherwise it shows a loading dialog, sets up the SDK and asks for a token.
 * The token listener then logs in through getResultWithToken, or falls back to LoginActivity or to
 * an in-activity LoginDialog depending on oneKeyIsLogin. Shared state lives in LoginOneKeyUtils
 * (currentStep, live data, stored callback) and in the companion's list of suspended callers,
 * which notifyLoginResult resumes with the current login state and then empties.
 */
package com.jz.jzdj.ui.activity

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.authui.PageLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.TagProvider
import com.jz.jzdj.app.widget.um.AuthUiFactory
import com.jz.jzdj.app.widget.um.Constant
import com.jz.jzdj.databinding.ActivityOneKeyLoginBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.LoginDialog
import com.jz.jzdj.ui.utils.LoginOneKeyUtils
import com.jz.jzdj.ui.viewmodel.LoginOneKeyViewModel
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.PageTracker
import com.lib.common.ext.dismissLoadingDialog
import com.lib.common.ext.getTopActivity
import com.lib.common.ext.logWarn
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.showLoadingDialog
import com.lib.common.ext.showToast
import com.lib.common.ext.showToast as showFailToast
import com.lib.common.ext.startActivity2
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import event.CloseEvent
import event.EventBusUtils as EventBus
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/onKeyLogin")
class LoginOneKeyActivity :
    BaseActivity<LoginOneKeyViewModel, ActivityOneKeyLoginBinding>(R.layout.activity_one_key_login) {
    /**
     * Every branch except initView compares against 1, so any value other than 1 takes the
     * full-page path; initView registers page tracking only for exactly 0.
     */
    @JvmField
    @Autowired(name = "one_key_is_login") // 0:一键登录 1:dialog登录
    var oneKeyIsLogin: Int = 0

    /**
     * Copied into LoginOneKeyUtils.currentStep in initData, where it picks the opening toast and
     * is later reported as from_page in analytics.
     */
    @JvmField
    @Autowired(name = "login_from_page") // 跳转链路
    var loginFromPage: Int = 0

    /**
     * Set only in startLoginAuth from LoginOneKeyUtils.getOrCreateVerifyHelper, so every ?. call
     * on it before that does nothing.
     */
    private var umVerifyHelper: UMVerifyHelper? = null
    /**
     * Built in startLoginAuth according to oneKeyIsLogin and released once a token arrives.
     */
    private var authUi: PageLifecycle? = null
    /**
     * Assigned only when showLoginDialog creates a new dialog, not when it reuses one already
     * attached.
     */
    var loginDialog: LoginDialog? = null
    override fun initData() {
        // currentStep must be set before the when below and before the token listener reports it
        // as from_page.
        LoginOneKeyUtils.currentStep = loginFromPage
        // Steps not listed show no toast; for example loginFromPage 12 shows the rating prompt,
        // while 3 shows nothing.
        when (LoginOneKeyUtils.currentStep) {
            1, 2, 14, 32, 36, 37, 38, 39, 40 -> {
                "为保证您的账号安全，请完成登录后再进行支付".showToast(
                    R.mipmap.ic_toast_smile,
                    48
                )
            }

            11, 16, 20, 25, 26, 27 -> {
                "请先登录".showToast(
                    R.mipmap.ic_toast_smile,
                    48
                )
            }

            12, 13 -> {
                "登录后可提交评分哦".showToast(
                    R.mipmap.ic_toast_smile,
                    48
                )
            }
        }
        // With no User, or a user already logged in, the stored callback runs now; after 200 ms
        // the activity finishes and waiters resume with true if logged in, or false when
        // User.get() is null.
        if (User.get() == null || User.get()?.isLogin() == true) {
            LoginOneKeyUtils.runActivityCallback(this)
            lifecycleScope.launch {
                delay(200)
                finish()
                notifyLoginResult()
            }
            return
        }
        // Lifecycle replays ON_CREATE to a newly added observer, so checkLiveData becomes true
        // even though the observer is added during setup, and returns to false on destroy.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                LoginOneKeyUtils.checkLiveData.value = true
            }

            override fun onDestroy(owner: LifecycleOwner) {
                LoginOneKeyUtils.checkLiveData.value = false
            }
        })
        startOneKeyLogin()
    }

    /**
     * A null token is only logged; nothing else changes and the auth page stays as it is.
     */
    fun getResultWithToken(token: String?) {
        logWarn("getResultWithToken hasToken=${token != null}", "UM_SAVE_LOGIN")
        token?.let {
            lifecycleScope.launch {
                // Suspends until the view model finishes the server login; lifecycleScope keeps
                // the rest on the main thread and cancels it if the activity is destroyed.
                val isLoginSuccess = viewModel.loginWithUmToken(token)
                // On failure the stored callback is cleared so it never runs, loginLiveData gets
                // false, the SDK page closes, and waiters resume with the current login state
                // before finish.
                if (!isLoginSuccess) {
                    LoginOneKeyUtils.loginLiveData.value = false
                    LoginOneKeyUtils.clearActivityCallback()
                    "登录失败".showFailToast()
                    umVerifyHelper?.quitLoginPage()
                    notifyLoginResult()
                    finish()
                    return@launch
                }
                AnalyticsEvents.reportAction(
                    "login_success",
                    PageSourceTracker.getCurrentPageSource()
                ) {
                    putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                    putAnyValue("success_source", 1)
                }
                EventBus.post(EventMessage<Any>(1114))
                LoginOneKeyUtils.loginLiveData.value = true
                umVerifyHelper?.quitLoginPage()
                // The callback stored by openLogin runs with this activity still alive; finish and
                // notifyLoginResult follow only after a 200 ms delay.
                LoginOneKeyUtils.runActivityCallback(this@LoginOneKeyActivity)
                delay(200)
                finish()
                notifyLoginResult()
            }
        }
    }

    /**
     * 一键登录取号结果回调
     */
    private val mTokenResultListener = object : UMTokenResultListener {
        // The SDK reports several stages through this one callback, and the code field picks the
        // branch; codes other than the two checked are ignored. A RuntimeException from parsing or
        // handling is printed and swallowed.
        override fun onTokenSuccess(s: String) {
            try {
                val tokenRet: UMTokenRet = UMTokenRet.fromJson(s)
                Log.i("LoginOneKeyUtils", "mTokenResultListener onTokenSuccess：${tokenRet.code}")
                if ("600001" == tokenRet.code) {
                    //唤起授权页成功：600001
                    Log.i("LoginOneKeyUtils", "mTokenResultListener 唤起授权页成功：$s")
                    if (oneKeyIsLogin == 1) {
                        // In dialog mode, true reaches onLoginStateChanged and dismisses any
                        // LoginDialog, because the SDK page is now showing.
                        viewModel.loginLiveData.value = true
                    }
                    AnalyticsEvents.reportShow(
                        "page_one_key_login_view",
                        PageSourceTracker.getCurrentPageSource()
                    ) {
                        putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                        putAnyValue("from_page", PageSourceTracker.getPreviousPageSource())
                    }
                    AnalyticsEvents.reportAction(
                        "page_one_key_login_open",
                        PageSourceTracker.getCurrentPageSource()
                    ) {
                        putAnyValue("action", "page_view")
                        putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                        putAnyValue("from_page", LoginOneKeyUtils.currentStep)
                    }
                }
                if ("600000" == tokenRet.code) {
                    //获取token成功：600000，进行登录处理
                    Log.i("LoginOneKeyUtils", "mTokenResultListener 获取token成功")
                    getResultWithToken(tokenRet.token)
                    // getResultWithToken only launches a coroutine, so the auth UI is released
                    // right away, before the server login completes.
                    authUi?.release()
                }
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }

        override fun onTokenFailed(s: String) {
            val tokenRet = UMTokenRet.fromJson(s)
            dismissLoadingDialog()
            // For any code other than 700000, dialog mode pushes false to loginLiveData, which
            // shows LoginDialog, while full-page mode opens LoginActivity and finishes. 700000
            // itself just finishes and resumes the waiters.
            if ("700000" != tokenRet.code) {
                if (oneKeyIsLogin == 1) {
                    viewModel.loginLiveData.value = false
                    umVerifyHelper?.hideLoginLoading()
                    umVerifyHelper?.quitLoginPage()
                } else {
                    startActivity2(LoginActivity::class.java)
                    umVerifyHelper?.hideLoginLoading()
                    umVerifyHelper?.quitLoginPage()
                    finish()
                }
            } else {
                finish()
                notifyLoginResult()
            }
            Log.e("LoginOneKeyUtils", "onTokenFailed：$s")
        }
    }


    /**
     * Needs setupAuthSdk to have run first, which startOneKeyLogin guarantees. Builds the UI,
     * attaches the listener, then requests a token with 5000 as the timeout argument; the results
     * arrive in mTokenResultListener.
     */
    fun startLoginAuth() {
        val helper = LoginOneKeyUtils.getOrCreateVerifyHelper()
        umVerifyHelper = helper
        // 1 selects the portrait dialog auth UI; any other value selects the custom XML layout.
        authUi = if (oneKeyIsLogin == 1) {
            AuthUiFactory.create(Constant.UI_TYPE.DIALOG_PORT, this@LoginOneKeyActivity, helper)
        } else {
            AuthUiFactory.create(Constant.UI_TYPE.CUSTOM_XML, this@LoginOneKeyActivity, helper)
        }
        authUi?.setupAuthPage()
        umVerifyHelper?.setAuthListener(mTokenResultListener)
        umVerifyHelper?.getLoginToken(this, 5000)
    }

    /**
     * When the device cannot use one-key login, dialog mode shows LoginDialog by pushing false,
     * and full-page mode goes straight to LoginActivity.
     */
    fun checkLoginAndAuth() {
        if (LoginOneKeyUtils.terminalSupported) {
            startLoginAuth()
        } else {
            dismissLoadingDialog()
            if (oneKeyIsLogin == 1) {
                viewModel.loginLiveData.value = false
            } else {
                startActivity2(LoginActivity::class.java)
                finish()
            }
        }
    }

    fun startOneKeyLogin() {
        // This loading dialog is dismissed on token failure, on an unsupported terminal, or in
        // onDestroy.
        showLoadingDialog("")
        LoginOneKeyUtils.setupAuthSdk()
        checkLoginAndAuth()
    }

    override fun initView() {
        val loginAuthPageName = LoginAuthActivity::class.java.name
        // Registers the SDK's own auth activity with PageTracker only for 0, so its start adds
        // page_one_key_login as a page source; other values drop that registration.
        if (oneKeyIsLogin == 0) {
            PageTracker.registerPage(loginAuthPageName, "", LoginAuthPageListener())
        } else {
            PageTracker.unregisterPage(loginAuthPageName)
        }
        mToolbar.setVisibleOrGone(false)
        // Together with shouldApplyWindowBackground returning false, this leaves the activity
        // see-through behind the SDK page or dialog.
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun initObserver() {
        super.initObserver()
        // true dismisses LoginDialog and false shows it; both the token-success path and the
        // fallback paths write this value.
        viewModel.loginLiveData.observe(this) {
            onLoginStateChanged(it)
        }
    }

    fun showLoginDialog() {
        // Reuses a dialog already attached under DIALOG_TAG instead of adding a second one. Both
        // branches wire its one-key button to restart one-key login and show that button only when
        // the terminal is supported.
        val fragment = supportFragmentManager.findFragmentByTag(DIALOG_TAG) as? LoginDialog
        if (fragment != null) {
            fragment.oneKeyListener = View.OnClickListener { view ->
                onDialogLoginClick(view)
            }
            fragment.oneKeyVisible = LoginOneKeyUtils.terminalSupported
        } else {
            val dialog = LoginDialog()
            dialog.oneKeyListener = View.OnClickListener { view ->
                onDialogCancelClick(view)
            }
            dialog.oneKeyVisible = LoginOneKeyUtils.terminalSupported
            loginDialog = dialog
            dialog.show(supportFragmentManager, DIALOG_TAG)
        }
    }

    private fun onDialogLoginClick(view: View) {
        startOneKeyLogin()
    }

    private fun onDialogCancelClick(view: View) {
        startOneKeyLogin()
    }

    private fun onLoginStateChanged(isLogin: Boolean) {
        if (isLogin) {
            val fragment = supportFragmentManager.findFragmentByTag(DIALOG_TAG) as? LoginDialog
            fragment?.dismiss()
        } else {
            showLoginDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<Any>) {
        // Only code 1121 is handled, and only when onEventLife allows; it reopens the login
        // dialog.
        if (onEventLife()) {
            when (event.code) {
                1121 -> {
                    showLoginDialog()
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishActivity(event: CloseEvent) {
        // Any CloseEvent closes the SDK page and this activity, whatever the login state.
        umVerifyHelper?.quitLoginPage()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingDialog()
        // In dialog mode, destruction always resumes waiters, which covers exits that skip the
        // other notify calls.
        if(oneKeyIsLogin==1){
            notifyLoginResult()
        }
    }

    override fun registerEventBus(): Boolean {
        // Required for receiveEvent and finishActivity to get events.
        return true
    }

    override fun onPause() {
        super.onPause()
        if (oneKeyIsLogin == 1) {
            // Resumes waiters already at the finishing pause, before onDestroy; the later call
            // then finds an empty list.
            if (this@LoginOneKeyActivity.isFinishing) {
                notifyLoginResult()
            }
        }
    }

    class LoginAuthPageListener : PageTracker.PageListener {
        override fun onPageStart(javaClassName: String, page: String) {
            // Fires when the SDK auth activity starts, adding the one-key page to the source trail
            // that analytics reads.
            PageSourceTracker.addPageSource(OneKeyLoginPageInfo())
        }

        override fun onPageEnd(javaClassName: String, duration: Long, page: String) {}

        class OneKeyLoginPageInfo : TagProvider {
            override fun getTag(): String = "page_one_key_login"
        }
    }

    override fun shouldApplyWindowBackground(): Boolean = false

    companion object {

        const val DIALOG_TAG = "loginDialog"
        /**
         * Callers suspended in awaitLogin; the list is emptied only by notifyLoginResult.
         */
        private val pendingLoginContinuations: MutableList<CancellableContinuation<Boolean>> = mutableListOf()

        @Synchronized
        fun notifyLoginResult() {
            val success = User.get()?.isLogin() == true
            pendingLoginContinuations.forEach { cont ->
                if(cont.isActive){
                    cont.resume(success)
                }
            }
            pendingLoginContinuations.clear()
        }
        fun openLogin(
            fromPage: Int,
            isDialog: Int=0,
            jump:(Activity?)->Unit = {}
        ) {
            // When already logged in, jump runs at once with the top activity and no route opens.
            // Otherwise it is stored for runActivityCallback; for example, openLogin(12, 1) routes
            // with one_key_is_login=1 and login_from_page=12.
            if (User.get()?.isLogin() == true) {
                jump.invoke(getTopActivity())
                return
            }else {
                LoginOneKeyUtils.activityCallback = jump
            }
            val params = mutableMapOf<String, String>()
            params["one_key_is_login"] = "$isDialog"
            params["login_from_page"] = "${fromPage}"
            RouterJump.getRouteURL("/app/onKeyLogin", params).routerBy()
        }

        /**
         * 挂起函数：确保登录并等待结果
         * @param fromPage 触发登录的页面来源（用于埋点/路由）
         * @param isDialog 是否使用弹窗登录（0:全屏, 1:弹窗）
         * @return Boolean 登录是否成功（true/false）
         */
        suspend fun awaitLogin(
            fromPage: Int,
            isDialog: Int = 0
        ): Boolean = suspendCancellableCoroutine { continuation ->

            if (User.get()?.isLogin() == true) {
                // Already logged in: resumes true at once, with no route and no queued waiter.
                continuation.resume(true)
                return@suspendCancellableCoroutine
            }

            // 将 continuation 加入等待队列
            pendingLoginContinuations.add(continuation)

            // 构造路由参数
            val params = mutableMapOf<String, String>()
            // Same extras as openLogin, but no callback is stored; the result comes back only
            // through notifyLoginResult.
            params["one_key_is_login"] = "$isDialog"
            params["login_from_page"] = "${fromPage}"
            // 路由跳转到登录界面
            RouterJump.getRouteURL("/app/onKeyLogin", params).routerBy()
        }

    }

}
