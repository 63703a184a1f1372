package com.jz.jzdj.data.response.member

import androidx.lifecycle.MutableLiveData
import gsonannotator.common.AutoJsonAdapter

/**
 * Vip列表实体类
 *
 * @property productId 商品id
 * @property productName 商品名称
 * @property price 商品价格
 * @property marketPrice 商品市场价
 * @property dailyPrice 每日价格
 * @property tag Tab名称
 * @property tagSelected 选中的Tab名称
 * @property checked 是否选中
 * @property originProduct 原商品
 * @property timeoutSeconds 超时秒数
 * @property autoRene 是否自动续费
 * @property desc 描述
 * @property amountSaved 优惠
 * @property limitedTimePrice 限时价格
 * @property limitedTimeAmountSaved 限时优惠
 * @property limitedTimePriceSeconds 限时优惠倒计时
 * @property tagIconUrl 标签图片
 * @property tagSelectedIconUrl 选中标签图片
 * @property payWay 支付方式
 * @property showAnimation 是否显示动画
 * @property isReduceGood 是否是降价商品
 * @property richDesc 富文本
 * @property briefRichDesc 富文本简略描述
 * @property defaultSelect 是否默认选中
 * @property payMethod 支付方式
 */
@AutoJsonAdapter
data class VipGoodsBean(
    val productId: String? = "",
    val productName: String? = "",
    val price: String? = "",
    val marketPrice: String? = "",
    val dailyPrice: String? = "",
    val tag: String? = "",
    val tagSelected: String? = "",
    var checked: Boolean = false,
    val originProduct: VipGoodsBean? = null,
    val timeoutSeconds: Long = 0,
    val autoRene: Boolean = false,
    val desc: String? = "",
    val amountSaved: String? = "",
    val limitedTimePrice: String? = "",
    val limitedTimeAmountSaved: String? = "",
    var limitedTimePriceSeconds: Long = 0,
    val tagIconUrl: String? = null,
    val tagSelectedIconUrl: String? = null,
    val tagIconSmallUrl: String? = null,
    val tagSelectedIconSmallUrl: String? = null,
    val payWay: VipPayWay? = null,
    val showAnimation: Boolean? = null,
    val isReduceGood: Boolean? = null,
    val richDesc: RichDesc? = null,
    val briefRichDesc: RichDesc? = null,
    val defaultSelect: Boolean = false,
    val payMethod: PayMethod? = PayMethod.ALIPAY,
    // The renewal terms the first-VIP welfare dialog shows: the discounted renewal price, its
    // description, the original renewal price and the period it covers.
    val renewDiscountPrice: String? = null,
    val renewDiscountDesc: RenewDiscountDesc? = null,
    val renewOriginPrice: String? = null,
    val durationDsc: String? = null,
) {

    /**
     * Body properties are outside the data-class equals, hashCode and copy, so a copy() gets
     * fresh, empty LiveData. Transient keeps these out of the JSON fields.
     */
    @Transient
    val time = MutableLiveData<String>()
    @Transient
    val timeVisibility = MutableLiveData<Boolean>()
    /**
     * Like time and timeVisibility, this is view state kept per bean instance, not parsed from the
     * response.
     */
    @Transient
    val updatePrice = MutableLiveData<String>()


    /**
     * Also outside copy(), so a copied bean starts again at -1 rather than keeping the current
     * count.
     */
    @Transient
    var discountGoodsCountdown = -1L
}

/** A goods' renewal discount: descText beside the price, text in its badge. */
data class RenewDiscountDesc(
    val descText: String? = null,
    val text: String? = null,
)
