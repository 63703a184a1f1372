/*
 * Drives the second step of phone login, where the user types the SMS code sent to a number passed
 * in through the intent. initView reads the number, starts the resend countdown and wires the
 * back, login and resend buttons. goLogin and resendCode both check the number and then observe
 * LiveData from LoginViewModel. A login emission flows through onLoginSuccess, which sets shared
 * login flags and runs callbacks, then finishes the screen after a short delay. The single
 * countDownTimer is shared by the first send and every resend and is cancelled in onDestroy.
 */
package com.jz.jzdj.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.ext.LiveBooleanHolder
import com.jz.jzdj.databinding.ActivityLoginVerificationCodeBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.utils.LoginOneKeyUtils
import com.jz.jzdj.ui.viewmodel.LoginViewModel
import com.lib.base_module.user.UserBean
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showToast
import com.lib.common.ext.showToast as showWarningToast
import event.CloseEvent
import event.EventBusUtils
import event.EventMessage
import org.greenrobot.eventbus.EventBus

class LoginVerificationCodeActivity : BaseActivity<LoginViewModel, ActivityLoginVerificationCodeBinding>(R.layout.activity_login_verification_code) {
    /**
     * Read from the PHONE_KEY extra in initView; stays null when the extra is absent, and then the
     * tip text is left unchanged.
     */
    var phoneNumber: String? = null
    var pageViewReported = false

    override fun initView() {
        phoneNumber = intent.getStringExtra(PHONE_KEY)
        phoneNumber?.let {
            // Mask the middle digits of the phone number
            val numA = it.substring(0, 3)
            // For an 11-digit number such as 13812345678, the first three and last four digits are
            // kept, giving 138****5678.
            val numB = it.substring(7)
            binding.tvPhoneTip.text = "验证码已发送至 $numA****$numB"
        }

        mToolbar.visibility = View.GONE

        binding.ivBack.setOnClickWithInterval {
            AnalyticsEvents.reportClick(
                "page_phone_login_verify_close_click",
                getTag()
            )
            finish()
        }

        // Starting here covers the code already sent before this screen opened, so resend stays
        // disabled for the first 60 seconds.
        countDownTimer.start()
        binding.tvLogin.setOnClickWithInterval {
            goLogin()
        }

        binding.tvCountdown.setOnClickWithInterval {
            resendCode()
        }

        // Focus goes to the code field first so the soft keyboard shown next has a target.
        binding.etCode.requestFocus()

        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(
            binding.etCode,
            0
        )
    }

    private fun goLogin() {
        if (phoneNumber.isNullOrEmpty()) {
            showWarningToast("手机号不能为空")
            return
        }
        // Only the trimmed length is checked, so the number must be exactly 11 characters apart
        // from surrounding spaces.
        if (phoneNumber!!.trim().length != 11) {
            showWarningToast("请先输入正确的手机号")
            return
        }
        val code = binding.etCode.text.toString()
        if (code.isEmpty()) {
            showWarningToast("验证码不能为空")
            return
        }
        AnalyticsEvents.reportClick(
            "page_phone_login_click_login",
            getTag()
        ) {
            putAnyValue("action", "click")
            putAnyValue("page", getTag())
        }
        // Nothing happens if loginCallBack returns null; otherwise each value the LiveData emits is
        // handled as a login success.
        viewModel.loginCallBack(phoneNumber!!, code)?.observe(this) {
            // Null emissions are skipped by returning from the observer, so only a non-null
            // UserBean counts as a login.
            onLoginSuccess(it ?: return@observe)
        }
    }

    private fun onLoginSuccess(it: UserBean) {
        AnalyticsEvents.reportAction("login_success", getTag()) {
            putAnyValue("page", getTag())
            putAnyValue("success_source", 2)
        }
        // Both shared LiveData holders are set to true so any observers of them learn that login
        // has succeeded.
        LoginOneKeyUtils.loginLiveData.value = true
        LiveBooleanHolder.booleanLiveData.value = true
        EventBusUtils.sendEvent(
            EventMessage(
                1114
            )
        )
        // Callbacks registered with LoginOneKeyUtils run before this screen closes.
        LoginOneKeyUtils.runActivityCallback(this@LoginVerificationCodeActivity)
        // finishAfterLogin runs 200 ms later on the main thread instead of immediately.
        Handler(Looper.getMainLooper()).postDelayed({
            finishAfterLogin()
        }, 200)
    }

    private fun finishAfterLogin() {
        finish()
        // This closes this screen, hands the login to those awaiting it and posts a CloseEvent.
        LoginOneKeyActivity.notifyLoginResult()
        EventBus.getDefault().post(CloseEvent())
    }

    private fun resendCode() {
        if (phoneNumber.isNullOrEmpty()) {
            showWarningToast("手机号不能为空")
            return
        }
        if (phoneNumber!!.trim().length != 11) {
            showWarningToast("请先输入正确的手机号")
            return
        }
        AnalyticsEvents.reportClick(
            "page_phone_login_verify_reget_click",
            getTag()
        )
        // Each emission shows a success toast and restarts the countdown from 60 seconds; a null
        // LiveData means nothing is observed.
        viewModel.getLoginCodeCallBack(phoneNumber!!)?.observe(this) {
            showToast("验证码发送成功")
            countDownTimer.start()
        }
    }

    /**
     * Counts down 60 seconds in 1-second ticks, so the label reads about 59s, 58s and so on. The
     * resend label stays disabled and grey until onFinish re-enables it.
     */
    val countDownTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds come from integer division, so 58,700 ms shows as 58.
            binding.tvCountdown.text = "${millisUntilFinished / 1000}s后重新获取"
            binding.tvCountdown.isEnabled = false
            binding.tvCountdown.setTextColor(Color.parseColor("#999999"))
        }

        override fun onFinish() {
            binding.tvCountdown.text = "重新获取"
            binding.tvCountdown.isEnabled = true
            binding.tvCountdown.setTextColor(Color.parseColor("#111214"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing to the binding of a destroyed screen.
        countDownTimer.cancel()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // The flag keeps the show event to one report for this instance, however many times the
        // screen resumes.
        if (!pageViewReported) {
            AnalyticsEvents.reportShow("page_phone_login_verify_view", getTag()) {
                putAnyValue("from_page", LoginOneKeyUtils.currentStep)
            }
        }
        pageViewReported = true
    }

    override fun finish() {
        super.finish()
    }

    override fun getTag(): String {
        return "page_phone_login_verify"
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> = true to null

    override fun registerEventBus(): Boolean = false

    companion object {
        const val PHONE_KEY = "phone"
        /**
         * Callers open this screen through this method so the number always lands under PHONE_KEY.
         */
        fun start(context: Context, phone: String) {
            val intent = Intent(context, LoginVerificationCodeActivity::class.java)
            intent.putExtra(PHONE_KEY, phone)
            context.startActivity(intent)
        }
    }
}
