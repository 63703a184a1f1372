package com.jz.jzdj.share

import android.content.pm.PackageInfo
import android.content.pm.Signature
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Installs WeChat on the test's device, signed with the certificate that the WeChat SDK checks. */
fun installWeChat() {
    val certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
        .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
    shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        signatures = arrayOf(Signature(certificate))
    })
}

/** The request that the WeChat SDK handed to WeChat's screen last. */
fun sentToWeChat(): SendMessageToWX.Req {
    val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals("com.tencent.mm", sent.component!!.packageName)
    return SendMessageToWX.Req().apply { fromBundle(sent.extras) }
}
