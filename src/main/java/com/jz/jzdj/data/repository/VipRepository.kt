/*
 * Builds the app's VIP membership, order, payment and retention-popup requests as RxHttp calls and
 * hands each back as an `Await` for the caller to await. Most requests are sent to the VIP domain.
 * `getAlipayAuthParam` uses the cash domain, and the two gift calls set no domain, so they use
 * RxHttp's default one. Each response goes through `ResponseParserHolder.wrap` with the Java type
 * taken from `typeOf`, so generic results such as lists keep their element type. Many calls also
 * report whether Alipay and WeChat are installed, reading `ConfigPresenter` fresh on every call.
 * The object holds no state of its own, so the calls can be made in any order.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.data.repository

import network.ResponseParserHolder
import rxhttp.RxHttp
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.vip.model.RenewDetailResult
import com.jz.jzdj.app.vip.model.VipGiftsResult
import com.jz.jzdj.app.vip.model.VipGiftsTip
import com.jz.jzdj.app.vip.model.VipHelpCenterMsg
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.data.response.AchieveLockVipBean
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsBean
import com.jz.jzdj.data.response.RecommendVipBean
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.data.response.member.VipPayOrderDetailBean
import com.jz.jzdj.data.response.member.VipRechargeListBean
import com.jz.jzdj.data.response.member.VipRightsListBean
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.pay.alipay.AlipayAuthInfo
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Every method builds a new request and returns its `Await` without holding on to it, so separate
 * calls share nothing.
 */
object VipRepository {
    /**
     * In the install flags, 1 means installed and 2 means not. This call uses the same
     * `v1/vip/stay_pop` path as `getFirstWelfareRetrieveGoods`, but it is keyed by theater rather
     * than by popup kind and cold-start count, and it parses into `VipRetrieveData`.
     */
    fun fetchStayPop(theaterParentId: Int) =
        RxHttp.get("v1/vip/stay_pop")
            .setDomainToVipDomain()
            .add("theater_parent_id", theaterParentId)
            .add("alipay_install_status", if (ConfigPresenter.isAliPayInstalled()) 1 else 2)
            .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
            .toAwait(ResponseParserHolder.wrap<VipRetrieveData>(typeOf<VipRetrieveData>().javaType))

    /**
     * Unlike most calls here, this one sets no domain, so it goes to RxHttp's default domain.
     */
    fun receiveVipGifts() = RxHttp.get("v1/vip_present/receive_vip")
        .toAwait(ResponseParserHolder.wrap<VipGiftsResult>(typeOf<VipGiftsResult>().javaType))

    /**
     * Looks up the purchase status of the single order given by `orderId`.
     */
    fun getOrderBuyStatus(orderId: String) = RxHttp.get("v1/vip/order/buy_status")
        .setDomainToVipDomain()
        .add("order_id", orderId)
        .toAwait(ResponseParserHolder.wrap<VipOrderStatus>(typeOf<VipOrderStatus>().javaType))

    /**
     * This is the only call in this object that goes to the cash domain.
     */
    fun getAlipayAuthParam() =
        RxHttp.get("v1/cash/alipay/app/authparam")
            .setDomainToCashDomain()
            .toAwait(ResponseParserHolder.wrap<AlipayAuthInfo>(typeOf<AlipayAuthInfo>().javaType))

    /**
     * Posts no body fields. The result is parsed as `Any`, so the caller only learns whether the
     * call succeeded or failed.
     */
    fun cancelOrder() = RxHttp.postJson("v1/vip/order/cancel")
        .setDomainToVipDomain()
        .toAwait(ResponseParserHolder.wrap<Any>(typeOf<Any>().javaType))

    /**
     * Like `cancelOrder`, this sends no fields and only reports success or failure.
     */
    fun cancelRenew() = RxHttp.postJson("v1/vip/renew_cancel")
        .setDomainToVipDomain()
        .toAwait(ResponseParserHolder.wrap<Any>(typeOf<Any>().javaType))

    /**
     * Like `receiveVipGifts`, this sends no domain switch.
     */
    fun getVipGiftsTip() = RxHttp.get("v1/vip_present/check_and_info")
        .toAwait(ResponseParserHolder.wrap<VipGiftsTip>(typeOf<VipGiftsTip>().javaType))

