/*
 * Drives an episode lock dialog that offers a VIP purchase at a discounted price, an ad-unlock bar
 * and an optional "more" link, and reports user choices through the inherited listener. State
 * comes from an activity-scoped VideoLockWithLaunchVipViewModel: onCreate and bindTheater start
 * the loads, and onStart/onStop attach and detach the observers that update the price, the item
 * callbacks and the link. A back press goes through onClickBack, which may show an original-price
 * retain dialog, a retrieve goods dialog, a plain retrieve dialog or a second retrieve offer
 * before falling back to the base back handling. Every purchase is handed to the constructor's
 * payCallback through invokePay. Child dialogs are kept in fields so that dismissal can close them
 * and clear cached view model values.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.util.highlightAgreementLinks
import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipOriginalPriceRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveNormalDialog
import com.jz.jzdj.data.response.AchieveLockVipVM
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.RecommendVipBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.VipUnlockWithLaunchVipVM
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipJumpBean
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.databinding.DialogVideoLockWithLaunchVipBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.base_module.router.routerBy
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.getDrawable
import com.lib.common.ext.setNumberSpans
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisibleOrGone
import kotlinx.coroutines.launch

/**
 * payCallback receives the goods, the pay method built from them, the optional user group and an
 * error callback; this class never pays itself and passes every purchase through invokePay.
 */
