/*
 * Registers the test itself on the event bus before each test and unregisters it after, so onEvent
 * collects every EventMessage posted meanwhile. On a Robolectric phone without WeChat, startPay
 * must return false and no message may be posted.
 */
package wxpay

import com.jz.jzdj.data.response.member.WxVipPayBean
import com.lib.common.ext.appContext
import event.EventBusUtils
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A WeChat payment on a phone without WeChat: the served SDK can't take it, and no result comes.
 */
@RunWith(RobolectricTestRunner::class)
class WxPayManagerTest {

    /**
     * An empty list after startPay means that no payment result was posted.
     */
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
    fun payWithoutWeChatIsNotSentAndAnswersNothing() {
        val sent = WxPayManager.get().startPay(WxVipPayBean(appid = "wx0000", prepayid = "wx_prepay_7"))
        assertFalse(sent)
        assertTrue(events.isEmpty())
    }
}
