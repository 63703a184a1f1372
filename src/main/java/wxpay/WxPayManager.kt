package wxpay

import com.jz.jzdj.data.response.member.WxVipPayBean
import com.jz.jzdj.pay.PaymentBean
import com.lib.common.ext.appContext
import com.lib.common.ext.showToast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import event.EventBusUtils
import event.EventMessage

/**
 * 微信支付：把服务端下单时给的支付参数交给微信。
 * When WeChat can't take the request (not installed), the payment ends unpaid at once: the
 * failure event (1107) is posted with this order's prepay id, as the pay pages expect.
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
            showToast("你还没有安装微信，安装后再来支付吧！")
            val paymentBean = PaymentBean().apply {
                payType = PaymentBean.PAY_METHOD_WX
                prepayId = bean.prepayid
                payResult = PaymentBean.PayResult().apply { errCode = -1 }
            }
            EventBusUtils.post(EventMessage<Any>(1107, paymentBean))
        }
        return sent
    }
}
