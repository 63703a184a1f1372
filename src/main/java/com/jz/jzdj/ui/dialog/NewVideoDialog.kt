/*
 * Builds a bottom dialog for one drama: a header with title, score, update status, category chips
 * and a reminder notice, above a six-column episode grid and a horizontal strip of section tabs.
 * Episodes come from the detail bean, and any recommended dramas come from the activity-scoped
 * view model's jump-theater LiveData. Both sources are merged into the shared `items` and `tabs`
 * lists that the two adapters display, and `currentIndex` marks the highlighted tab. The adapters
 * are created in init, but the header, the click handlers and the data are only filled in
 * onCreate, when the dialog is first shown. Scrolling the grid moves the tab highlight, and
 * tapping a tab scrolls the grid while that grid-to-tab link is paused until the scroll comes to
 * rest.
 */
package com.jz.jzdj.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.RemindTab
import com.jz.jzdj.data.SectionTab
import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.data.response.TagBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.TheaterDetailTag
import com.jz.jzdj.databinding.DialogNewTheaterDetailBinding
import com.jz.jzdj.databinding.ItemTheaterNumChoseNumDialogBinding
import com.jz.jzdj.databinding.ItemTheaterRecommendChoseNumDialogBinding
import com.jz.jzdj.databinding.LayoutTagsItemInDialogBinding
import com.jz.jzdj.databinding.LayoutVideoSectionItemBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.playlet.ScoreUseCase
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.dpToPx
import com.jz.jzdj.ui.binding.loadImage
import com.lib.common.ext.scrollLinearToOffset
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.util.SpanBuilder
import com.lib.common.util.TimeDateUtils
import section.tab.SectionTabFactory
import section.tab.TabLabel

import java.util.ArrayList

import kotlin.math.ceil
import kotlinx.coroutines.launch

/**
 * `detail` supplies every header value, the episode list and the playing position; `activity` is
 * the lifecycle owner, the ViewModel scope and the permission requester.
 */
