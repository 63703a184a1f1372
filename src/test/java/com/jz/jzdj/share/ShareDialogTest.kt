package com.jz.jzdj.share

import android.content.Intent
import android.widget.TextView
import backend.BackendServer
import com.blankj.utilcode.util.Utils
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogShareBinding
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.settleUntil
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.RouterBuilder
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sharing a drama from its player: the share sheet opens and sends the drama's link to WeChat, or reports WeChat missing. */
@RunWith(RobolectricTestRunner::class)
class ShareDialogTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        // on a phone, utilcode's file provider starts its utilities with the app
        Utils.init(RuntimeEnvironment.getApplication())
        RouterBuilder.init() // as the splash does, so that a page does not send the start back to it
    }

    private fun runUntil(condition: () -> Boolean) = settleUntil(15_000, 200, condition)

    /** The player of drama 101 with its share sheet open, whose WeChat icon (the sheet's third) is pressed. */
    private fun pressWeChatOnThePlayersShareSheet(): ShareDialog {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShortVideoActivity2::class.java).putExtra("theater_id", 101)
        val player = Robolectric.buildActivity(ShortVideoActivity2::class.java, intent).setup().get()
        runUntil { player.findViewById<android.view.View>(R.id.iv_share)?.isShown == true }
        player.findViewById<android.view.View>(R.id.iv_share)!!.performClick()
        runUntil { (player.supportFragmentManager.findFragmentByTag("ShareDialog") as? ShareDialog)?.view != null }
        val sheet = player.supportFragmentManager.findFragmentByTag("ShareDialog") as ShareDialog
        androidx.databinding.DataBindingUtil.getBinding<DialogShareBinding>(sheet.requireView())!!.thirdShareIcon.performClick()
        return sheet
    }

    @Test
    fun theShareSheetOpensAndReportsThatWeChatIsMissing() {
        val sheet = pressWeChatOnThePlayersShareSheet()
        runUntil { ShadowToast.getLatestToast() != null && !sheet.isAdded }
        val toast = ShadowToast.getLatestToast()!!.view!!.findViewById<TextView>(android.R.id.message)
        assertEquals("你还没有安装微信，安装后再来分享吧！", toast.text.toString())
        assertFalse(sheet.isAdded)
    }

    @Test
    fun theShareSheetSendsTheDramasLinkToAWeChatChat() {
        installWeChat()
        val sheet = pressWeChatOnThePlayersShareSheet()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        runUntil { app.peekNextStartedActivity()?.component?.packageName == "com.tencent.mm" }
        val req = sentToWeChat()
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertEquals(backend.url + "share/101?channel=wechat", (req.message.mediaObject as WXWebpageObject).webpageUrl)
        assertFalse(sheet.isAdded)
    }
}
