package wxpay

import com.jz.jzdj.data.response.member.WxVipPayBean
import com.lib.common.ext.appContext
import com.lib.common.ext.showToast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付：把服务端下单时给的支付参数交给微信。
 * When WeChat can't take the request (not installed), no result comes back: the payment stays
 * unpaid and its order open.
 */
class WxPayManager private constructor() {

    companion object {
        private val manager by lazy { WxPayManager() }

        @JvmStatic
        fun getInstance(): WxPayManager = manager

        @JvmStatic
        fun get(): WxPayManager = manager
    }

    fun pay(bean: WxVipPayBean?) {
        startPay(bean)
    }

    fun startPay(bean: WxVipPayBean?): Boolean {
        if (bean == null) return false
        val api = WXAPIFactory.createWXAPI(appContext, bean.appid, false)
        api.registerApp(bean.appid)
        val req = PayReq().apply {
            appId = bean.appid
            partnerId = bean.partnerid
            prepayId = bean.prepayid
            packageValue = bean.`package`
            nonceStr = bean.noncestr
            timeStamp = bean.timestamp
            sign = bean.sign
        }
        val sent = api.isWXAppInstalled && api.sendReq(req)
        if (!sent) {
            // WeChat takes no request and answers nothing: the order stays open, unpaid, and the
            // pay page offers it again when it comes back to the front.
            showToast("你还没有安装微信，安装后再来支付吧！")
        }
        return sent
    }
}
