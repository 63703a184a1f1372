/*
 * Shows VIP membership goods as a bottom sheet with a horizontal card list, a price summary, a
 * WeChat/Alipay selector, an agreement checkbox and a pay button. show2 feeds a goods list into
 * update, which fills the BRV adapter and checks a default card. Its onChecked callback then sets
 * selectedGoods and refreshes the price, auto-renew hint, agreement text and pay-way UI. A
 * coroutine ticks once per second, counting down timed prices, and swaps a card to its
 * originProduct data when the discount countdown runs out. Paying passes through a login gate and
 * the agreement check before PayListener.onPay receives the goods and pay-way code.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jz.jzdj.R
import com.jz.jzdj.app.util.AppUiUtils
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipPayWay
import com.jz.jzdj.data.response.member.buildAutoTipAtVip
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.databinding.DialogNewVipBinding
import com.jz.jzdj.databinding.LayoutDialogVipGoodsItemBinding
import com.jz.jzdj.ui.binding.loadImage
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.view.MineViewFipper
import com.lib.base_module.User
import com.lib.common.ext.dpToPx
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.getAppContext
import com.lib.common.ext.orMinusOne
import com.lib.common.ext.setNumberSpans
import com.lib.common.ext.setInvisible
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisible
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.setVisibleOrInvisible
import com.lib.common.ext.showToast
import com.lib.common.ext.smoothScrollToPositionWithOffset
import com.lib.common.util.TimeDateUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class NewVipRechargeDialog(private val context: AppCompatActivity) :
    BottomSheetDialog(context, R.style.BottomSheetStyle) {
    /**
     * Inflated with no parent when the dialog is built, so update can fill the list before show;
     * onCreate later sets its root as the content view.
     */
    private var binding: DialogNewVipBinding = DataBindingUtil.inflate<DialogNewVipBinding>(
        LayoutInflater.from(context), R.layout.dialog_new_vip, null, false
    )
    /**
     * Text for goods without auto-renew; onChecked swaps between this and autoRenewAgreementText
     * according to the checked card's autoRene flag.
     */
    private val agreementText: SpannableStringBuilder =
        AppUiUtils.highlightAgreementLinks("同意《会员服务协议》", "#864F2D")
    private val autoRenewAgreementText: SpannableStringBuilder =
        AppUiUtils.highlightAgreementLinks("同意《会员服务协议》《自动续费服务协议》", "#864F2D")
    /**
     * The one countdown coroutine; launchCountDown cancels any active job before it starts a new
     * one.
     */
    private var countDownJob: Job? = null
    /**
     * Set only by show2; the pay button reads it to pick event code 39 or 40.
     */
    private var autoRenew: Boolean = false
    var listener: PayListener? = null
    /**
     * The setter copies the value onto checkBtn.isSelected, and that selection state is what
     * doOnPay and isAgreementChecked read.
     */
    var agreementChecked = false
        set(checked) {
            field = checked
            binding.checkBtn.isSelected = checked
        }
    /**
     * Kept so scrollToAllPayWay can look up the index of the first goods item that allows every
     * pay way.
     */
    private var vipGoodsList: VipGoodsListBean? = null
    /**
     * The goods that will be paid for: the checked card itself, or its originProduct when
     * isSimpleGoods is false; the countdown can also switch it to an originProduct.
     */
    private var selectedGoods: VipGoodsBean? = null
    /**
     * Makes sure only the first card bound after update starts an animated flip; update resets it
     * to false.
     */
    private var flipping = false

    /**
     * The PAY_WAY values are what payWay holds and what PayListener.onPay receives.
     */
    companion object {
        /**
         * 微信支付
         */
        const val PAY_WAY_WECHAT = 1

        /**
         * 支付宝支付
         */
        const val PAY_WAY_ALIPAY = 2

        /**
         * 选中
         */
        const val STATE_SELECTED = 1

        /**
         * 未选中
         */
        const val STATE_NONE = 0
    }

    /**
     * 默认选中项位置
     */
    private var defaultSelectedIndex = -1

    // 当前选中的支付方式：1=微信，2=支付宝
    private var payWay: Int = PAY_WAY_ALIPAY

    /**
     * The adapter must exist before update assigns models and calls setChecked.
     */
    init {
        initRecyclerView()
    }

    /**
     * Replaces the list, checks one card and starts the countdown when needed. Example: with no
     * defaultSelect item and defaultSelectedIndex still -1, card 0 is scrolled to and checked.
     */
    private fun update(items: VipGoodsListBean) {
        this.vipGoodsList = items
        this.flipping = false
        val adapter = binding.rvGoods.bindingAdapter.apply {
            models = items.items
        }
        // Must come after models are assigned, because it scans the adapter's models.
        findDefaultSelected()
        if (defaultSelectedIndex >= 0) {
            binding.rvGoods.scrollToPosition(defaultSelectedIndex)
            // With singleMode on, this fires onChecked, which fills the price area and
            // selectedGoods.
            adapter.setChecked(defaultSelectedIndex, true)
        } else {
            binding.rvGoods.scrollToPosition(0)
            adapter.setChecked(0, true)
        }
        // Goods with no running timer never start the coroutine.
        if (hasCountdownGoods()) {
            launchCountDown()
        }
    }

    /**
     * && binds tighter than ||, so it is true for a card with an originProduct and timeoutSeconds
     * > 0, or for any card with limitedTimePriceSeconds > 0; null models give false.
     */
    private fun hasCountdownGoods(): Boolean {
        return binding.rvGoods.bindingAdapter.models?.any { item ->
            (item is VipGoodsBean) && (item.originProduct != null && item.timeoutSeconds > 0L || (item.limitedTimePriceSeconds > 0))
        } ?: false
    }

    /**
     * Sets up a horizontal list with one item type, single selection, a click that keeps a card
     * checked, and onChecked, which drives the rest of the dialog.
     */
    private fun initRecyclerView() {
        binding.rvGoods.linear(
            RecyclerView.HORIZONTAL
        ).setup {
            addType<VipGoodsBean>(R.layout.layout_dialog_vip_goods_item)
            onBind {
                val itemBinding = getBinding<LayoutDialogVipGoodsItemBinding>()
                val item = getModel<VipGoodsBean>()
                val count = this@setup.models?.size ?: 0
                // Example on a 1080 px screen at 3 px per dp: with 3 or more cards, (1080 - 240) /
                // 3 = 280 px each; with 1 or 2 cards, (1080 - 204) / 2 = 438 px, so even a lone
                // card takes half the width.
                val itemWidth = if (count == 2 || count == 1) {
                    (ScreenUtils.getScreenWidth() - dpToPx(68f)) / 2
                } else if (count >= 3) {
                    (ScreenUtils.getScreenWidth() - dpToPx(80f)) / 3
                } else {
                    0f
                }
                // Float math. For example, if ScreenUtils.getScreenWidth() gives 1080 and 72dp is 216px: (1080 - 216)
                // / 3 = 288, then 288 / 102 * 124 ≈ 350.1, which truncates to 350. The height does
                // not depend on the item count.
                val itemHeight = ((ScreenUtils.getScreenWidth() - dpToPx(72f)) / 3 / 102 * 124)
                // Size is set on every bind, so a recycled view always matches the current item
                // count.
                val layoutParams = itemBinding.rootLayout.layoutParams
                layoutParams.width = itemWidth.toInt()
                layoutParams.height = itemHeight.toInt()
                itemBinding.rootLayout.layoutParams = layoutParams
                itemBinding.discountText.text = item.productName
                //1.限时优惠，显示原价 2.没有显示更多优惠
                if (item.originProduct != null) {
                    // The timer row shows only while the discount countdown is above zero.
                    item.timeVisibility.value = item.discountGoodsCountdown > 0
                    // 如果限时商品正在有效期内
                    if (item.timeoutSeconds > 0) {
                        //如果限时商品正在有效期内，并且倒计时还有效，则显示限时倒计时
                        if (item.discountGoodsCountdown > 0) {
                            item.time.value =
                                "限时 ${TimeDateUtils.formatHourMinSec(item.discountGoodsCountdown)}"
                            item.updatePrice.value = item.originProduct?.price
                            itemBinding.priceText.text = item.price
                            // Animations are cleared before the jump to child 0, so resetting a
                            // recycled flipper does not play a slide.
                            itemBinding.noticeFlipper.inAnimation = null
                            itemBinding.noticeFlipper.outAnimation = null
                            itemBinding.noticeFlipper.displayedChild = 0
                            // 如果限时商品正在有效期内，并且倒计时还有效，
                            // 则正常显示原价，后续开始向上翻页一次即可
                            if (!flipping) {
                                itemBinding.noticeFlipper.inAnimation =
                                    createSlideInAnimation()
                                itemBinding.noticeFlipper.outAnimation =
                                    createSlideOutAnimation()
                                // Flips every 500 ms, the same as the slide duration, and the
                                // listener stops it once child 1 is reached.
                                itemBinding.noticeFlipper.flipInterval = 500
                                itemBinding.noticeFlipper.startFlipping()
                                itemBinding.noticeFlipper.itemChangeListener =
                                    object : MineViewFipper.ItemChangeListener {
                                        override fun onItemChanged(currentItem: Int) {
                                            // 是否升级的翻页到折扣条目
                                            if (currentItem == 1) {
                                                itemBinding.noticeFlipper.stopFlipping()
                                            }
                                        }
                                    }
                                // Later binds, including the rebinds from notifyDataSetChanged,
                                // take the else branch and show child 1 at once without animation.
                                flipping = true
                            } else {
                                itemBinding.noticeFlipper.inAnimation = null
                                itemBinding.noticeFlipper.outAnimation = null
                                itemBinding.noticeFlipper.displayedChild = 1
                            }
                        } else {
                            // 如果限时商品正在有效期内，但限时倒计时已过，但不显示限时倒计时
                            item.updatePrice.value = item.originProduct?.price
                            // showAnimation is nullable, so null counts as false and the flipper
                            // stays on child 0.
                            if (item.showAnimation == true) {
                                itemBinding.priceText.text = item.updatePrice.value
                                startFlipping(itemBinding)
                            } else {
                                itemBinding.noticeFlipper.inAnimation = null
                                itemBinding.noticeFlipper.outAnimation = null
                                itemBinding.noticeFlipper.displayedChild = 0
                            }
                        }
                    } else { // 如果限时商品已经过期了，只需要显示原价
                        // Once the timeout has ended, the card's own price is used, not the
                        // originProduct price.
                        item.updatePrice.value = item.price
                        if (item.showAnimation == true) {
                            itemBinding.priceText.text = item.updatePrice.value
                            startFlipping(itemBinding)
                        } else {
                            itemBinding.noticeFlipper.inAnimation = null
                            itemBinding.noticeFlipper.outAnimation = null
                            itemBinding.noticeFlipper.displayedChild = 0
                        }
                    }
                } else { // 没有限时优惠；如果有折扣时间，就是用折扣时间，否则就是原价
                    // Example: limitedTimePriceSeconds = 90 shows the timer and uses
                    // limitedTimePrice; at 0 the timer hides and price is used.
                    item.timeVisibility.value = item.limitedTimePriceSeconds > 0
                    item.updatePrice.value =
                        if (item.limitedTimePriceSeconds > 0) item.limitedTimePrice else item.price
                    if (item.showAnimation == true) {
                        itemBinding.priceText.text = item.updatePrice.value
                        startFlipping(itemBinding)
                    } else {
                        itemBinding.noticeFlipper.inAnimation = null
                        itemBinding.noticeFlipper.outAnimation = null
                        itemBinding.noticeFlipper.displayedChild = 0
                    }
                    if (item.limitedTimePriceSeconds > 0) {
                        item.time.value =
                            "限时 ${TimeDateUtils.formatHourMinSec(item.limitedTimePriceSeconds)}"
                    }
                }
                // With the dialog as lifecycle owner, the observable time, timeVisibility and
                // updatePrice values set here and by the countdown refresh this card's layout.
                itemBinding.vipGoods = item
                itemBinding.lifecycleOwner = this@NewVipRechargeDialog
                // Simple goods show their own marketPrice, others show their originProduct's.
                // Example: "30" shows "￥30", while null, "" or "0" hide the view but keep its
                // space.
                val originalPriceStr: String? = if (isSimpleGoods(item)) {
                    item.marketPrice
                } else {
                    item.originProduct?.marketPrice ?: "0"
                }
                if (originalPriceStr.isNullOrEmpty() || originalPriceStr == "0") {
                    itemBinding.originalPriceText.setVisibleOrInvisible(false)
                } else {
                    itemBinding.originalPriceText.setVisibleOrInvisible(true)
                    itemBinding.originalPriceText.text = "￥$originalPriceStr"
                }
                // Same source rule as the market price; for example a dailyPrice of "0.5" shows
                // "低至0.5/天".
                val tag: String? = if (isSimpleGoods(item)) {
                    item.dailyPrice
                } else {
                    item.originProduct?.dailyPrice ?: "0"
                }
                if (tag.isNullOrEmpty() || tag == "0") {
                    itemBinding.tagText.setVisibleOrInvisible(false)
                } else {
                    itemBinding.tagText.setVisibleOrInvisible(true)
                    itemBinding.tagText.text = "低至$tag/天"
                }
                // Every styled child follows item.checked, and the checked card also gets a
                // #864F2D border.
                itemBinding.rootLayout.isSelected = item.checked
                itemBinding.rootLayout.setBorderColor(if (item.checked) "#864F2D".toColorInt() else Color.TRANSPARENT)
                itemBinding.subtitleText.isSelected = item.checked
                itemBinding.titleText.isSelected = item.checked
                itemBinding.originalPriceText.isSelected = item.checked
                itemBinding.buyButton.isSelected = item.checked
                itemBinding.tagText.isSelected = item.checked
                // A checked card swaps the cover image for a badge image that uses the selected
                // icon.
                if (item.checked) {
                    itemBinding.coverImage.visibility = View.GONE
                    val selectTagIcon: String? = if (isSimpleGoods(item)) {
                        item.tagSelectedIconSmallUrl
                    } else {
                        item.originProduct?.tagSelectedIconSmallUrl ?: "0"
                    }
                    if (selectTagIcon.isNullOrEmpty()) {
                        itemBinding.badgeImage.setVisibleOrGone(false)
                    } else {
                        itemBinding.badgeImage.setVisibleOrGone(true)
                        itemBinding.badgeImage.loadImage(
                            selectTagIcon, R.mipmap.ic_vip_tag_selected_default
                        )
                    }
                    // Scrolls so the checked card sits near the centre. Example: 1080 px screen,
                    // 28dp = 84 px, itemWidth 280: 540 - 84 - 140 = 316 px offset.
                    this@NewVipRechargeDialog.binding.rvGoods.smoothScrollToPositionWithOffset(
                        modelPosition,
                        ((ScreenUtils.getScreenWidth() / 2.0) - dpToPxInt(28) - (itemWidth * 1f / 2)).toInt()
                    )
                } else {
                    // An unchecked card hides the badge and shows the cover image when a tag icon
                    // exists.
                    itemBinding.badgeImage.visibility = View.GONE
                    val tagIcon: String? = if (isSimpleGoods(item)) {
                        item.tagIconSmallUrl
                    } else {
                        item.originProduct?.tagIconSmallUrl ?: "0"
                    }
                    if (tagIcon.isNullOrEmpty()) {
                        itemBinding.coverImage.setVisibleOrGone(false)
                    } else {
                        itemBinding.coverImage.setVisibleOrGone(true)
                        itemBinding.coverImage.loadImage(
                            tagIcon, R.mipmap.icon_vip_tag_default
                        )
                    }
                }
            }
            // Only one card can be checked, and checking a new card unchecks the old one through
            // onChecked.
            singleMode = true
            // Tapping the checked card does nothing, so the user cannot leave the list with
            // nothing checked.
            onClick(R.id.vip_layout) { // 保持当前选中的状态为选中
                if (!this@setup.getModel<VipGoodsBean>(modelPosition).checked) {
                    this@setup.setChecked(
                        modelPosition, true
                    )
                }
            }
            // Runs for each position whose state changes, unchecked ones included, so the summary
            // area shows whatever the last call writes.
            onChecked { position, checked, allChecked ->
                val model = getModel<VipGoodsBean>(position)
                model.checked = checked
                // Non-simple goods have a timed discount that has lapsed while timeoutSeconds is
                // still running, so their originProduct is the one offered.
                selectedGoods = if (isSimpleGoods(model)) {
                    model
                } else {
                    model.originProduct
                }
                // While a limited-time countdown runs, the summary shows limitedTimePrice and
                // limitedTimeAmountSaved; otherwise it shows price and amountSaved.
                if ((selectedGoods?.limitedTimePriceSeconds ?: 0) > 0) {
                    binding.tvPrice.text = selectedGoods?.limitedTimePrice
                    this@NewVipRechargeDialog.binding.tvSavePrice.setNumberSpans(
                        selectedGoods?.limitedTimeAmountSaved,
                        colorId = Color.parseColor("#FFD914"),
                        fontId = R.font.number_bold,
                        font = 18
                    )
                } else {
                    binding.tvPrice.text = selectedGoods?.price
                    this@NewVipRechargeDialog.binding.tvSavePrice.setNumberSpans(
                        selectedGoods?.amountSaved,
                        colorId = Color.parseColor("#FFD914"),
                        fontId = R.font.number_bold,
                        font = 18
                    )
                }
                // Auto-renew goods show the hint with the richDesc background, where a null
                // richDesc gives a transparent one, show the longer agreement text and force
                // Alipay.
                if (!model.autoRene) {
                    binding.tvAutoHint.setVisibleOrGone(false)
                    binding.autoHintBackground.setVisibleOrGone(false)
                    binding.tvAgreement.text = agreementText
                } else {
                    // 自动续费点亮
                    binding.tvAutoHint.setVisibleOrGone(true)
                    binding.autoHintBackground.setVisibleOrGone(true)
                    binding.tvAutoHint.text = model.buildAutoTipAtVip(binding.tvAutoHint)
                    val bgColor =
                        model.richDesc?.bgColor ?: "#00000000"
                    binding.autoHintBackground.setBackgroundColor(bgColor.toColorInt())
                    binding.tvAgreement.text = autoRenewAgreementText
                    // setPayWay returns early when Alipay is already chosen, so the updatePayWayUi
                    // call below still refreshes the WeChat dimming for the new goods.
                    setPayWay(PAY_WAY_ALIPAY)
                }
                updatePayWayUi()
                // A full rebind redraws the checked styling on every card and runs the centring
                // scroll again.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * True when there is no originProduct, when timeoutSeconds is no longer positive, or while the
     * discount countdown runs. Example: originProduct set, timeoutSeconds 100, countdown 0 gives
     * false.
     */
    private fun isSimpleGoods(model: VipGoodsBean) =
        model.originProduct == null || model.timeoutSeconds <= 0L || model.discountGoodsCountdown > 0

    /**
     * Takes the pay way from the goods bean itself through buildPayMethod, not from the dialog's
     * payWay.
     */
    fun onPayClick(goods: VipGoodsBean) {
        val payWay = goods.buildPayMethod()
        doOnPay(goods, payWay)
    }

    /**
     * Skips the work when nothing changes; otherwise it redraws the selector.
     */
    private fun setPayWay(way: Int) {
        if (payWay == way) return
        payWay = way
        updatePayWayUi()
    }

    /**
     * orMinusOne turns a null result (no list yet) into -1, so both a missing list and no matching
     * item lead to the toast.
     */
    private fun scrollToAllPayWay() {
        val index = vipGoodsList?.items?.indexOfFirst {
            it.payWay == VipPayWay.ALL
        }.orMinusOne()
        if (index > -1) {
            binding.rvGoods.smoothScrollToPosition(index)
            binding.rvGoods.bindingAdapter.setChecked(index, true)
            // Runs after setChecked's onChecked, which may already have forced Alipay for an
            // auto-renew card.
            setPayWay(PAY_WAY_WECHAT)
        } else {
            getAppContext().getString(R.string.vip_payment_forbid).showToast(gravity = Gravity.CENTER)
        }
    }

    /**
     * Like the inline flip in onBind, but the listener returns to child 0 after reaching child 1,
     * and later binds stay on child 0.
     */
    private fun startFlipping(itemBinding: LayoutDialogVipGoodsItemBinding) {
        itemBinding.noticeFlipper.inAnimation = null
        itemBinding.noticeFlipper.outAnimation = null
        itemBinding.noticeFlipper.displayedChild = 0
        if (!flipping) {
            itemBinding.noticeFlipper.inAnimation = createSlideInAnimation()
            itemBinding.noticeFlipper.outAnimation = createSlideOutAnimation()
            itemBinding.noticeFlipper.flipInterval = 500
            itemBinding.noticeFlipper.startFlipping()
            itemBinding.noticeFlipper.itemChangeListener = object :
                MineViewFipper.ItemChangeListener {
                override fun onItemChanged(currentItem: Int) {
                    // 是否升级的翻页到折扣条目
                    if (currentItem == 1) {
                        itemBinding.noticeFlipper.stopFlipping()
                        itemBinding.noticeFlipper.displayedChild = 0
                    }
                }

            }
            flipping = true
        } else {
            itemBinding.noticeFlipper.inAnimation = null
            itemBinding.noticeFlipper.outAnimation = null
            itemBinding.noticeFlipper.displayedChild = 0
        }
    }

    /**
     * A vip_status of 2 or 3 shows the renew label; any other value, or no user at all, shows the
     * open label.
     */
    private fun updatePayButtonText() {
        val vipStatus = User.get()?.vip_status
        if (vipStatus == 3 || vipStatus == 2) {
            binding.tvPayAction.text = "立即续费" // 续费
        } else {
            binding.tvPayAction.text = "立即开通"
        }
    }

    /**
     * The return is non-local, so it leaves at the first defaultSelect item; when no item matches,
     * defaultSelectedIndex keeps its old value.
     */
    private fun findDefaultSelected() {
        binding.rvGoods.bindingAdapter.models?.forEachIndexed { index, item ->
            if (item is VipGoodsBean && item.defaultSelect) {
                defaultSelectedIndex = index
                return
            }
        }
    }

    /**
     * autoRenew only decides which event code the pay button reports.
     */
    fun show2(vipGoodsList: VipGoodsListBean, autoRenew: Boolean = false) {
        // update runs before show, so the list is filled before onCreate runs on the first show.
        this.autoRenew = autoRenew
        update(vipGoodsList)
        updatePayButtonText()
        show()
    }

    interface PayListener {
        fun onPay(model: VipGoodsBean, payWay: Int)
        fun onCancel()
    }

    /**
     * Every second it counts down each card. A running limited-time price takes precedence over
     * the originProduct branch. Each pass ends by starting a new job through launchCountDown while
     * timed goods remain. The job running this loop is cancelled there or by cancelCountDown and
     * stops at its next delay.
     */
    private suspend fun startCountDownTimer() {
        while (true) {
            delay(1000)
            binding.rvGoods.bindingAdapter.models?.forEachIndexed { index, it ->
                val model = it as? VipGoodsBean ?: return@forEachIndexed
                when {
                    // 限时优惠，并且还在限时内
                    model.limitedTimePriceSeconds > 0 -> {
                        // Example: 3 becomes 2 and shows the new time; when it reaches 0 the timer
                        // hides and the plain price returns.
                        model.limitedTimePriceSeconds -= 1
                        model.time.value =
                            "限时 ${
                                TimeDateUtils.formatHourMinSec(
                                    model.limitedTimePriceSeconds
                                )
                            }"
                        if (model.limitedTimePriceSeconds <= 0) {
                            // 限时到了，关闭倒计时即可
                            model.timeVisibility.value = false
                            model.updatePrice.value = model.price
                            this.binding.tvSavePrice.setNumberSpans(
                                model.limitedTimeAmountSaved,
                                colorId = Color.parseColor("#FFD914"),
                                fontId = R.font.number_bold,
                                font = 18
                            )
                            binding.tvPrice.text = model.price
                            cancelCountDown()
                        }
                    }
                    //带有定时折扣的商品
                    model.originProduct != null -> {
                        // Only goods whose discount countdown is still above zero are counted down
                        // here.
                        if (model.discountGoodsCountdown > 0) {
                            model.discountGoodsCountdown -= 1
                            model.time.value =
                                "限时 ${
                                    TimeDateUtils.formatHourMinSec(
                                        model.discountGoodsCountdown
                                    )
                                }"
                            if (model.discountGoodsCountdown <= 0) {
                                // 限时到了并且带有折扣商品,切换对应显示和选中数据
                                selectedGoods = model.originProduct
                                model.updatePrice.value = model.originProduct?.price
                                // Rebinding lets onBind see the zero countdown and take its
                                // expired-timer path for this card.
                                binding.rvGoods.bindingAdapter.notifyItemChanged(index)
                                // 显示折扣相关内容
                                this.binding.tvSavePrice.setNumberSpans(
                                    model.originProduct?.amountSaved,
                                    colorId = Color.parseColor("#FFD914"),
                                    fontId = R.font.number_bold,
                                    font = 18
                                )
                                binding.tvPrice.text = model.originProduct?.price
                                // 更新完数据源后，就关闭倒计时即可
                                cancelCountDown()
                            }
                        }
                    }
                    else -> {}
                }
            }
            //每次执行完都判断下是否 还有限时和折扣商品
            if (hasCountdownGoods()) {
                launchCountDown()
            }
        }
    }

    /**
     * 根据当前 payWay 更新支付方式选中 UI
     */
    private fun updatePayWayUi() {
        // Only the chosen way is highlighted. Under Alipay the WeChat icon and text fade to 0.2
        // when selectedGoods does not allow every pay way; the WeChat branch leaves the alpha as
        // it is.
        when (payWay) {
            PAY_WAY_WECHAT -> {
                binding.clWechatSelect.isSelected = true
                binding.ivWechat.isSelected = true
                binding.tvWechat.isSelected = true
                binding.wechatHint.setVisible()
                binding.clZfbSelect.isSelected = false
                binding.ivAlipay.isSelected = false
                binding.tvAlipay.isSelected = false
                binding.alipayHint.setInvisible()
            }

            PAY_WAY_ALIPAY -> {
                binding.clZfbSelect.isSelected = true
                binding.ivAlipay.isSelected = true
                binding.tvAlipay.isSelected = true
                binding.alipayHint.setVisible()
                binding.clWechatSelect.isSelected = false
                binding.ivWechat.isSelected = false
                binding.tvWechat.isSelected = false
                binding.wechatHint.setInvisible()
                if (selectedGoods?.payWay != VipPayWay.ALL) {
                    binding.tvWechat.alpha = 0.2f
                    binding.ivWechat.alpha = 0.2f
                } else {
                    binding.tvWechat.alpha = 1.0f
                    binding.ivWechat.alpha = 1.0f
                }
            }
        }
    }

    /**
     * The base cancel is not called here; only the listener is told.
     */
    override fun cancel() {
        listener?.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val content = "开通会员 看全网最新好剧"
        val style1 = SpannableString(content)
        val color1 = Color.parseColor("#864F2D")
        // indexOf finds the second phrase at index 5 (four characters plus a space), and adding
        // its length of 7 gives 12, so only that phrase is coloured.
        style1.setSpan(
            ForegroundColorSpan(color1),
            content.indexOf("看全网最新好剧"),
            content.indexOf("看全网最新好剧") + "看全网最新好剧".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTitle.text = style1
        binding.tvSubtitle.text =
            if (User.isVipChannel()) "新剧抢先看" else "看剧无广告"
        binding.ivClose.setOnClickWithInterval {
            cancel()
        }
        // Without a movement method, the link spans in the agreement text would not respond to
        // taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // Draws the default Alipay state before any card's pay way is known.
        updatePayWayUi()

        // When the selected goods do not allow WeChat, the tap jumps to the first goods that do,
        // or shows a toast if none do.
        binding.clWechatSelect.setOnClickWithInterval {
            if (selectedGoods?.payWay != VipPayWay.ALL) {
                scrollToAllPayWay()
            } else {
                setPayWay(PAY_WAY_WECHAT)
            }
        }
        binding.clZfbSelect.setOnClickWithInterval {
            setPayWay(PAY_WAY_ALIPAY)
        }
        // Toggles the view state directly, and doOnPay reads that state.
        binding.checkBtn.setOnClickWithInterval {
            binding.checkBtn.isSelected = !binding.checkBtn.isSelected
        }
        binding.tvPayBtn.setOnClickWithInterval {
            // The code passed depends on the autoRenew flag given to show2.
            val eventCode = if (autoRenew) 39 else 40
            // Payment only starts in the callback after the login step; nothing happens when no
            // goods are selected.
            LoginOneKeyActivity.openLogin(eventCode) {
                selectedGoods?.apply {
                    doOnPay(this, this@NewVipRechargeDialog.payWay)
                }
            }
        }
        updatePayButtonText()
        // Clears the sheet container's background so that only the dialog layout's own background
        // shows.
        window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        window?.navigationBarColor = ContextCompat.getColor(context, R.color.main_bg_dark)
    }

    private fun cancelCountDown() {
        countDownJob?.cancel()
    }

    /**
     * Cancels an active job first, so there is at most one running countdown loop.
     */
    private fun launchCountDown() {
        if (countDownJob?.isActive == true) {
            countDownJob?.cancel()
            countDownJob = null
        }
        countDownJob = lifecycleScope.launch {
            startCountDownTimer()
        }
    }

    /**
     * Slides in from one own height below; the out animation slides up by one height, and both
     * last 500 ms.
     */
    private fun createSlideInAnimation(): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 500
        }
    }

    private fun createSlideOutAnimation(): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f
        ).apply {
            duration = 500
        }
    }

    /**
     * With the agreement unchecked, a reminder dialog opens with link-styled text whose wording
     * depends on autoRene. Pressing its confirm button ticks the checkbox and pays with the same
     * goods and pay way.
     */
    private fun doOnPay(model: VipGoodsBean, payWay: Int) {
        if (binding.checkBtn.isSelected) {
            listener?.onPay(model, payWay)
        } else {
            val str = if (model.autoRene) {
                "如需开通，请先同意《会员服务协议》和《自动续费服务协议》"
            } else {
                "如需开通，请先同意《会员服务协议》"
            }
            CommonDialog.build {
                this.title = "支付提醒"
                this.message =
                    AppUiUtils.highlightAgreementLinks(str, "#1C77FF")
                this.messageLinksEnabled = true
                this.confirmButton = "同意" to { dialog: CommonDialog? ->
                    dialog?.dismiss()
                    binding.checkBtn.isSelected = true
                    listener?.onPay(model, payWay)
                }
            }.show(context.supportFragmentManager, "pay_check_dialog")
        }
    }

    /**
     * Reads the checkbox view, which both its own clicks and the agreementChecked setter change.
     */
    fun isAgreementChecked(): Boolean = binding.checkBtn.isSelected
}
