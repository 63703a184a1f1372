package wxpay

import com.jz.jzdj.data.response.member.WxVipPayBean
import com.jz.jzdj.pay.PaymentBean
import com.lib.common.ext.appContext
import event.EventBusUtils
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A WeChat payment on a phone without WeChat: the served SDK can't take it, so it ends unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class WxPayManagerTest {

    val events = mutableListOf<EventMessage<*>>()

    @Subscribe
    fun onEvent(event: EventMessage<Any>) {
        events += event
    }

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
        EventBusUtils.register(this)
    }

    @After
    fun tearDown() = EventBusUtils.unregister(this)

    @Test
    fun payWithoutWeChatEndsUnpaidForThatOrder() {
        val sent = WxPayManager.get().startPay(WxVipPayBean(appid = "wx0000", prepayid = "wx_prepay_7"))
        assertFalse(sent)
        val event = events.single()
        assertEquals(1107, event.code)
        val payment = event.data as PaymentBean
        assertEquals("wx_prepay_7", payment.prepayId)
        assertEquals(PaymentBean.PAY_METHOD_WX, payment.payType)
    }
}