    /**
     * Sends the same fields as `signPay`; the two calls differ only in their path.
     */
    fun payVip(payWay: Int, productId: String?) = RxHttp.postJson("v1/vip/pay")
        .setDomainToVipDomain()
        .add("pay_way", payWay)
        .add("product_id", productId)
        .toAwait(ResponseParserHolder.wrap<VipPayBean>(typeOf<VipPayBean>().javaType))

    /**
     * Uses the same `pay_way` and `product_id` body as `payVip`, but posts to the sign-pay path.
     */
    fun signPay(payWay: Int, productId: String?) = RxHttp.postJson("v1/vip/sign_pay")
        .setDomainToVipDomain()
        .add("pay_way", payWay)
        .add("product_id", productId)
        .toAwait(ResponseParserHolder.wrap<VipPayBean>(typeOf<VipPayBean>().javaType))

    /**
     * The result type is nullable, which maps to the same Java class, so nullability only shows up
     * on the Kotlin side.
     */
    fun  getStayPopMeta(theaterParentId: Int) = RxHttp.get("v1/vip/stay_pop_meta")
        .setDomainToVipDomain()
        .add("theater_parent_id", theaterParentId)
        .toAwait(ResponseParserHolder.wrap<AchieveLockVipBean?>(typeOf<AchieveLockVipBean?>().javaType))

    /**
     * 获取首次福利挽留商品
     * [kind] 弹窗类型
     * [count] 冷启动次数
     */
    fun getFirstWelfareRetrieveGoods(kind: String, count: Int): Await<FirstWelfareRetrieveGoodsBean> {
        // Uses the same path as `fetchStayPop`, but sends the popup kind and cold-start count
        // instead of a theater id.
        return RxHttp.get("v1/vip/stay_pop")
            .setDomainToVipDomain()
            .add("pop_kind", kind)
            .add("cold_start_count", count)
            .add("alipay_install_status", if (ConfigPresenter.isAliPayInstalled()) 1 else 2)
            .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
            .toAwait(ResponseParserHolder.wrap<FirstWelfareRetrieveGoodsBean>(typeOf<FirstWelfareRetrieveGoodsBean>().javaType))
    }
    
    /**
     * 获取原价挽留商品
     */
    fun getOriginalPriceRetrieveGoods(): Await<OriginalPriceRetrieveGoodsBean> {
        // Sends only the two install flags: no theater, popup kind or count.
        return RxHttp.get("v1/vip/origin_stay_pop")
            .setDomainToVipDomain()
            .add("alipay_install_status", if (ConfigPresenter.isAliPayInstalled()) 1 else 2)
            .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
            .toAwait(ResponseParserHolder.wrap<OriginalPriceRetrieveGoodsBean>(typeOf<OriginalPriceRetrieveGoodsBean>().javaType))
    }

    /**
     * 提交挽留商品id
     */
    fun getRetainGood(productId: String) =
        RxHttp.postJson("v1/vip/retain_good")
            .setDomainToVipDomain()
            .add("product_id", productId)
            .toAwait(ResponseParserHolder.wrap<String>(typeOf<String>().javaType))

    /**
     * [theaterParentId]来自哪个短剧
     * [isAchieveLockNum]是否展示降价
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getVipGoodsList(
        theaterParentId: Int = 0,
        isAchieveLockNum: Boolean = false
    ): Await<VipGoodsListBean> {
        // Builds the request inside `apply` so that the theater id can be added only when it is
        // set.
        return RxHttp.get("v1/vip/goods/list").setDomainToVipDomain().apply {
            // A zero or negative id is left out. With the defaults, `getVipGoodsList()` sends only
            // `show_reduce_price=false` and the two install flags.
            if (theaterParentId > 0) {
                add("theater_parent_id", theaterParentId)
            }
            // This flag is sent even when it is false.
            add("show_reduce_price", isAchieveLockNum)
            add("alipay_install_status", if (ConfigPresenter.isAliPayInstalled()) 1 else 2)
            add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
        }.toAwait(ResponseParserHolder.wrap<VipGoodsListBean>(typeOf<VipGoodsListBean>().javaType))
    }

    /*
    * [isAchieveLockNum]是否展示降价
    * */
    fun getRecommendVip(
        isAchieveLockNum: Boolean = false
    ): Await<RecommendVipBean> =
        RxHttp.get("v1/vip/goods/recommend")
            .setDomainToVipDomain()
            .add("show_reduce_price", isAchieveLockNum)
            .add("alipay_install_status", if (ConfigPresenter.isAliPayInstalled()) 1 else 2)
            .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
            .toAwait(ResponseParserHolder.wrap<RecommendVipBean>(typeOf<RecommendVipBean>().javaType))