class VideoLockWithLaunchVipBelongCDialog(
    bean: TheaterDetailBean,
    override val activity: BaseActivity<*, *>,
    val launchBean: VipUnlockWithLaunchVipVM,
    val payCallback: (VipGoodsBean, Int, Int?, () -> Unit) -> Unit
): VideoLockDialog<DialogVideoLockWithLaunchVipBinding>(bean, activity, R.style.unLockDialogC){

    /**
     * Replaced by bindTheater, and every handler reads it at call time, so clicks made after a
     * rebind report the new theater id.
     */
    override var theaterDetail = bean

    /**
     * Scoped to the activity, not the dialog, so its state outlives this dialog. The observers use
     * the activity as owner; they are removed on dismissal and added again on show.
     */
    private val viewModel by lazy { ViewModelProvider(activity)[VideoLockWithLaunchVipViewModel::class.java] }
    /**
     * Created only when onReset's fade-in ends. It is dismissed by an ad click and when this
     * dialog is dismissed.
     */
    private var popDialog: VideoLockWithLaunchPopDialog? = null
    /**
     * The observers are held as fields so that onStop can remove the same instances onStart added;
     * removeObserver matches by instance.
     */
    private val recommendObserver = Observer<RecommendVipBean?> { bean -> onRecommendLoaded(bean) }
    private val achieveLockObserver = Observer<AchieveLockVipVM?> { taskCount -> onAchieveLockChanged(taskCount) }
    private val jumpInfoObserver = Observer<VipJumpBean> { infoBean -> bindJumpInfo(infoBean) }

    /**
     * Holds whichever of the three retrieve dialogs was shown last, so only the latest one is
     * closed on dismissal.
     */
    var retrieveDialog: BaseDialogFragment? = null

    var originalPriceDialog: BaseDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and observeViewModels run, because both write to
        // its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(ownerContext), R.layout.dialog_video_lock_with_launch_vip, null, false)
        setContentView(binding.root)
        setupWindow()
        initView()
        observeViewModels()
    }

    private fun initView(){
        binding.layoutGroup.setBackground(getDrawable(R.drawable.bg_vip_unlock_c_group))
        refresh()
        // The ad bar starts visible only when the retain goods were already shown today and
        // pay_type is 1; otherwise it stays gone until onReset animates it in.
        binding.bgAdUnlock.visibility = if (ConfigPresenter.isVipRetainGoodsShownToday() && theaterDetail.pay_type == 1) View.VISIBLE else View.GONE
        binding.bgAdUnlock.setOnClickWithInterval {
            AnalyticsEvents.trackClick("page_unlock_watching_ads_click", "page_unlock", ReportUnlockClickAction(this@VideoLockWithLaunchVipBelongCDialog))
            listener?.onAdClick(it)
            // An ad click also closes the pop dialog that onReset may have opened, so the two
            // never stay on screen together.
            if (popDialog?.dialog?.isShowing == true){
                popDialog?.dismissAllowingStateLoss()
            }
        }
        binding.vipLay.setOnClickWithInterval {
            // Passes false when lock info has not loaded yet or was cleared on dismissal.
            listener?.onItemVisible(it, theaterDetail.id, viewModel.achieveLockVip.value?.isAchieveLockNum ?: false)
            AnalyticsEvents.trackClick("vip_page_play_open_click", "vip_page_play") {
                this["action"] = "click"
                this["page"] = "vip_page_play"
                this["element_id"] = theaterDetail.id
                this["user_group"] = launchBean.userGroup
            }
        }
        setOnDismissListener (::onDismissDialog)
    }

    override fun onStart() {
        super.onStart()
        // LiveData gives a newly attached observer its latest value, so re-showing replays cached
        // data unless onDismissDialog has cleared it.
        viewModel.recommendBean.observe(activity, recommendObserver)
        viewModel.achieveLockVip.observe(activity, achieveLockObserver)
        viewModel.liveData.observe(activity, jumpInfoObserver)
    }

    override fun onStop() {
        super.onStop()
        viewModel.recommendBean.removeObserver(recommendObserver)
        viewModel.achieveLockVip.removeObserver(achieveLockObserver)
        viewModel.liveData.removeObserver(jumpInfoObserver)
    }

    /**
     * Starts the loads rather than observing, and it also sets up the episode range and toolbar
     * back. It is called again by bindTheater so that lock info is fetched for the new theater id.
     */
    private fun observeViewModels(){
        viewModel.getAchieveVideoLockInfo(theaterDetail.id)
        viewModel.getVipRecommendBean()
        viewModel.loadVipJumpData()
        updateUnlockCount()
    }

    /**
     * Refreshes only for a non-null price; a null price leaves the price text as it was.
     */
    private fun onRecommendLoaded(bean: RecommendVipBean?){
        sourceTag = bean?.item?.price
        if (sourceTag != null){
            refresh()
        }
    }

    /**
     * When the first-lock flag and the count flag are both true, the VIP item is reported hidden.
     * Every other combination reports it visible. Both calls pass the count flag along.
     */
    private fun onAchieveLockChanged(vm: AchieveLockVipVM?){
        vm ?: return
        if (vm.isAchieveLockFrist){
            if (vm.isAchieveLockNum){
                listener?.onItemHidden(binding.vipLay, theaterDetail.id, vm.isAchieveLockNum)
            }else{
                listener?.onItemVisible(binding.vipLay, theaterDetail.id, vm.isAchieveLockNum)
            }
        }else{
            listener?.onItemVisible(binding.vipLay, theaterDetail.id, vm.isAchieveLockNum)
        }
    }
    /**
     * Children are dismissed only if they are showing. The two values are nulled so that the next
     * show, whose observers get the latest value on attach, does not act on data left over from
     * this session.
     */
    private fun onDismissDialog(dialog: DialogInterface?){
        popDialog?.let { if (it.dialog?.isShowing == true) it.dismissAllowingStateLoss() }
        retrieveDialog?.let { if (it.dialog?.isShowing == true) it.dismissAllowingStateLoss() }
        originalPriceDialog?.let { if (it.dialog?.isShowing == true) it.dismissAllowingStateLoss() }
        viewModel.recommendBean.value = null
        viewModel.achieveLockVip.value = null
    }

    private fun bindJumpInfo(jumpInfo: VipJumpBean){
        // INVISIBLE, not GONE, so the link keeps its space in the layout when either field is
        // missing.
        if (jumpInfo.desc.isNullOrEmpty() || jumpInfo.jump_url.isNullOrEmpty()) {
            binding.tvMore.visibility = View.INVISIBLE
        }else{
            binding.tvMore.visibility = View.VISIBLE
            if (!jumpInfo.desc.isNullOrEmpty()){
                binding.tvMore.text = jumpInfo.desc
            }
            binding.tvMore.setOnClickWithInterval {
                jumpInfo.jump_url.routerBy(activity)
                AnalyticsEvents.trackClick("vip_page_play_more_click", "vip_page_play") {
                    this["action"] = "click"
                    this["page"] = "vip_page_play"
                    this["element_id"] = theaterDetail.id
                    this["user_group"] = launchBean.userGroup
                }
            }
        }
    }

    /**
     * Builds "￥<price>福利价" from sourceTag; for example, price 9.9 gives "￥9.9福利价", styled in
     * #FFFFD914 by setNumberSpans.
     */
    override fun refresh() {
        val newValue = "￥${sourceTag}福利价"
        val color1 = Color.parseColor("#FFFFD914")
        binding.tvPrice.setNumberSpans(
            newValue,
            color1,
            R.font.number_bold,
            18,
            true,
        )
    }

    override fun onLoadStart() {
        showWhenBound {
            binding.incLoading.root.setVisibleOrGone(true)
        }
    }

    override fun onLoadEnd() {
        hideWhenBound {
            binding.incLoading.root.setVisibleOrGone(false)
        }
    }

    /**
     * Reveals the ad bar by growing its height from 0 to 48dp and fading its alpha from 0 to 1,
     * both over 1000 ms. When the alpha animation ends, the pop dialog is built and shown, but
     * only if this dialog is still showing.
     */
    override fun onReset() {
        binding.bgAdUnlock.setVisibility(View.VISIBLE)
        binding.bgAdUnlock.setAlpha(0f)

        val layoutAH: ValueAnimator = ValueAnimator.ofInt(0, 48.dpToPxInt())
        layoutAH.addUpdateListener { valueAnimator ->
            updateLayoutHeight(binding.bgAdUnlock, valueAnimator)
        }

        val layoutAA: ValueAnimator =
            ValueAnimator.ofFloat(0.0f, 1.0f)
        layoutAA.addUpdateListener { valueAnimator ->
            updateLayoutAlpha(binding.bgAdUnlock, valueAnimator)
        }

        val animatorListener: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (isShowing){
                    popDialog = VideoLockWithLaunchPopDialog
                        .newInstance(launchBean.popTitle, launchBean.popTip, launchBean.url, launchBean.popBtnUrl, theaterDetail.id, launchBean.userGroup)
                        .apply { clickListener = { listener?.onAdClick(it) } }
                    // Showing a DialogFragment commits a fragment transaction, which fails once
                    // the manager's state is saved, so the activity and manager state are checked
                    // first.
                    if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved){
                        popDialog?.show(activity.supportFragmentManager, "VideoLockWithLaunchPopDialog")
                    }
                }
            }

        }

        layoutAH.setDuration(1000)
        layoutAA.setDuration(1000)
        layoutAH.start()
        layoutAA.start()
        // The listener is added right after start, before any frame can end the animation, so
        // onAnimationEnd still fires.
        layoutAA.addListener(animatorListener)
    }

    /**
     * Picks a dialog by the type of the result: VipRetrieveData reloads the recommendation and
     * shows the goods dialog, and a String shows the plain dialog. Any other result leads to the
     * second offer only when the first-lock flag is set; if that offer is not shown, the base back
     * runs. Otherwise nothing is shown and this dialog stays open.
     */
    suspend fun retrieveAndShow(){
        val data = viewModel.loadRetrieveGoods()
        if (data is VipRetrieveData) {
            viewModel.getVipRecommendBean()
            showRetrieveGoodsDialog(data)
        } else if (data is String) {
            showRetrieveNormalDialog()
        } else {
            if (viewModel.achieveLockVip.value?.isAchieveLockFrist == true){
                setOnResultListener { isShown ->
                    if (!isShown) super.onBackPressed()
                }
            }
        }
    }

    private fun updateUnlockCount(){
        // The base is max(unlock_num, ABCheckPoint). For example, unlock_num 3 and ABCheckPoint 5
        // give base 5, start 6 and, with ABUnlockNum 3, end 8.
        val startNum = (if (theaterDetail.unlock_num < theaterDetail.ABCheckPoint) theaterDetail.ABCheckPoint else theaterDetail.unlock_num) + 1
        val endNum = (if (theaterDetail.unlock_num < theaterDetail.ABCheckPoint) theaterDetail.ABCheckPoint else theaterDetail.unlock_num) + theaterDetail.ABUnlockNum

        // Continuing the example: with current_num 10 and total 20 the cap is 10 and 8 ≤ 10 gives
        // "6－8". With current_num 7, end 8 exceeds 7 and 7−6 is not above 1, so the text is "6".
        // With ABUnlockNum 1 it is "6".
        val numStr = if (theaterDetail.ABUnlockNum > 1){
            val totalToUnlock = (if (theaterDetail.current_num < theaterDetail.total) theaterDetail.current_num else theaterDetail.total)
            if (endNum <= totalToUnlock){
                "${startNum}－${endNum}"
            }else{
                if (totalToUnlock - startNum > 1){
                    "${startNum}－${totalToUnlock}"
                }else{
                    startNum.toString()
                }
            }
        }else{
            "$startNum"
        }
        binding.tvEpisodeRange.text = numStr
        // Toolbar back uses the same path as the system back press.
        binding.toolbar.setNavigationOnClickListener {
            onClickBack()
        }
    }

    private fun updateLayoutHeight(view: View, animation: ValueAnimator) {
        // The cast holds because the only animator wired to this is the ofInt height animator.
        val value = animation.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.height = value
        view.setLayoutParams(layoutParams)
    }

    private fun updateLayoutAlpha(view: View, animation: ValueAnimator){
        view.alpha = animation.animatedValue as Float
    }

    /**
     * Returns before creating any dialog when there are no goods. The caller's onError is the base
     * back handling, which runs on close only if retain goods have not been shown today; otherwise
     * the listener is told to cancel.
     */
    override fun handleGoodsData(data: OriginalPriceRetrieveGoodsVM, onError: (()-> Unit)?) {
        val goods = data.goods ?: return
        val goodsDialog = VipOriginalPriceRetrieveGoodsDialog.create(data, false, 8)
        originalPriceDialog = goodsDialog
        goodsDialog.setActionListener(object : VipOriginalPriceRetrieveGoodsDialog.ActionListener{
            override fun onClose() {
                if (ConfigPresenter.isVipRetainGoodsShownToday()){
                    listener?.onCancel()
                }else{
                    onError?.let { it() }
                }
            }

            // Belongs to this listener object, so each new goods dialog starts with the agreement
            // unchecked.
            var agreement = false
            override fun onAgreeChanged(element: Boolean) {
                agreement = element
            }

            override fun onConfirm() {
                if (!agreement){
                    // The auto-renew agreement is named only when the goods auto-renew; the linked
                    // titles are then highlighted in #1C77FF for the confirmation dialog.
                    val autoRenewDesc = if (goods.autoRene) "如需开通，请先同意《会员服务协议》和《自动续费服务协议》" else "如需开通，请先同意《会员服务协议》"
                    val agreementDesc = autoRenewDesc.highlightAgreementLinks("#1C77FF")
                    val dialog = CommonDialog.create(OriginalPriceConfigureAction(agreementDesc, goodsDialog, this@VideoLockWithLaunchVipBelongCDialog, goods, data))
                    dialog.show(activity.supportFragmentManager, "pay_check_dialog")
                }else{
                    // The empty error callback means nothing here reacts to a failed payment.
                    invokePay(
                        goods,
                        goods.buildPayMethod(),
                        data.userGroup
                    ) {}
                }
            }
        })
        if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved){
            goodsDialog.show(activity.supportFragmentManager,
                "vipOrginalPriceRetrieveDialog"
            )
        }

    }

    /**
     * The single route to payCallback. It is public, and this dialog is also passed to the
     * confirmation configurers.
     */
    fun invokePay(vipGoodsBean: VipGoodsBean, payType: Int, userGroup: Int?, error: () -> Unit) {
        payCallback(vipGoodsBean, payType, userGroup, error)
    }

    private fun showRetrieveGoodsDialog(data: VipRetrieveData){
        val goods = data.item ?: return

        val goodsDialog = VipRetrieveGoodsDialog.create(data, false, 8)
        retrieveDialog = goodsDialog
        goodsDialog.listener = object : VipRetrieveGoodsDialog.RetrieveListener {
            var agreement = false
            override fun onProtocolToggled(element: Boolean) {
                agreement = element
            }

            // Closing the goods dialog brings back the ad bar and, after its animation, the pop
            // dialog.
            override fun onClose() {
                onReset()
            }

            override fun onKeepBuying() {
                if (!agreement){
                    val autoRenewDesc = if (goods.autoRene) "如需开通，请先同意《会员服务协议》和《自动续费服务协议》" else "如需开通，请先同意《会员服务协议》"
                    val agreementDesc = autoRenewDesc.highlightAgreementLinks("#1C77FF")
                    val dialog = CommonDialog.create(RetrieveGoodsConfigurer(agreementDesc, goodsDialog, this@VideoLockWithLaunchVipBelongCDialog, goods, data))
                    dialog.show(activity.supportFragmentManager, "pay_check_dialog")
                }else{
                    invokePay(
                        goods,
                        goods.buildPayMethod(),
                        data.userGroup
                    ) {}
                }

            }

        }

        if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved){
            goodsDialog.show(
                activity.supportFragmentManager,
                "retrieve_launch_goods")
        }
    }

    private fun showTwoRetrieveGoodsDialog(data: VipRetrieveData, onResult: ((Boolean) -> Unit)?){
        val goods = data.item ?: return

        var isBuy = false
        // A missing user group is passed as 0.
        val goodsDialog = TwoVipRetrieveGoodsDialog.newInstance(data, false, 8, data.userGroup ?: 0)
        retrieveDialog = goodsDialog
        goodsDialog.listener = object : TwoVipRetrieveGoodsDialog.RetrieveListener {

            override fun onClose() {
                // Reporting false tells the caller that no offer stays open, which for back
                // handling runs the base back.
                onResult?.let { it(false) }
            }

            override fun onKeepBuying() {
                invokePay(goods,  goods.buildPayMethod(), data.userGroup) {}
                isBuy = true
            }

            override fun onProtocolChecked(isChecked: Boolean) {}

            fun onNextStep() {
                onResult?.let { it(false) }
            }

            fun onDismiss() {
                if (!isBuy){
                    listener?.onItemVisible(binding.vipLay, theaterDetail.id, viewModel.achieveLockVip.value?.isAchieveLockNum ?: false)
                }
            }
        }

        if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved){
            goodsDialog.show(
                activity.supportFragmentManager,
                "two_retrieve_launch_goods")
        }
    }

    private fun showRetrieveNormalDialog(){
        val normalDialog = VipRetrieveNormalDialog.create(8).apply {
            // The keep-buying view is forwarded to the listener as a visible item, with the same
            // count flag fallback as elsewhere.
            onKeepBuyingClick = {
                listener?.onItemVisible(it, theaterDetail.id, viewModel.achieveLockVip.value?.isAchieveLockNum ?: false)
            }
        }
        retrieveDialog = normalDialog
        if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved){
            normalDialog.show(
                activity.supportFragmentManager,
                "retrieve_launch_normal")
        }
    }

    /**
     * Despite its name, this loads second-offer goods for the current theater in the activity's
     * scope. It shows the two-retrieve dialog on VipRetrieveData; for any other result it calls
     * onResult(false) at once, and callers treat that as nothing shown.
     */
    override fun setOnResultListener(onResult: ((Boolean) -> Unit)?) {
        activity.lifecycleScope.launch {
            val data = viewModel.loadTwoRetrieveGoods(theaterDetail.id)
            if (data is VipRetrieveData){
                showTwoRetrieveGoodsDialog(data,onResult)
            }else{
                onResult?.let { it(false) }
            }
        }
    }

    override fun bindTheater(theater: TheaterDetailBean) {
        theaterDetail = theater
        observeViewModels()
    }

    /** The dialog's own back handling, for the actions beside it. */
    fun dispatchBackPressed() = super.onBackPressed()

    /**
     * Routed through the retain flow; the plain back handling is reached only through
     * super.onBackPressed or dispatchBackPressed.
     */
    override fun onBackPressed(){
        onClickBack()
    }

    private fun onClickBack(){
        // The flow runs only while the activity is alive and this dialog is showing; otherwise the
        // press does nothing, not even the analytics event.
        if (!activity.isFinishing && !activity.isDestroyed && isShowing){
            activity.lifecycleScope.launch {
                val data = viewModel.achieveLockVip.value
                val vm =
                    if (data?.isAchieveLockFrist == true){
                        // Only when the first-lock flag is set is the original-price retain offer
                        // fetched; otherwise the second-offer path runs and the coroutine stops.
                        viewModel.getOriginalPriceRetrieveGoods()
                    }else{
                        setOnResultListener { isShown ->
                            if (!isShown) super.onBackPressed()
                        }
                        return@launch
                    }
                // A retain dialog appears only when the result asks to pop and carries goods;
                // every other outcome falls back to retrieveAndShow.
                if (vm is OriginalPriceRetrieveGoodsVM && vm.isPop == true) {
                    if (vm.goods != null){
                        handleGoodsData(vm){
                            super.onBackPressed()
                        }
                    }else{
                        retrieveAndShow()
                    }
                } else {
                    retrieveAndShow()
                }
            }
            // Logged right away, before the coroutine's loads finish, so it records the press
            // whatever dialog follows.
            AnalyticsEvents.trackClick("vip_page_play_return_click", "vip_page_play"){
                this["action"] = "click"
                this["page"] = "vip_page_play"
                this["element_id"] = theaterDetail.id
                this["user_group"] = launchBean.userGroup
            }
        }
    }

    /**
     * Both flags read false when lock info is not loaded or was cleared on dismissal.
     */
    override fun isSkippable(): Boolean{
        return viewModel.achieveLockVip.value?.isAchieveLockNum ?: false
    }
    override fun isAdEnabled(): Boolean{
        return viewModel.achieveLockVip.value?.isAchieveLockFrist ?: false
    }

    override fun closeDialog() {

    }

    override fun show() {
        // A page view is tracked on every show, including re-shows of the same instance.
        super.show()
        AnalyticsEvents.trackShow("vip_page_play_pv", "vip_page_play") {
            this["action"] = "page_view"
            this["page"] = "vip_page_play"
            this["element_type"] = "confirm_pay"
            this["element_id"] = theaterDetail.id
            this["user_group"] = launchBean.userGroup
        }
    }


}
