/*
 * Shows a lock dialog that offers VIP access to locked episodes and, for pay_type 2, an ad-unlock
 * entry. onCreate inflates the layout, wires the clicks, loads data and subscribes to the view
 * model's VipJumpBean LiveData. onStart re-subscribes and onStop unsubscribes that same observer.
 * Each load asks the view model for jump data and rebuilds the episode-range text from
 * theaterDetail, and bindTheater swaps in a new theater before reloading. Clicks, back presses and
 * showing the dialog send AnalyticsEvents reports.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.member.VipJumpBean
import com.jz.jzdj.databinding.DialogVideoLockWithVipBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.lib.base_module.router.routerBy
import com.lib.common.ext.setNumberSpans
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisibleOrGone

/**
 * theaterDetail is a var so bindTheater can replace it; later loads and analytics reports read the
 * current value.
 */
class VideoLockWithVipDialog(
    override var theaterDetail: TheaterDetailBean,
    override val activity: BaseActivity<*, *>
) : VideoLockDialog<DialogVideoLockWithVipBinding>(theaterDetail, activity) {

    /**
     * Scoped to the activity, so dialogs shown on the same activity get the same view model and
     * its last posted value.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity).get(VideoLockWithVipViewModel::class.java)
    }

    /**
     * Kept in a field so the same instance reaches observe and removeObserver; a new lambda per
     * call could never be removed.
     */
    private val vipJumpObserver = Observer<VipJumpBean> { bindVipJump(it) }

    // 初始化点击事件
    private fun initView() {
        refresh()
        // pay_type 1 hides the ad entry and 2 shows it; any other value leaves the layout's
        // default visibility.
        when (theaterDetail.pay_type) {
            1 -> binding.bgAdUnlock.visibility = View.GONE
            2 -> binding.bgAdUnlock.visibility = View.VISIBLE
        }
        binding.bgAdUnlock.setOnClickWithInterval {
            AnalyticsEvents.reportClick("page_unlock_watching_ads_click", "page_unlock") {
                putAnyValue("action", "click")
                putAnyValue("page", "page_unlock")
                putAnyValue("element_type", "watch_ad")
                putAnyValue("page_args-theater_id", theaterDetail.id)
                putAnyValue("theater_id", theaterDetail.id)
                putAnyValue("element_id", theaterDetail.id)
            }
            // With no listener set, the click only reports analytics.
            listener?.onAdClick(it)
        }

        // updateUnlockText, which loadData calls right after initView, replaces this listener;
        // both paths end in onBackPressed.
        binding.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }

        binding.vipLay.setOnClickWithInterval {
            listener?.onItemVisible(it, 0, false)
            AnalyticsEvents.reportClick("vip_page_play_open_click", "vip_page_play") {
                putAnyValue("action", "click")
                putAnyValue("page", "vip_page_play")
                putAnyValue("element_id", theaterDetail.id)
            }
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun bindVipJump(vipJump: VipJumpBean) {
        // Only a show_vip_tip of exactly 2 hides the tip; every other value shows it.
        if (vipJump.show_vip_tip != 2) {
            binding.vipTip.visibility = View.VISIBLE
        } else {
            binding.vipTip.visibility = View.GONE
        }

        // The link needs both desc and jump_url; otherwise it uses INVISIBLE, which keeps its
        // layout space.
        if (vipJump.desc.isNullOrEmpty() || vipJump.jump_url.isNullOrEmpty()) {
            binding.tvMore.visibility = View.INVISIBLE
        } else {
            binding.tvMore.visibility = View.VISIBLE
            if (!vipJump.desc.isNullOrEmpty()) {
                binding.tvMore.text = vipJump.desc
            }
            // Re-set on each delivered bean, so the click routes to the most recent jump_url.
            binding.tvMore.setOnClickWithInterval {
                vipJump.jump_url.routerBy(activity)
                AnalyticsEvents.reportClick("vip_page_play_more_click", "vip_page_play") {
                    putAnyValue("action", "click")
                    putAnyValue("page", "vip_page_play")
                    putAnyValue("element_id", theaterDetail.id)
                }
            }
        }


    }

    override fun onLoadStart() {
        showWhenBound {
            binding.incLoading.root.setVisibleOrGone(true)
        }
    }

    override fun bindTheater(theater: TheaterDetailBean) {
        theaterDetail = theater
        loadData()
    }

    //内部load
    private fun loadData() {
        // The request is asynchronous and its result arrives through vipJumpObserver, while the
        // unlock text below is rebuilt at once from theaterDetail.
        viewModel.loadVipJumpData()
        updateUnlockText()
    }

    override fun onLoadEnd() {
        hideWhenBound {
            binding.incLoading.root.setVisibleOrGone(false)
        }
    }

    override fun refresh() {
        binding.tvPrice.setNumberSpans(
            "￥${sourceTag}福利价",
            Color.parseColor("#FFFFD914"),
            R.font.number_bold,
            18,
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initView and loadData, which both touch its views.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_video_lock_with_vip,
                null,
                false
            )

        setContentView(binding.root)
        setupWindow()
        initView()
        loadData()
        // LiveData ignores a repeat observe call with the same observer and owner, so the call in
        // onStart adds no second subscription.
        viewModel.liveData.observe(activity, vipJumpObserver)
    }

    override fun onStart() {
        super.onStart()
        viewModel.liveData.observe(activity, vipJumpObserver)
    }

    override fun onStop() {
        super.onStop()
        // After removal, the next observe in onStart counts as a new subscription, and LiveData
        // sends it the latest stored value.
        viewModel.liveData.removeObserver(vipJumpObserver)
    }

    // 需要解锁集数的显示
    private fun updateUnlockText() {
        // Numbering starts after whichever is larger, unlock_num or ABCheckPoint. For example,
        // unlock_num 3 and ABCheckPoint 5 give startNum 6, and with ABUnlockNum 4 they give endNum
        // 9.
        val startNum =
            if (theaterDetail.unlock_num < theaterDetail.ABCheckPoint) theaterDetail.ABCheckPoint + 1 else theaterDetail.unlock_num + 1
        val endNum = if (theaterDetail.unlock_num < theaterDetail.ABCheckPoint)
            theaterDetail.ABCheckPoint + theaterDetail.ABUnlockNum
        else theaterDetail.unlock_num + theaterDetail.ABUnlockNum

        // Example with startNum 6 and endNum 9: ABUnlockNum above 1 and current_num 12 (capped at
        // total) give "6－9"; current_num 8 gives "6－8"; current_num 7 gives "6", since 7 − 6 is
        // not above 1.
        val text = when {
            theaterDetail.ABUnlockNum > 1 -> {
                val currentNum = if (theaterDetail.current_num < theaterDetail.total) {
                    theaterDetail.current_num
                } else {
                    theaterDetail.total
                }

                when {
                    endNum <= currentNum -> "$startNum－${endNum}"
                    currentNum - startNum > 1 -> "$startNum－$currentNum"
                    else -> "$startNum"
                }
            }

            else -> "$startNum"
        }
        binding.tvUnlockEpisode.text = text

        // This replaces the toolbar listener set in initView on every load.
        binding.toolbar.setNavigationOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        onBackPressed()
    }


    override fun onBackPressed() {
        // The return click is reported after the base handling, using whichever theaterDetail is
        // current.
        super.onBackPressed()
        AnalyticsEvents.reportClick("vip_page_play_return_click", "vip_page_play") {
            putAnyValue("action", "click")
            putAnyValue("page", "vip_page_play")
            putAnyValue("element_id", theaterDetail.id)
        }
    }

    override fun show() {
        super.show()
        // The page view is reported on every show call, after the base show.
        AnalyticsEvents.reportShow("vip_page_play_pv", "vip_page_play") {
            putAnyValue("action", "page_view")
            putAnyValue("page", "vip_page_play")
            putAnyValue("element_type", "confirm_pay")
            putAnyValue("element_id", theaterDetail.id)
        }

    }

}
