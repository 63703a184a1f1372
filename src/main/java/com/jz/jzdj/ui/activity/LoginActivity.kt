/*
 * Phone-number login screen that checks the typed number, makes sure the agreement is accepted,
 * then asks LoginViewModel for an SMS code and, on success, opens LoginVerificationCodeActivity
 * with the number. Every edit to the phone field runs updateLoginButton, which recolours the
 * send-code text. LoginOneKeyUtils.currentStep decides the layout when the view is built. Failures
 * of the code request and the SMS login arrive through onRequestError, keyed by request path. A
 * CloseEvent from EventBus closes the page, and both finishing and destruction call
 * LoginOneKeyActivity.notifyLoginResult.
 */
package com.jz.jzdj.ui.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.blankj.utilcode.util.ColorUtils
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.AppUiUtils
import com.jz.jzdj.databinding.ActivityLoginBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.LoginCheckPrivacyDialog
import com.jz.jzdj.ui.utils.LoginOneKeyUtils
import com.jz.jzdj.ui.viewmodel.LoginViewModel
import com.lib.common.ext.textString
import com.lib.common.ext.setGone as gone
import com.lib.common.ext.isTextEmpty
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showToast as showSuccessToast
import com.lib.common.ext.showToast
import com.lib.common.ext.setVisible as visible
import app.loading.LoadStatusEntity
import event.CloseEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录页
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(R.layout.activity_login) {

    override fun getTag(): String =
        "page_phone_login"

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initView() {
        // Here from_page is the numeric one-key step, while the show event in onResumeSafely takes
        // it from PageSourceTracker.
        AnalyticsEvents.reportAction("page_phone_login_open", getTag()) {
            putAnyValue("page", getTag())
            putAnyValue("from_page", LoginOneKeyUtils.currentStep)
            putAnyValue("action", "page_view")
        }
        mToolbar.visibility = View.GONE
        //关闭页面
        binding.ivBack.setOnClickWithInterval {
            AnalyticsEvents.reportClick("page_phone_login_close_button_click", getTag()) {
                putAnyValue("action", "click")
                putAnyValue("page", getTag())
            }
            finish()
        }

        /**
         * 切换协议勾选状态
         */
        binding.checkBtn.setOnClickWithInterval {
            // The selected flag on this view is the only agreement state; the send-code handler
            // reads it to decide whether the dialog is needed.
            it.isSelected = !it.isSelected
        }

        // Runs once before the watcher is attached, so the starting text already gets the right
        // colour.
        updateLoginButton()
        //监听手机号修改
        binding.loginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateLoginButton()
            }
        })

        //获取验证码
        binding.tvSendCode.setOnClickListener {
            //手机号为空
            if (binding.loginPhone.isTextEmpty) {
                showToast("手机号不能为空")
                return@setOnClickListener
            }

            //手机号不是11位
            if (binding.loginPhone.text.toString().trim().length != 11) {
                showToast("请先输入正确的手机号")
                return@setOnClickListener
            }

            //没有勾选协议
            if (!binding.checkBtn.isSelected) {
                // Without agreement, the code is not sent now; the dialog's confirm marks the
                // checkbox and sends only if tvSendCode is still enabled.
                val agreementDialog = LoginCheckPrivacyDialog(this)
                //设置协议内容
                agreementDialog.content = binding.tvTitle.text
                agreementDialog.confirmListener = {
                    //勾选协议
                    binding.checkBtn.isSelected = true
                    //发送短信
                    if (binding.tvSendCode.isEnabled) {
                        requestSmsCode()
                    }
                }
                agreementDialog.show()
                return@setOnClickListener
            }

            requestSmsCode()
        }

        //点单独隐私协议可以进
        binding.tvTitle.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps tapped agreement links from leaving a coloured background.
        binding.tvTitle.highlightColor = ColorUtils.getColor(R.color.c_transparent)
        AppUiUtils.setAgreementText(
            this,
            "我已阅读并同意",
            "《用户协议》",
            "《隐私协议》",
            binding.tvTitle,
            true
        )

        // 根据步骤切换显示
        if (LoginOneKeyUtils.currentStep == 33) {
            // Step 33 shows the phone block with authInfo as the login text and hides the
            // agreement row; any other step does the opposite.
            binding.rlPhone.visible()
            binding.llAgreement.gone()
            binding.tvLogin.text = LoginOneKeyUtils.authInfo
        } else {
            binding.rlPhone.gone()
            binding.llAgreement.visible()
        }
        //聚焦手机号输入框
        binding.loginPhone.requestFocus()
        // The keyboard is requested only after the field has focus, so it opens for loginPhone.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.loginPhone, 0)
    }

    /**
     * 发送验证码
     */
    private fun requestSmsCode() {
        AnalyticsEvents.reportClick("page_phone_login_verify_get_click", getTag())
        // The observer runs only on success. Failures for this request come through
        // onRequestError. If getLoginCodeCallBack returns null, nothing is observed.
        viewModel.getLoginCodeCallBack(binding.loginPhone.textString)?.observe(this) {
            showSuccessToast("验证码发送成功")
            // Navigation sits inside the observer, so the verification page opens only after a
            // successful send, with the untrimmed field text.
            LoginVerificationCodeActivity.start(
                this,
                binding.loginPhone.text.toString()
            )
        }
    }

    /**
     * 根据手机号更新登录按钮文字颜色
     */
    private fun updateLoginButton() {
        val phone = binding.loginPhone.text
        if (phone != null) {
            //手机号不为空
            if (phone.isNotEmpty() && phone.trim().length == 11) {
                binding.tvSendCode.setTextColor(com.lib.common.ext.getColor(R.color.color_btn_text_passed))
            } else {
                binding.tvSendCode.setTextColor(com.lib.common.ext.getColor(R.color.color_btn_text_normal))
            }
        }
    }

    override fun onRequestError(loadStatusEntity: LoadStatusEntity) {
        // Both known paths show the server's message as a toast; errors with any other request
        // code are ignored.
        when (loadStatusEntity.requestCode) {
            "user/v1/account/sms/login" -> {
                showToast(loadStatusEntity.errorMessage)
            }

            "user/v1/sms/code" -> {
                showToast(loadStatusEntity.errorMessage)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishActivity(closeEvent: CloseEvent) {
        // Runs on the main thread because ThreadMode.MAIN is set, so finish is called there.
        finish()
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return Pair(true, null)
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        AnalyticsEvents.reportShow("page_phone_login_view", getTag()) {
            putAnyValue("page", getTag())
            putAnyValue("from_page", PageSourceTracker.getCurrentPageSource())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The one-key callback is cleared before the result is reported.
        LoginOneKeyUtils.clearActivityCallback()
        LoginOneKeyActivity.notifyLoginResult()
    }

    override fun onPause() {
        super.onPause()
        // 页面结束时清理缓存
        if (isFinishing) {
            // When the page is finishing, the result is reported here at pause, and onDestroy
            // reports it again.
            LoginOneKeyActivity.notifyLoginResult()
        }
    }

    companion object {
        const val TAG = "LoginActivity"
    }
}
