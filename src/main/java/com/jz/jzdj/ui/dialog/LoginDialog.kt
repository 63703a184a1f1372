/*
 * Bottom-sheet login with a phone number and an SMS code, plus an optional entry that switches to
 * one-key login. onViewCreated creates the view model, subscribes to its code and user LiveData,
 * and wires the inputs. The get-code button checks for an 11-character number and asks the view
 * model to send a code; each code emission starts a 60-second countdown that disables the button.
 * The login button checks the number, the code and the agreement box before calling loginCallBack.
 * A user emission sets LoginOneKeyUtils.loginLiveData to true, runs its activity callback,
 * finishes the host activity and reports login_success; back sets it to false and finishes the
 * activity.
 */
package com.jz.jzdj.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.jz.jzdj.R
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.app.util.AppUiUtils
import com.jz.jzdj.databinding.DialogLoginBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.utils.LoginOneKeyUtils
import com.jz.jzdj.ui.viewmodel.LoginDialogViewModel
import com.lib.base_module.user.UserBean
import com.lib.common.ext.isTextEmpty
import com.lib.common.ext.loadImageBasic
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showToast as showSuccessToast
import com.lib.common.ext.showToast

/**
 * 登录弹框
 */
class LoginDialog : BaseBottomSheetDialogFragment() {
    lateinit var binding: DialogLoginBinding
    lateinit var viewModel: LoginDialogViewModel
    /**
     * Created in onViewCreated, started by onSmsSent, and cancelled in onDestroyView so that it
     * stops writing to the button once the view is gone.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Must be set before onResume. It decides whether subtitleText, the one-key entry, is shown;
     * INVISIBLE keeps the space it takes in the layout.
     */
    var oneKeyVisible = true
    /**
     * Receives the clicked subtitleText view; if it is null, that entry does nothing.
     */
    var oneKeyListener: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.dialog_login, null, false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (oneKeyVisible) {
            binding.subtitleText.visibility = View.VISIBLE
        } else {
            binding.subtitleText.visibility = View.INVISIBLE
        }
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment. initObserver has to come after this line because it reads
        // viewModel.
        viewModel = ViewModelProvider(this)[LoginDialogViewModel::class.java]
        initObserver()
        // Runs 60 000 ms in 1 000 ms ticks. Each tick shows the whole seconds left, so 42 500 ms
        // left shows 42s; onFinish restores the label and re-enables the button.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onFinish() {
                binding.loginCodeText.text = "获取验证码"
                binding.loginCodeText.setTextColor(Color.parseColor("#2E2E2E"))
                binding.loginCodeText.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.loginCodeText.setTextColor(Color.parseColor("#CCCCCC"))
                binding.loginCodeText.text = "${millisUntilFinished / 1000}s"
                binding.loginCodeText.isEnabled = false
            }
        }
        // 不能返回取消
        isCancelable = false
        // A non-empty tipText is loaded as an image into topBackground; otherwise the layout's own
        // background stays.
        if (!DeliveryUserPresent.tipText.isNullOrEmpty()) {
            binding.topBackground.loadImageBasic(DeliveryUserPresent.tipText)
        }
        binding.checkText.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops a tapped agreement link from leaving a colored box behind.
        binding.checkText.highlightColor = ColorUtils.getColor(R.color.c_transparent)
        // 设置勾选文案
        AppUiUtils.setAgreementText(
            requireActivity(),
            "我已阅读并同意",
            "《用户协议》",
            "《隐私协议》",
            binding.checkText,
            false
        )
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This only recolors the get-code button as a hint. The button stays clickable,
                // and its click handler repeats the 11-character check.
                if (s == null || s.length != 11) {
                    binding.loginCodeText.setTextColor(Color.parseColor("#CCCCCC"))
                } else {
                    binding.loginCodeText.setTextColor(Color.parseColor("#2E2E2E"))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.checkButton.setOnClickWithInterval {
            // The selected state of checkButton is the agreement flag that the login click tests.
            it.isSelected = !it.isSelected
        }
        binding.backButton.setOnClickWithInterval {
            // Publishes false to observers before the dialog and its host activity close.
            LoginOneKeyUtils.loginLiveData.value = false
            this.dismiss()
            requireActivity().finish()
        }
        binding.loginCodeText.setOnClickWithInterval {
            if (binding.phoneInput.isTextEmpty) {
                showToast("手机号不能为空")
                return@setOnClickWithInterval
            }
            val text = binding.phoneInput.text
            // Same length rule as the watcher. For example, a 10-digit number toasts 手机号错误 and no
            // request is made.
            if (text == null || text.length != 11) {
                showToast("手机号错误")
                return@setOnClickWithInterval
            }
            // Moves focus to the code field so the user can type the code once it arrives.
            binding.passwordInput.requestFocus()
            viewModel.getLoginCodeCallBack(binding.phoneInput.text.toString())
        }
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The keyboard hides at exactly six characters; longer input is still accepted.
                if (s?.length == 6) {
                    KeyboardUtils.hideSoftInput(binding.passwordInput)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.titleText.setOnClickWithInterval {
            // 前端校验
            val phoneEditText = binding.phoneInput.text.toString()
            if (phoneEditText.isEmpty()) {
                showToast("手机号不能为空")
                return@setOnClickWithInterval
            }
            val text = binding.phoneInput.text
            if (text == null || text.length != 11) {
                showToast("手机号错误")
                return@setOnClickWithInterval
            }
            val passwordEditText = binding.passwordInput.text.toString()
            if (passwordEditText.isEmpty()) {
                showToast("验证码不能为空")
                return@setOnClickWithInterval
            }
            // This check comes last, so an unchecked box is only reported once the number and the
            // code have passed.
            if (!binding.checkButton.isSelected) {
                showToast("请阅读并勾选协议")
                return@setOnClickWithInterval
            }
            viewModel.loginCallBack(binding.phoneInput.text.toString(), binding.passwordInput.text.toString())
        }
        binding.subtitleText.setOnClickWithInterval {
            oneKeyListener?.onClick(it)
        }
    }

    fun initObserver() {
        // Any emission counts as a sent code; onSmsSent ignores the emitted value.
        viewModel.codeLiveData.observe(this) {
            onSmsSent(it)
        }
        viewModel.userLiveData.observe(this) { user ->
            onLoginSuccess(user)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun dismiss() {
        // The dialog closes through super.dismiss only when the host activity is not both
        // destroyed and finishing.
        if (!requireActivity().isDestroyed || !requireActivity().isFinishing) {
            super.dismiss()
        }
    }

    private fun onLoginSuccess(user: UserBean) {
        // True is published first, then the callback runs with the activity, and only then is the
        // activity finished.
        LoginOneKeyUtils.loginLiveData.value = true
        LoginOneKeyUtils.activityCallback?.invoke(requireActivity())
        (requireActivity()).finish()
        // 添加埋点
        AnalyticsEvents.reportAction(
            "login_success",
            PageSourceTracker.getCurrentPageSource()
        ) {
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            // The value 2 marks this login as coming from this SMS-code dialog in the
            // login_success event.
            putAnyValue("success_source", 2)
        }
        this.dismiss()
    }

    private fun onSmsSent(unit: Any?) {
        showSuccessToast("验证码发送成功")
        // Restarting the timer resets it to the full 60 seconds and disables the get-code button
        // again.
        countDownTimer?.start()
    }
}
