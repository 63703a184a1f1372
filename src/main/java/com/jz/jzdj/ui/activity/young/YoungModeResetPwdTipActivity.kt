/*
 * A forgotten-password tip page for young mode. It hides the base toolbar and sets the title bar
 * text.
 */
package com.jz.jzdj.ui.activity.young

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityYoungResetPwdTipBinding
import com.jz.jzdj.ui.viewmodel.YoungModeViewModel
import com.lib.base_module.api.ConstantChange
import com.lib.common.ext.setOnClickWithInterval
import com.lib.dsbridge.ui.WebActivity

@Route(path = "/app/young/resetPwdTip")
class YoungModeResetPwdTipActivity :
    BaseActivity<YoungModeViewModel, ActivityYoungResetPwdTipBinding>(R.layout.activity_young_reset_pwd_tip) {

    override fun registerEventBus() = false

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.titleBar.setCenterTitle("忘记密码")
        binding.tvJump.setOnClickWithInterval {
            val intent = Intent(this, WebActivity::class.java)
            // The jump button opens WebActivity with the forget-password URL under the "url"
            // extra. It then finishes this page, so going back from the web page skips this tip.
            intent.putExtra("url", ConstantChange.URL_YOUNG_FORGET_PWD)
            startActivity(intent)
            finish()
        }
    }
}