    /**
     * The full `List<VipHelpCenterMsg>` type is passed to the parser, so each element is parsed as
     * `VipHelpCenterMsg`.
     */
    fun getVipRules(): Await<List<VipHelpCenterMsg>> =
        RxHttp.get("v1/vip/rules")
            .setDomainToVipDomain()
            .toAwait(ResponseParserHolder.wrap<List<VipHelpCenterMsg>>(typeOf<List<VipHelpCenterMsg>>().javaType))

    /**
     * Both cursor-style `last_id` and page-style `page` paging values are sent together with
     * `limit`.
     */
    fun getVipRechargeList(lastId: Int, page: Int, limit: Int) = RxHttp.get("v1/vip/order/buylist")
        .setDomainToVipDomain()
        .add("last_id", lastId)
        .add("page", page)
        .add("limit", limit)
        .toAwait(ResponseParserHolder.wrap<VipRechargeListBean>(typeOf<VipRechargeListBean>().javaType))

    fun getVipRights() = RxHttp.get("v1/vip/benefits")
        .setDomainToVipDomain()
        .toAwait(ResponseParserHolder.wrap<VipRightsListBean>(typeOf<VipRightsListBean>().javaType))

    fun getVipStatus() = RxHttp.get("v1/vip/info")
        .setDomainToVipDomain()
        .toAwait(ResponseParserHolder.wrap<VipStatusBean>(typeOf<VipStatusBean>().javaType))

    /**
     * Sends no order or product fields.
     */
    fun continuePay() = RxHttp.postJson("v1/vip/pay_continue")
        .setDomainToVipDomain()
        .toAwait(ResponseParserHolder.wrap<VipPayBean>(typeOf<VipPayBean>().javaType))

    /**
     * `show_detail=1` is added only when `detail` is true; otherwise the parameter is left out
     * rather than sent as 0.
     */
    fun getWaitPayInfo(detail: Boolean = false) =
        RxHttp.get("v1/vip/order/wait_pay")
            .apply { if (detail) { this.addQuery("show_detail", 1) } }
            .setDomainToVipDomain()
            .toAwait(ResponseParserHolder.wrap<VipOrderPayInfoBean>(typeOf<VipOrderPayInfoBean>().javaType))

    /**
     * Returns the detailed pending order as `VipPayOrderDetailBean`, where `getWaitPayInfo`
     * returns `VipOrderPayInfoBean`.
     */
    fun getWaitPayDetail() = RxHttp.get("v1/vip/order/wait_pay_detail")
        .setDomainToVipDomain()
        .toAwait(ResponseParserHolder.wrap<VipPayOrderDetailBean>(typeOf<VipPayOrderDetailBean>().javaType))

    /**
     * 获取劝留弹窗（destination_persuade_stay）
     */
    fun getDestinationStayPop() =
        RxHttp.get("v1/vip/destination_stay_pop")
            .setDomainToVipDomain()
            .add("pop_kind", "destination_persuade_stay")
            .add("alipay_install_status", if (ConfigPresenter.isAliPayInstalled()) 1 else 2)
            .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
            .toAwait(ResponseParserHolder.wrap<VipRetrieveData>(typeOf<VipRetrieveData>().javaType))

    /**
     * 获取会员推荐弹窗
     */
    fun getVipRecommendPop(
        popScene: Int
    ) = RxHttp.get("v1/pay/vip_recommend_pop")
        .setDomainToVipDomain()
        .add("vip_recommend_type", popScene)
        .toAwait(ResponseParserHolder.wrap<MemberActivitiesBean>(typeOf<MemberActivitiesBean>().javaType))

    /**
     * Fetches the renewal details as `RenewDetailResult`, with no parameters.
     */
    fun getRenewDetail() = RxHttp.get("v1/vip/renew_detail")
        .setDomainToVipDomain()
        .toAwait(ResponseParserHolder.wrap<RenewDetailResult>(typeOf<RenewDetailResult>().javaType))

    /**
     * 获取劝留弹窗
     */
    fun getPersuadeStayPop() = RxHttp.get("v1/vip/persuade_stay_pop")
        .setDomainToVipDomain()
        .add("alipay_install_status", if (ConfigPresenter.isAliPayInstalled()) 1 else 2)
        .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
        .toAwait(ResponseParserHolder.wrap<VipRetrieveData>(typeOf<VipRetrieveData>().javaType))
}
