/*
 * One activity handles the young-mode password in four states: set, confirm, disable and verify.
 * passwordType selects the state. Each show*State method clears the input and rewrites
 * passwordType, so the screen changes state in place: set becomes confirm after the first entry,
 * and back from confirm returns to set. The Next button checks the length, then either keeps the
 * first entry in memory or calls viewModel.setYoungModeStatus. initObserver reacts to the result
 * by reading passwordType at the moment the value arrives.
 */
package com.jz.jzdj.ui.activity.young

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.AppUiUtils
import com.jz.jzdj.databinding.ActivityYoungSetPasswordBinding
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.jzdj.ui.viewmodel.YoungModeViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ActivityMonitor
import com.lib.common.ext.addAfterTextChangedListener
import com.lib.common.ext.isTextEmpty
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showToast as showWarningToast
import com.lib.common.util.SPUtils

@Route(path = "/app/young/setPwd")
class YoungModeSetPwdActivity :
    BaseActivity<YoungModeViewModel, ActivityYoungSetPasswordBinding>(R.layout.activity_young_set_password) {

    /**
     * These numbers are also passed to setYoungModeStatus as the requested action.
     */
    companion object {
        const val MODE_SET_PASSWORD = 0
        const val MODE_CONFIRM_PASSWORD = 1
        const val MODE_DISABLE_PASSWORD = 2
        const val MODE_VERIFY_PASSWORD = 3
    }

    /**
     * The launch value comes from the route argument. After that each show*State method overwrites
     * it, so it holds the current state rather than the launch argument.
     */
    @Autowired(name = "type_young_password")
    @JvmField
    var passwordType = MODE_SET_PASSWORD

    /**
     * The first entry is kept only in memory until the confirm click compares against it. Every
     * state method except showConfirmState sets it back to null.
     */
    private var firstPassword: String? = null
    /**
     * Both the text watcher that enables Next and the Next click check use this length.
     */
    private val passwordLength = 4

    override fun registerEventBus() = false
    override fun getTag() = "page_young_set_pwd"

    override fun initView() {
        mToolbar.visibility = View.GONE

        // These rules match onBackPressed except the fallback: an unknown type finishes here but
        // calls super there.
        binding.titleBar.setBackClickListener {
            when (passwordType) {
                MODE_CONFIRM_PASSWORD -> {
                    showSetState()
                }

                MODE_DISABLE_PASSWORD -> {
                    finish()
                }

                MODE_SET_PASSWORD -> {
                    RouterJump.getRouteURL("/app/young/introduce")
                        .routerBy()
                    finish()
                }

                // The verify state cannot be left with back; only a successful password result
                // finishes it.
                MODE_VERIFY_PASSWORD -> showWarningToast("青少年模式下只有输入密码后才能继续使用")
                else -> finish()
            }
        }

        binding.tvNext.setOnClickWithInterval {
            if (binding.etPassword.isTextEmpty) return@setOnClickWithInterval
            val typingPassword = binding.etPassword.text?.toString()
            // The length is checked on the trimmed text, so " 123" enables the button at 4
            // characters but is rejected here at 3. The untrimmed text is what gets sent or
            // stored.
            if (typingPassword == null || typingPassword.trim().length != passwordLength) return@setOnClickWithInterval

            when (passwordType) {
                MODE_CONFIRM_PASSWORD -> {
                    // A mismatch only shows a toast. The screen stays in confirm with the typed
                    // text left in place.
                    if (firstPassword != binding.etPassword.text?.toString()) {
                        showWarningToast("两次输入密码不一致")
                    } else {
                        viewModel.setYoungModeStatus(MODE_CONFIRM_PASSWORD, binding.etPassword.text.toString())
                    }
                }

                MODE_DISABLE_PASSWORD -> viewModel.setYoungModeStatus(
                    MODE_DISABLE_PASSWORD,
                    binding.etPassword.text.toString()
                )

                MODE_VERIFY_PASSWORD -> viewModel.setYoungModeStatus(
                    MODE_VERIFY_PASSWORD,
                    binding.etPassword.text.toString()
                )

                else -> {
                    // In the set state, or with any unknown type, the first entry is stored and
                    // the screen switches to confirm with the field cleared.
                    firstPassword = binding.etPassword.text?.toString()
                    showConfirmState()
                }
            }
        }

        // The button follows the text length: exactly 4 characters enables it at full opacity, and
        // anything else disables it at half opacity.
        binding.etPassword.addAfterTextChangedListener { s ->
            if (s.isNotEmpty() && s.length == passwordLength) {
                binding.tvNext.isEnabled = true
                binding.tvNext.alpha = 1.0f
            } else {
                binding.tvNext.isEnabled = false
                binding.tvNext.alpha = 0.5f
            }
        }

        // LinkMovementMethod lets the link spans set by setYoungModePwdTipLink react to taps. The
        // transparent highlight hides the press colour.
        binding.tvForgetPwd.movementMethod = LinkMovementMethod.getInstance()
        binding.tvForgetPwd.highlightColor = ColorUtils.getColor(R.color.c_transparent)
        AppUiUtils.setYoungModePwdTipLink("忘记密码？", "点击申诉", binding.tvForgetPwd, true)

        // The first state comes from passwordType, and unknown values fall back to the set state.
        when (passwordType) {
            MODE_DISABLE_PASSWORD -> {
                showDisableState()
            }

            MODE_CONFIRM_PASSWORD -> {
                showConfirmState()
            }

            MODE_VERIFY_PASSWORD -> {
                showVerifyState()
            }

            else -> {
                showSetState()
            }
        }

        // Focus is requested and the soft keyboard is raised so the user can type at once.
        binding.etPassword.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etPassword, 0)
    }

    override fun initObserver() {
        // The emitted value is not inspected. The branch depends only on passwordType, and the set
        // state has no branch because it never calls the view model.
        viewModel.youngModeResult.observe(this) {
            when (passwordType) {
                MODE_CONFIRM_PASSWORD -> {
                    YoungModeHelper.setYoungModeEnabled(true)
                    RouterJump.getRouteURL("/app/young/openSuccess").routerBy()
                    finish()
                }

                MODE_DISABLE_PASSWORD -> {
                    YoungModeHelper.setYoungModeEnabled(false)
                    YoungModeHelper.stopLoop(true)
                    // After turning the mode off, the app goes to the theater tab. Then every
                    // tracked activity whose simple class name is in youngModeActivities is
                    // finished.
                    RouterJump.toMainTab(this, MainActivity.MainTab.PAGE_THEATER.type, null, null)

                    // 如果有青少年模式的页面，则finish
                    ActivityMonitor.activities.forEach { activity ->
                        if (YoungModeHelper.youngModeActivities.contains(activity.javaClass.simpleName)) {
                            activity.finish()
                        }
                    }
                }

                MODE_VERIFY_PASSWORD -> {
                    // 重置青少年模式时长
                    SPUtils.putGlobalValue("young_mode_active_time", 0L)
                    YoungModeHelper.setYoungModeEnabled(true)
                    YoungModeHelper.setIsReporting(false)
                    finish()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        when (passwordType) {
            MODE_CONFIRM_PASSWORD -> {
                showSetState()
            }

            MODE_DISABLE_PASSWORD -> {
                finish()
            }

            MODE_SET_PASSWORD -> {
                RouterJump.getRouteURL("/app/young/introduce")
                    .routerBy()
                finish()
            }

            MODE_VERIFY_PASSWORD -> showWarningToast("青少年模式下只有输入密码后才能继续使用")
            else -> super.onBackPressed()
        }
    }

    private fun showSetState() {
        // Starting a new set clears any earlier first entry, so confirm always compares against
        // the latest one.
        firstPassword = null
        passwordType = MODE_SET_PASSWORD
        binding.tvTitle.text = "设置密码"
        binding.tvSubtitle.text = "开启青少年模式，需要先设置独立密码"
        binding.etPassword.setText("")
        binding.tvNext.isEnabled = false
        binding.tvNext.alpha = 0.5f
        binding.tvForgetPwd.visibility = View.GONE
    }

    private fun showConfirmState() {
        // firstPassword is left as it is here because the next Next click compares against it.
        passwordType = MODE_CONFIRM_PASSWORD
        binding.tvTitle.text = "确认密码"
        binding.tvSubtitle.text = "确认密码后即可开启青少年模式"
        binding.etPassword.setText("")
        binding.tvNext.isEnabled = false
        binding.tvNext.alpha = 0.5f
        binding.tvForgetPwd.visibility = View.GONE
    }

    private fun showDisableState() {
        // The disable and verify states both show the forgot-password line. They differ only in
        // subtitle and in what the observer does on success.
        firstPassword = null
        passwordType = MODE_DISABLE_PASSWORD
        binding.tvTitle.text = "输入密码"
        binding.tvSubtitle.text = "关闭青少年模式,需确认密码"
        binding.etPassword.setText("")
        binding.tvNext.isEnabled = false
        binding.tvNext.alpha = 0.5f
        binding.tvForgetPwd.visibility = View.VISIBLE
    }

    private fun showVerifyState() {
        firstPassword = null
        passwordType = MODE_VERIFY_PASSWORD
        binding.tvTitle.text = "输入密码"
        binding.tvSubtitle.text = "青少年模式下输入密码后才能继续使用"
        binding.etPassword.setText("")
        binding.tvNext.isEnabled = false
        binding.tvNext.alpha = 0.5f
        binding.tvForgetPwd.visibility = View.VISIBLE
    }
}
