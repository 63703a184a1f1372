/*
 * Shows WxNotPayDialog over a plain AppCompatActivity, recreates the activity, and checks that the
 * dialog fragment is not restored. The test passes as long as neither recreation nor restoration
 * throws and the tag is absent afterwards.
 */
package com.jz.jzdj.ui.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.jz.jzdj.data.response.member.VipPayBean
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WxNotPayDialogTest {

    @Test
    fun turningTheScreenWhileTheDialogIsShownClosesItInsteadOfCrashing() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val bean = VipPayBean(order_id = "order-1", ali_pay_param = "")
        // The listener does nothing because only the lifecycle is under test, not the pay or close
        // actions.
        WxNotPayDialog(bean, object : WxNotPayDialog.PayListener {
            override fun onPay(payBean: VipPayBean) = Unit
            override fun onClose(payBean: VipPayBean) = Unit
        }).show(controller.get().supportFragmentManager, "no_pay_dialog")
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Null means the dialog was removed during recreation instead of being rebuilt.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("no_pay_dialog"))
    }
}