class  NewVideoDialog(
    val activity: BaseActivity<*,*>,
    private var detail: TheaterDetailBean
): AlertDialog(activity, R.style.MyDialog) {

    /**
     * Inflated with no parent in init and only made the content view in onCreate, so the adapters
     * can be configured before the dialog exists on screen.
     */
    private var binding: DialogNewTheaterDetailBinding
    /**
     * Grid adapter over `items`; positions in its models must match `items` indices, because the
     * span lookup and findTabIndex index `items` directly.
     */
    private lateinit var chapterAdapter: BindingAdapter

    /**
     * Adapter for the tab strip; its models are the `tabs` list, so a tab index is also its
     * adapter position.
     */
    private lateinit var tabAdapter: BindingAdapter

    /**
     * When null, chapter taps neither dismiss nor navigate, and the collect and recommendation
     * clicks do nothing.
     */
    var listener: DetailListener? = null

    /**
     * Scoped to the activity, so the dialog reads the same jump-theater LiveData instance the
     * activity's other users of ShortVideoViewModel see.
     */
    private val viewModel:ShortVideoViewModel by lazy {
        ViewModelProvider(activity).get(ShortVideoViewModel::class.java)
    }

    /**
     * Built once from current_num in initData and reused as the fixed head of `tabs` each time the
     * jump list changes.
     */
    private val sectionTabs = ArrayList<TabLabel>()
    /**
     * Always the section tabs, followed by at most one RemindTab when recommendations exist.
     */
    private val tabs = ArrayList<TabLabel>()
    /**
     * Episodes in detail.theaters order, then any JumpTheaterItemBean entries.
     */
    private val items = ArrayList<Any>()

    /**
     * Index into `tabs` of the highlighted tab; -1 means none, and it is compared in selectChapter
     * to skip redundant updates.
     */
    private var currentIndex = -1

    /**
     * Links grid scrolling to the tab strip: the tab follows the first fully visible item, but
     * once the final model is visible the last item wins, so the trailing tab can be selected even
     * when its rows can never reach the top.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val first = layoutManager.findFirstCompletelyVisibleItemPosition()
            val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            if (last == recyclerView.bindingAdapter.modelCount-1){
                selectChapter(last)
            }else{
                selectChapter(first)
            }
        }
    }

    /**
     * Run through binding.root.post from initData, so the listener is added only after the initial
     * non-smooth jump to the current tab has been requested.
     */
    private fun attachScrollListener() {
        binding.rvTheater.addOnScrollListener(scrollListener)
    }

    /**
     * The adapter setup calls read `binding`, so it must be assigned first; the tags list is
     * filled here from detail.class_two.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_new_theater_detail, null,false)

        binding.followVO = detail.followVO
        binding.lifecycleOwner = activity

        setUpTagAdapter()
        setUpTabAdapter()
        setUpChapterAdapter()
        currentIndex = -1
    }

    /**
     * Passes id, score and mark count to ScoreUseCase, which disables the score text and star
     * between onStart and onFinish; the dialog is dismissed right after the scoring flow starts.
     */
    private fun submitScore(){
        val t = TheaterInfo(detail.id,detail.score,detail.mark_number)
        val useCase = ScoreUseCase(activity)
        useCase.showScore(t, object : ScoreUseCase.ScoreListener{
            override fun onStart() {
                binding.tvScore.isEnabled = false
                binding.ivStar.isEnabled = false
            }

            override fun onFinish() {
                binding.tvScore.isEnabled = true
                binding.ivStar.isEnabled = true
            }
        })
        dismiss()
    }

    /**
     * Re-highlights the tab that holds the current play position (an `items` index, 0 when null),
     * smoothly scrolls the grid there, and rebinds the grid so the playing-episode highlight
     * follows currentPlayVideo.
     */
    fun refreshChapters(){
        selectChapter(detail.currentPlayIndex ?: 0)
        val tab = getTabAt(currentIndex)
        if (tab != null) scrollToTab(tab)
        chapterAdapter.notifyDataSetChanged()
    }

    /**
     * In young mode no handlers are attached, and initData makes the info, arrow and collect views
     * invisible. The title and info text forward to the arrow, and the score text forwards to the
     * star, so each action has one handler.
     */
    private fun registerClickListeners() {
        if (YoungModeHelper.isYoungModeEnabled()) return

        binding.clCollect.setOnClickWithInterval {
            listener?.onCollectClick(detail.isCollect())
        }

        binding.tvInfo.setOnClickWithInterval {
            binding.ivArrowInfo.performClick()
        }
        binding.tvTitle.setOnClickWithInterval {
            binding.ivArrowInfo.performClick()
        }
        binding.ivArrowInfo.setOnClickWithInterval {
            openDetailPage(it)
        }

        binding.tvScore.setOnClickWithInterval {
            binding.ivStar.performClick()
        }
        binding.ivStar.setOnClickWithInterval {
            submitScore()
        }

    }

    /**
     * Both paths place the target at the top: the smooth path through SNAP_TO_START, the instant
     * path with offset 0.
     */
    fun scrollToPosition(index: Int, smooth: Boolean = true) {
        val layoutManager = binding.rvTheater.layoutManager as LinearLayoutManager
        if (smooth) {
            val scroller = LinearTopSmoothScroller(context)
            scroller.targetPosition = index
            layoutManager.startSmoothScroll(scroller)
        } else {
            layoutManager.scrollToPositionWithOffset(index, 0)
        }
    }

    /**
     * A SectionTab scrolls to its start index, and a RemindTab scrolls to the first
     * recommendation. If the index is outside the current models, or no recommendation exists
     * (indexOfFirst gives -1), nothing scrolls.
     */
    fun scrollToTab(tabLabel: TabLabel, smooth: Boolean = true) {
        if (tabLabel is SectionTab) {
            val data = binding.rvTheater.models
            if (data != null) {
                val size = data.size
                val start = tabLabel.start
                if (start in 0 until size) {
                    scrollToPosition(tabLabel.start, smooth)
                }
            }
        } else if (tabLabel is RemindTab) {
            val firstIsNotRemind = items.indexOfFirst { it is JumpTheaterItemBean }
            val data = binding.rvTheater.models
            if (data != null && firstIsNotRemind in 0 until data.size) {
                scrollToPosition(firstIsNotRemind, smooth)
            }
        }
    }

    /**
     * Smooth scroller used by scrollToPosition.
     */
    class LinearTopSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {

        // 设置移动时间，值越大滚动越慢
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel; at 480 dpi this is about 0.104 ms, so a 1000 px scroll takes
            // roughly 104 ms.
            return 50f / displayMetrics.densityDpi
        }

        // 核心：设置目标项置顶
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START          // 置顶
        }

    }

    /**
     * setContentView must precede setupWindow, which changes the window attributes; initData comes
     * last because it binds models and scrolls both lists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupWindow()
        registerClickListeners()
        initData()
    }

    /**
     * Gives the grid a fixed height of screen width minus 43dp, then installs a six-column hover
     * grid.
     */
    private fun setUpChapterAdapter(){

        val layoutParams = binding.rvTheater.layoutParams
        layoutParams.height = (ScreenUtils.getScreenWidth() - dpToPx(43F)).toInt()
        binding.rvTheater.layoutParams = layoutParams
        val recyclerView = binding.rvTheater.grid(6)
        (recyclerView.layoutManager as HoverGridLayoutManager).setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup(){
            // An episode takes one of the six columns, and a recommendation or any other model
            // takes a full row.
            override fun getSpanSize(position: Int): Int {
                return when(items[position]){
                    //判断 position 位置的item类型，返回对应span值
                    is TheaterDetailItemBean -> 1
                    is JumpTheaterItemBean -> 6
                    else -> 6
                }
            }
        })
        // Two view types, episode cells and recommendation rows, bound on the model's runtime
        // type.
        chapterAdapter = recyclerView.setup {
            addType<TheaterDetailItemBean>(R.layout.item_theater_num_chose_num_dialog)
            addType<JumpTheaterItemBean>(R.layout.item_theater_recommend_chose_num_dialog)
            onBind {
                when (val item = this.getModel<Any>()) {
                    is TheaterDetailItemBean -> {
                        val itemBinding = getBinding<ItemTheaterNumChoseNumDialogBinding>()

                        itemBinding.tvNum.text = item.num.toString()

                        // vip 显示逻辑
                        if (item.num <= detail.ABCheckPoint) {
                            itemBinding.ivVip.visibility = View.GONE
                        } else {
                            itemBinding.ivVip.visibility = View.VISIBLE
                        }

                        val num = item.num
                        val currentPlayVideo = detail.currentPlayVideo
                        // Only the cell whose number equals currentPlayVideo is selected and shows
                        // the lock icon; a null currentPlayVideo leaves every cell unselected.
                        if (currentPlayVideo == null || num != currentPlayVideo) {
                            itemBinding.rlItem.isSelected = false
                            itemBinding.ivLock.visibility = View.GONE
                            itemBinding.tvNum.setTextColor(ColorUtils.getColor(R.color.c_333333))
                        } else {
                            itemBinding.rlItem.isSelected = true
                            itemBinding.ivLock.visibility = View.VISIBLE
                            itemBinding.ivLock.loadImage(R.drawable.icon_lok)
                            itemBinding.tvNum.setTextColor(ColorUtils.getColor(R.color.common_text_color))
                        }
                        val layoutParams = itemBinding.root.layoutParams
                        // Integer division by 6, one sixth of (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28F)). For
                        // example, 1000 gives 166.
                        layoutParams.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28F)) / 6
                        itemBinding.root.layoutParams = layoutParams
                    }

                    is JumpTheaterItemBean -> {
                        val itemBinding = getBinding<ItemTheaterRecommendChoseNumDialogBinding>()

                        itemBinding.cover.loadImage(item.cover_url)

                        itemBinding.title.text = item.title
                        // The show event is registered through item.expose on this row's root
                        // view; its payload links the recommended theater_parent_id to the current
                        // drama id.
                        item.expose.bindWithOwner(itemBinding.root, null) {
                            AnalyticsEvents.reportShow(
                                "page_drama_detail_jump_theater_show",
                                PageSourceTracker.getCurrentPageSource()
                            ) {
                                putAnyValue("action", "show")
                                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                                putAnyValue("block", "pop_choose_tail")
                                putAnyValue("element_type", "theater")
                                putAnyValue("element_id", item.theater_parent_id)
                                putAnyValue("jump_theater_id", item.theater_parent_id)
                                putAnyValue("page_args-theater_id", detail.id)
                                putAnyValue("from_theater_id", detail.id)
                            }
                        }
                    }
                }
            }
            // Forwards the recommendation without dismissing the dialog.
            onClick(
                R.id.cl_remind,
            ) {
                val item = this.getModel<JumpTheaterItemBean>()
                listener?.onJumpTheaterClick(item)
            }

            // Reports the click, then dismisses and passes the adapter position with the episode;
            // without a listener the dialog stays open.
            onClick(R.id.rl_item) {
                val item = this.getModel<TheaterDetailItemBean>()
                AnalyticsEvents.reportClick("pop_episode_choose_click_episode_item",
                    PageSourceTracker.getCurrentPageSource()
                )
                if (listener != null) {
                    dismiss()
                    listener?.onChapterClick(modelPosition, item)
                }
            }
        }
    }

    /**
     * Maps an `items` index to a `tabs` index: an episode maps to the first SectionTab whose `in`
     * accepts that index, and a recommendation maps to the RemindTab. Anything else, or no match,
     * gives -1. The index must be valid in `items`.
     */
    private fun findTabIndex(itemIndex: Int): Int {
        val item = items[itemIndex]
        if (item is TheaterDetailItemBean) {
            tabs.forEachIndexed { index, tabLabel ->
                if (tabLabel is SectionTab && tabLabel.`in`(itemIndex)) {
                    return index
                }
            }
        } else if (item is JumpTheaterItemBean) {
            tabs.forEachIndexed { index,tabLabel ->
                if (tabLabel is RemindTab) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Returns null for -1 or any index past the end, so callers can skip scrolling when nothing is
     * selected.
     */
    private fun getTabAt(index: Int): TabLabel? {
        if (index < 0 || tabs.size - 1 < index) return null
        return tabs[index]
    }

    /**
     * Ignores unknown or unchanged tabs, so the many onScrolled calls within one tab do not
     * re-scroll or rebind the strip. A new tab is scrolled to the strip's start and the strip is
     * rebound to move the highlight.
     */
    private fun selectChapter(itemIndex: Int) {
        val tabIndex = findTabIndex(itemIndex)
        if (tabIndex < 0 || currentIndex == tabIndex) return
        currentIndex = tabIndex
        binding.rvNum.scrollLinearToOffset(currentIndex, 0)
        binding.rvNum.adapter?.notifyDataSetChanged()
    }

    /**
     * Callbacks to the host for collect toggling, episode choice and recommendation choice.
     */
    interface DetailListener{
        fun onCollectClick(isFollow: Boolean)
        fun onChapterClick(position: Int, bean: TheaterDetailItemBean)
        fun onJumpTheaterClick(bean: JumpTheaterItemBean)
    }

    /**
     * Renamed on the JVM because the `listener` property already generates a setListener setter
     * with the same erased signature.
     */
    @JvmName("assignListener")
    fun setListener(listener: DetailListener){
        this.listener = listener
    }

    /**
     * Only a tag with id 1 changes the notice. The first up_config entry's update time is
     * multiplied by 1000 and formatted as HH:mm, so a time of 20:00 and num 3 give 每日20:00更新3集.
     * Without config, a generic updating message is used.
     */
    private fun fillTag(tagBean: TagBean){
        if (tagBean.id == 1) {
            val upConfig = detail.up_config?.firstOrNull()
            if (upConfig != null) {
                val date = TimeDateUtils.getCalendarAt(upConfig.theater_parent_update_time * 1000).time
                val message = "每日"+ TimeDateUtils.formatDate(date,"HH:mm")+"更新"+upConfig.num+"集"
                binding.tvNoticeText.text = SpanBuilder("$message，设置提醒").appendSpan("全剧免费看", ForegroundColorSpan(
                    Color.parseColor("#00CC66")
                ))
                binding.tvNoticeSub.text = message
            }else{
                binding.tvNoticeText.text = SpanBuilder("剧情更新中，设置提醒").appendSpan("全剧免费看", ForegroundColorSpan(
                    Color.parseColor("#00CC66")
                ))
                binding.tvNoticeSub.text = "剧情更新中"
            }

            // When notifications are off, the highlighted prompt and the open button are shown.
            // The button requests permission in the activity's lifecycle scope, then runs fillTag
            // again so the visibility reflects the result.
            if (!NotificationUtils.areNotificationsEnabled()) {
                binding.tvNoticeText.visibility = View.VISIBLE
                binding.tvNoticeSub.visibility = View.GONE
                binding.tvNoticePOpen.visibility = View.VISIBLE
                binding.tvNoticePOpen.setOnClickWithInterval {
                    activity.lifecycleScope.launch {
                        activity.checkNotificationPermission(true)
                        fillTag(tagBean)
                    }
                }
            }else{
                binding.tvNoticeText.visibility = View.GONE
                binding.tvNoticePOpen.visibility = View.GONE
                binding.tvNoticeSub.visibility = View.VISIBLE
            }

        }
    }

    /**
     * On the first show, onCreate has already called fillTag through fillHeader, so the notice is
     * filled twice; on later shows this call updates it to the current notification permission.
     */
    override fun show() {
        super.show()
        AnalyticsEvents.trackShow(
            "pop_episode_choose_view",
            PageSourceTracker.getCurrentPageSource()
        )
        detail.tags.firstOrNull()?.let {
            fillTag(it)
        }
    }

    /**
     * Both tab types share one layout, and a tab is highlighted when it equals the model at
     * currentIndex.
     */
    private fun setUpTabAdapter() {

        tabAdapter = binding.rvNum.linear(RecyclerView.HORIZONTAL).setup {
            addType<SectionTab>(R.layout.layout_video_section_item)
            addType<RemindTab>(R.layout.layout_video_section_item)
            onBind {
                val model = this.getModel<TabLabel>()
                val itemBinding = getBinding<LayoutVideoSectionItemBinding>()

                itemBinding.root.isSelected = models?.getOrNull(currentIndex) == model
                itemBinding.tvSection.text = model.label()

                val layoutParams = this.itemView.layoutParams
                // A quarter of (ScreenUtils.getScreenWidth() minus 40dp), rounded up. For example, if ScreenUtils.getScreenWidth() is 1080
                // and 40dp is 120 px, ceil(960 / 4.0) = 240.
                layoutParams.width = ceil((ScreenUtils.getScreenWidth() - dpToPx(40F)) / 4.0).toInt()
                itemView.layoutParams = layoutParams
            }
            // Removes all grid scroll listeners and installs a one-shot watcher that restores
            // scrollListener at SCROLL_STATE_IDLE, so tabs passed during the tab-driven animation
            // are not highlighted. currentIndex is set directly to the tapped tab, without
            // selectChapter.
            onClick(R.id.cl_root) {
                val model = this.getModel<TabLabel>()
                val list = models
                if (list != null) {
                    val indexOf = list.indexOf(model)

                    // 点击 tab 引起的滚动结束后再恢复联动监听
                    binding.rvTheater.clearOnScrollListeners()

                    binding.rvTheater.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                binding.rvTheater.clearOnScrollListeners()
                                binding.rvTheater.addOnScrollListener(scrollListener)
                            }
                        }
                    })

                    scrollToTab(model)
                    currentIndex = indexOf
                    notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Shows each class_two entry as a horizontal text chip; these models are set once and not
     * refreshed.
     */
    private fun setUpTagAdapter() {

        binding.rvTags.linear(RecyclerView.HORIZONTAL).setup {
            addType<TheaterDetailTag>(R.layout.layout_tags_item_in_dialog)
            onBind {

                val model = this.getModel<TheaterDetailTag>()
                val itemBinding = getBinding<LayoutTagsItemInDialogBinding>()
                itemBinding.tagText.text = model.class_name
            }
        }.models = detail.class_two
    }

    /**
     * Anchors the window to the bottom at full width with the dialog animation style; it needs the
     * window that exists once onCreate runs.
     */
    private fun setupWindow() {
        window?.setGravity(Gravity.BOTTOM)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    /**
     * Titles longer than 10 characters are cut to their first 10 plus "...", so a 12-character
     * title shows 10 characters and the ellipsis.
     */
    private fun fillHeader(){
        if (detail.title.length > 10) {
            binding.tvTitle.text = detail.title.substring(0, 10) + "..."
        }else{
            binding.tvTitle.text = detail.title
        }
        // An empty, unparseable or zero score falls back to 0F and shows the gray star with 暂无评分;
        // any other value shows the gold star and the raw score string.
        val toFloat = detail.score.toFloatOrNull()?.toFloat() ?: 0F
        if (toFloat == 0F){
            binding.ivStar.setImageResource(R.mipmap.icon_star_in_dialog_gray)
            binding.tvScore.setTextColor(ColorUtils.getColor(R.color.c_999999))
            binding.tvScore.text =  "暂无评分"
        }else{
            binding.ivStar.setImageResource(R.mipmap.icon_star_in_dialog)
            binding.tvScore.setTextColor(ColorUtils.getColor(R.color.c_ffbd13))
            binding.tvScore.text =  "${detail.score}分"
        }
        binding.tvNoticeText.visibility = View.GONE

        // Finished dramas read 已完结/共N集, and ongoing ones read 更新至M/共N集, using current_num.
        if (detail.isOver) {
            binding.tvUpdateInfo.text = "${"已完结" + "/共"}${detail.total}集"
        } else {
            binding.tvUpdateInfo.text = "${"更新至" + detail.current_num + "/共"}${detail.total}集"
        }

        detail.tags.firstOrNull()?.let {
            fillTag(it)
        }
    }


    /**
     * Routes to the detail page with the drama id, the play position (0 when null) and a
     * from-value of "5", then dismisses.
     */
    private fun openDetailPage(view: View) {
        RouterJump.getRouteURL(
            "/app/playlet/detail",
            mapOf(
                "key_theater_id" to detail.id.toString(),
                "key_chapter_index" to (detail.currentPlayIndex ?: 0).toString(),
                "key_detail_from" to "5",
            )
        ).routerBy(view.context)
        dismiss()
    }

    /**
     * Builds the lists first from the cached jump list, if any, then observes the LiveData to
     * rebuild them on later emissions. It selects and jumps instantly to the current tab, adds the
     * scroll link after that jump is requested, and finally asks the view model to load a fresh
     * jump list.
     */
    private fun initData(){
        binding.tvInfo.visibility = if (YoungModeHelper.isYoungModeEnabled()) View.INVISIBLE else View.VISIBLE
        binding.ivArrowInfo.visibility = if (YoungModeHelper.isYoungModeEnabled()) View.INVISIBLE else View.VISIBLE
        binding.clCollect.visibility = if (YoungModeHelper.isYoungModeEnabled()) View.INVISIBLE else View.VISIBLE
        fillHeader()
        val currentNum = detail.current_num
        sectionTabs.addAll(SectionTabFactory.createTabs(currentNum))
        items.addAll(detail.theaters)
        tabs.addAll(sectionTabs)
        val value = viewModel.getJumpTheaterLiveData().value
        if (!value.isNullOrEmpty()) {
            tabs.add(RemindTab())
            items.addAll(value)
        }
        chapterAdapter.models = items
        tabAdapter.models = tabs
        viewModel.getJumpTheaterLiveData().observe(activity) {
            onTheaterListChanged(it)
        }
        selectChapter(detail.currentPlayIndex ?: 0)
        val tab = getTabAt(currentIndex)
        if (tab != null) scrollToTab(tab, false)
        binding.root.post { attachScrollListener() }
        viewModel.loadJumpList()
    }

    /**
     * Rebuilds both lists from sectionTabs and detail.theaters before appending the list, so
     * repeated emissions never duplicate entries; an empty list removes the RemindTab and the
     * recommendations.
     */
    private fun onTheaterListChanged(list: List<JumpTheaterItemBean>) {
        tabs.clear()
        items.clear()
        tabs.addAll(sectionTabs)
        items.addAll(detail.theaters)
        val hasJump = list.isNotEmpty()
        if (hasJump) {
            tabs.add(RemindTab())
            items.addAll(list)
        }
        tabAdapter.models = tabs
        chapterAdapter.models = items
    }

}
