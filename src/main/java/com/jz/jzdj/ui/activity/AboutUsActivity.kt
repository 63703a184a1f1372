/*
 * Shows the about page: initView hides the inherited toolbar, titles and tints the layout's own
 * toolbar, prints the app version name prefixed with V, and binds each row to a handler. Almost
 * every handler calls RouterJump.toWeb with the application context, a fixed address, false and a
 * page title, so each row opens one in-app web page. A tap counter on the debug entry opens
 * DebugActivity after enough taps. The security record row is shown and clickable only outside
 * three app variants.
 */
package com.jz.jzdj.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityAboutUsBinding
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.getAppContext
import com.lib.common.ext.setGone
import com.lib.common.ext.showToast as showHintToast

@SuppressLint("SetTextI18n")
class AboutUsActivity : BaseActivity<BaseViewModel, ActivityAboutUsBinding>(R.layout.activity_about_us) {

    // remaining taps before the debug page opens
    var debugClickCountdown = 5


    /**
     * Counts down from the field's start value of 5: taps one to five only decrement it to 0, and
     * the sixth tap shows a toast and starts DebugActivity. The counter is never reset, so each
     * later tap on the same activity instance opens the debug page again, while a new instance
     * starts from 5.
     */
    fun onVersionClick(view: View) {
        if (debugClickCountdown > 0) {
            debugClickCountdown --
        } else {
            showHintToast("bda173ffc45")
            startActivity(Intent(this, DebugActivity::class.java))
        }
    }

    /**
     * Titles here are literal strings, while the ICP and security rows take theirs from string
     * resources.
     */
    fun openUserAgreement(view: View) {
        RouterJump.toWeb(
            getAppContext(),
            "https://policy.example/policy/xvdj/agreement.html", false, "用户协议"
        )
    }

    /**
     * Shares its address with openIcpNumber; the two differ only in the title resource shown.
     */
    fun openIcpFiling(view: View) {
        RouterJump.toWeb(
            getAppContext(),
            "https://beian.miit.gov.cn",
            false,
            getString(R.string.ipc_2)
        )
    }

    fun openSecurityRecord(view: View) {
        RouterJump.toWeb(
            getAppContext(),
            "https://beian.mps.gov.cn",
            false,
            getString(R.string.security_backup)
        )
    }

    /**
     * Unlike the other links, the address comes from ConstantChange and getTag() ("about_us") is
     * passed as a fifth argument.
     */
    fun openPrivacyPolicy(view: View) {
        RouterJump.toWeb(getAppContext(), ConstantChange.URL_PRIVACY_POLICY, false, "隐私政策", getTag())
    }



    fun openPersonalInfoList(view: View) {
        RouterJump.toWeb(
            getAppContext(),
            "https://policy.example/policy/xvdj/person_info_list.html",
            false,
            "收集个人信息明示清单"
        )
    }

    fun openThirdPartyShareList(view: View) {
        RouterJump.toWeb(
            getAppContext(),
            "https://policy.example/policy/xydj/SDK.html",
            false,
            "个人信息第三方共享清单"
        )
    }



    fun openBusinessLicense(view: View) {
        RouterJump.toWeb(
            getAppContext(),
            "https://policy.example/policy/xvdj/license/business.html",
            false,
            "营业执照"
        )
    }

    fun openInternetCultureLicense(view: View) {
        RouterJump.toWeb(
            getAppContext(),
            "https://policy.example/policy/xvdj/license/internetCulture.html",
            false,
            "网络文化经营许可证"
        )
    }

    fun openRadioTvLicense(view: View) {
        RouterJump.toWeb(
            getAppContext(),
            "https://policy.example/policy/xvdj/license/tv.html",
            false,
            "广播电视节目制作经营许可证"
        )
    }

    fun openIcpLicense(view: View) {
        RouterJump.toWeb(
            getAppContext(),
            "https://policy.example/policy/xvdj/license/icp.html",
            false,
            getString(R.string.ipc_license)
        )
    }

    fun openIcpNumber(view: View) {
        RouterJump.toWeb(
            getAppContext(),
            "https://beian.miit.gov.cn",
            false,
            getString(R.string.ipc_1)
        )
    }


    override fun registerEventBus(): Boolean = false

    override fun getTag() = "about_us"

    override fun initView() {
        // mToolbar belongs to the base activity; it is hidden because the layout supplies
        // binding.toolbar, which is styled below.
        mToolbar.isVisible = false

        binding.toolbar.setCenterTitle("关于我们")
        binding.toolbar.setCenterTitleColor(ColorUtils.getColor(R.color.black))
        binding.toolbar.setBackTintColor(ColorUtils.getColor(R.color.black))

        //version
        binding.tvVersion.text = "V${AppUtils.getAppVersionName()}"

        // The debug entry is the only view wired to onVersionClick, so the countdown advances only
        // from taps here.
        binding.debugEntry.setOnClickListener {
            onVersionClick(it)
        }
        binding.itemUserAgreement.setOnClickListener {
            openUserAgreement(it)
        }

        binding.itemPrivacyPolicy.setOnClickListener {
            openPrivacyPolicy(it)
        }

        binding.itemPersonalInfoList.setOnClickListener {
            openPersonalInfoList(it)
        }

        binding.itemThirdPartyShare.setOnClickListener {
            openThirdPartyShareList(it)
        }


        binding.itemBusinessLicense.setOnClickListener {
            openBusinessLicense(it)
        }

        binding.itemInternetCultureLicense.setOnClickListener {
            openInternetCultureLicense(it)
        }

        binding.itemRadioTvLicense.setOnClickListener {
            openRadioTvLicense(it)
        }

        binding.itemIcpLicense.setOnClickListener {
            openIcpLicense(it)
        }

        binding.tvIcpNumber.setOnClickListener {
            openIcpNumber(it)
        }

        binding.tvIcpFiling.setOnClickListener {
            openIcpFiling(it)
        }

        // For these three variants the row is gone and gets no listener; in every other variant it
        // stays visible and opens the security record page.
        if (ConstantChange.isDlApp()
            || ConstantChange.isDcApp()
            || ConstantChange.isXyVipApp()) {
            binding.tvSecurityRecord.setGone()
        } else {
            binding.tvSecurityRecord.setOnClickListener {
                openSecurityRecord(it)
            }
        }
    }
}
