/*
 * Shows the detail page of one short drama selected by the routed theaterId. It loads data through
 * TheaterDetailViewModel, and four LiveData observers then draw the header, the recommendation
 * grid, the appointment button and the booking result. The section tab row and the horizontal
 * chapter row are kept in step both ways: tapping a section scrolls the chapter list, and
 * scrolling the chapter list highlights the section holding the first fully visible chapter.
 * Before each programmatic chapter scroll the chapter scroll listener is removed, and it is
 * re-added in a posted runnable so the jump itself cannot change the highlight. EventBus
 * subscribers patch the follow state of the loaded bean, and onNewIntent reloads the page in place
 * for new extras.
 */
package com.jz.jzdj.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.SectionTab
import com.jz.jzdj.data.response.AppointmentBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.data.response.UpConfig
import com.jz.jzdj.databinding.ActivityTheaterDetailBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.playlet.ScoreUseCase
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.TheaterInfo
import com.jz.jzdj.ui.viewmodel.PlayletContainer
import com.jz.jzdj.ui.viewmodel.TheaterDetailViewModel
import com.lib.common.ext.dpToPx
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.dpToPxRaw
import com.lib.common.ext.getNavBarResHeight
import com.lib.common.ext.loadSized
import com.lib.common.ext.scrollLinearToOffset
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showToast
import com.lib.common.util.TimeDateUtils
import com.lzy.imagepicker.view.GridSpacingItemDecoration
import java.util.Calendar
import kotlin.jvm.JvmField
import event.EventMessage
import event.FollowChangeEvent
import app.status.RetryListener
import section.tab.TabLabel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/playlet/detail")
class TheaterDetailActivity :
    BaseActivity<TheaterDetailViewModel, ActivityTheaterDetailBinding>(
        R.layout.activity_theater_detail
    ) {
    /**
     * Filled by ARouter from the "key_theater_id" extra. The default of -1 counts as missing, and
     * initData then shows a toast and closes the page.
     */
    @Autowired(name = "key_theater_id")
    @JvmField
    var theaterId: Int = -1

    /**
     * Zero-based chapter to focus. It picks the initial section, the initial chapter scroll and
     * the episode used by the continue-play button. bindTheaterDetail sets it to -1 when it is at
     * or beyond the chapter count, which skips the initial scroll.
     */
    @Autowired(name = "key_chapter_index")
    @JvmField
    var chapterIndex: Int = 0

    /**
     * Only reported as the page source in the page-view analytics sent from onResume.
     */
    @Autowired(name = "key_detail_from")
    @JvmField
    var detailFrom: Int = 0

    /**
     * All four adapters are created in initView. bindTheaterDetail and bindLikeList write to them,
     * so they must exist before any data is bound.
     */
    private lateinit var tagAdapter: BindingAdapter

    private lateinit var chapterAdapter: BindingAdapter

    private lateinit var sectionAdapter: BindingAdapter

    private lateinit var likeAdapter: BindingAdapter

    /**
     * Index into sectionAdapter.models of the highlighted tab. It is internal so the section
     * binder and click handlers can reach it, and onNewIntent resets it to 0.
     */
    internal var selectedSectionIndex: Int = 0

    private fun clearChapterScrollListeners() {
        // Clears every scroll listener on rvChapter, not only the one added by
        // addChapterScrollListener.
        binding.rvChapter.clearOnScrollListeners()
    }

    private fun addChapterScrollListener() {
        binding.rvChapter.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast depends on the LinearLayoutManager that setUpChapterAdapter installs
                // through linear(HORIZONTAL).
                val firstItemPos =
                    (recyclerView.layoutManager as LinearLayoutManager)
                        .findFirstCompletelyVisibleItemPosition()
                // Re-highlighting only when the chapter has left the current section avoids a
                // notifyDataSetChanged on every scroll event.
                if (!isCurrentSection(firstItemPos)) {
                    highlightSectionForChapter(firstItemPos)
                }
            }
        })
    }

    override fun showEmptyUi() {
        binding.statusView.showEmpty("")
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
        // A fresh listener is set on each error, and it retries loadData with the same theaterId.
        binding.statusView.mRetryListener = (object : RetryListener {
            override fun onRetry() {
                viewModel.loadData(theaterId)
            }
        })
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun statusToNavLightMode() = false to null
    override fun showToolBar(): Boolean {
        return false
    }

    override fun getTag(): String {
        return "page_playlet_detail"
    }

    override fun initData() {
        // Rejects the unset id before any request is made. onNewIntent also calls this method to
        // reload the page with the new extras.
        if (theaterId < 0) {
            showToast("参数异常")
            finish()
            return
        }
        viewModel.loadData(theaterId)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.getTheaterState().observe(this) {
            bindTheaterDetail(it)
        }
        viewModel.getRecommends().observe(this) {
            bindLikeList(it)
        }
        viewModel.getAppointment().observe(this) {
            updateBookButton(it)
        }
        viewModel.getBookResult().observe(this) {
            onBookResult(it)
        }
    }

    private fun onBookResult(it: Resource<Any>) {
        // The button was disabled in bookAppointment, so it is enabled again whatever the result.
        // A failed result changes nothing else.
        binding.tvBook.setEnabled(true)
        if (it.isSuccessful) {
            // On success the local appointment bean is toggled and redrawn without a reload. If no
            // appointment has been loaded yet, nothing is updated.
            val book = viewModel.getAppointment().getValue() ?: return

            if (book.isBooked()) {
                book.unBook()
                showToast("已取消预约")
            } else {
                book.book()
                showToast("预约成功，上线后通知您！")
            }

            updateBookButton(book)
        }
    }

    private fun updateBookButton(it: AppointmentBean) {
        // The booked state picks a dimmed text colour, and the unbooked state plain white.
        if (it.isBooked()) {
            binding.tvBook.text = "已预约"
            binding.tvBook.setTextColor(Color.parseColor("#80FFFFFF"))
        } else {
            binding.tvBook.text = "立即预约"
            binding.tvBook.setTextColor(Color.WHITE)
        }
        // Shows total_appointment exactly as the bean holds it when this method is called.
        binding.bookCount.text = "${it.total_appointment}人已预约"
        // The click listener is replaced on every redraw, and it always books for the page's
        // theaterId.
        binding.tvBook.setOnClickWithInterval {
            bookAppointment(theaterId)
        }
    }

    private fun bookAppointment(id: Int) {
        // Kept disabled until onBookResult runs, so repeated taps cannot send overlapping
        // requests.
        binding.tvBook.setEnabled(false)
        viewModel.doBook(id)
    }

    override fun initView() {
        immersionBar
            .transparentStatusBar()
            .init()
        val navBarHeight = getNavBarResHeight(this)
        // The recycler views sit inside nestScroll. Turning off their nested scrolling lets the
        // outer NestedScrollView handle scrolling.
        binding.mRecyclerView.setNestedScrollingEnabled(false)

        val layoutParams: ViewGroup.LayoutParams = binding.clToolbar.getLayoutParams()
        // Toolbar height is 66dp plus the navigation bar resource height. For example, at 3x
        // density with a 63px bar this gives 198 + 63 = 261px.
        layoutParams.height = 66.dpToPxInt() + navBarHeight
        binding.clToolbar.setLayoutParams(layoutParams)

        // Sets a dark background and a page-specific loading layout for the status view's loading,
        // empty and error states.
        binding.statusView.mStatusConfig
            .setBackgroundColor(Color.parseColor("#262831"))
            .setLoadingLayoutRes(R.layout.status_layout_loading_theater_detail)

        binding.lifecycleOwner = this
        binding.rvChapter.setNestedScrollingEnabled(false)
        binding.rvSection.setNestedScrollingEnabled(false)
        binding.toolbarBack.setOnClickWithInterval {
            onBackIconClick()
        }
        binding.tvScore.setOnClickWithInterval {
            showScoreDialog()
        }
        binding.ivGoScore.setOnClickWithInterval {
            showScoreDialog()
        }
        binding.tvGoScore.setOnClickWithInterval {
            showScoreDialog()
        }
        binding.line.setOnClickWithInterval {
            showScoreDialog()
        }
        binding.tvRefresh.setOnClickWithInterval {
            refreshRecommend()
        }
        // The adapters are created here so that bindTheaterDetail and bindLikeList have targets
        // when data arrives.
        setUpLikeAdapter()
        setUpSectionAdapter()
        setUpChapterAdapter()
        setUpTagAdapter()
        bindTitleFadeOnScroll()
        // When personalised content is disabled, both the recommendation header and its grid are
        // hidden.
        if (ConfigPresenter.isPersonalizeContentEnabled()) {
            binding.rankRecommend.visibility = View.VISIBLE
            binding.mRecyclerView.visibility = View.VISIBLE
        } else {
            binding.rankRecommend.visibility = View.GONE
            binding.mRecyclerView.visibility = View.GONE
        }
    }

    private fun onBackIconClick() {
        // Logs the back tap with the current page source, then closes the page.
        AnalyticsEvents.trackClick("page_playlet_detail_click_return", PageSourceTracker.getCurrentPageSource()) {
            put("action", "click")
            put("page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("theater_id", theaterId)
            putAnyValue("page_theater_id", theaterId)
            put("element_type", "back")
        }
        finish()
    }

    private fun bindTitleFadeOnScroll() {
        // The compact title appears once the page scrolls 20dp, converted to pixels, and is hidden
        // again at once below that distance.
        binding.nestScroll.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            val mFadeDistance = dpToPx(20f)

            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                if (scrollY >= mFadeDistance) {
                    // A non-zero alpha means the title is shown or already fading in. Returning
                    // here keeps the animation from restarting on every scroll event past the
                    // threshold.
                    if (binding.topTitle.getAlpha() != 0f) {
                        return
                    }
                    // The title starts shifted down by the toolbar's height and slides up into
                    // place while fading in over 100ms.
                    binding.topTitle.translationY = binding.toolBar.getHeight().toFloat()
                    binding.topTitle.animate()
                        .setDuration(100)
                        .translationY(0f)
                        .alpha(1f)
                        .start()
                } else {
                    // Below the threshold the title resets instantly, and any running animation is
                    // cancelled.
                    binding.topTitle.clearAnimation()
                    binding.topTitle.translationY = 0f
                    binding.topTitle.setAlpha(0f)
                }
            }
        })
    }

    private fun showScoreDialog() {
        // Does nothing until the theater has loaded. A missing score is passed on as "0.0".
        val data = viewModel.getTheater()
        val theaterBean = data ?: return

        val theaterInfo = TheaterInfo(
            theaterBean.theater_parent_id,
            theaterBean.score ?: "0.0",
            theaterBean.mark_number
        )
        ScoreUseCase(this@TheaterDetailActivity).showScore(
            theaterInfo,
            object : ScoreUseCase.ScoreListener {
                override fun onFinish() {
                    // tvScore is disabled from onStart to onFinish, so a second score flow cannot
                    // start while one is open.
                    binding.tvScore.setEnabled(true)
                }

                override fun onStart() {
                    binding.tvScore.setEnabled(false)
                }
            })
    }

    private fun bindUpdateStatus(theaterBean: TheaterBean) {
        // The first tag's picture is drawn on the cover at size 20, and a null or empty tag list
        // passes null.
        val tip = theaterBean.tags?.firstOrNull()
        binding.cover.setTagAndSize(tip?.picture, 20)

        // Status 0 means finished and 2 means waiting for updates. Status 1 also uses the first
        // up_config entry for the next-update lines. Any other value leaves the old updateStatus
        // and updateDesc text in place.
        when (theaterBean.theater_parent_update_daily_status) {
            0 -> binding.updateStatus.setText("已完结 ·${theaterBean.total}集全")
            1 -> {
                binding.updateStatus.setText("更新中 ·${theaterBean.total}集全")
                // updateTimeLay is made visible only on this path; resetDetailViews hides it on
                // every bind.
                theaterBean.up_config?.firstOrNull()?.let {
                    showNextUpdateText(it)
                    showUpdateTime(it)
                }
            }

            2 -> {
                binding.updateStatus.setText("待更新")
                binding.updateDesc.setText("后续剧集待更新")
            }
        }
    }

    private fun showNextUpdateText(info: UpConfig) {
        val theaterBean = viewModel.getTheater() ?: return
        // theater_parent_update_time is read as seconds and multiplied to milliseconds before it
        // is formatted as HH:mm.
        val date = TimeDateUtils.getCalendarAt(info.theater_parent_update_time * 1000).time
        val time = TimeDateUtils.formatDate(date, "HH:mm")
        // For example, current_num 10, total 30, a time of 20:00 and num 2 give
        // "11-30待更新·每日20:00更新2集".
        binding.updateDesc.setText("${theaterBean.current_num + 1}-${theaterBean.total}待更新·每日${time}更新${info.num}集")
    }

    private fun showUpdateTime(info: UpConfig) {
        binding.updateTimeLay.visibility = View.VISIBLE
        val now = System.currentTimeMillis()
        val updateTime = info.theater_parent_update_time * 1000
        val stringBuilder = StringBuilder()

        // If getMillisOfDay(now) is still below updateTime, the label uses today's date and "今日".
        // Otherwise it uses tomorrow's date and "明日", then appends the HH:mm time. An example
        // result is "05月12日 今日 20:00继续更新".
        if (TimeDateUtils.getMillisOfDay(now) < updateTime) {
            stringBuilder.append("${TimeDateUtils.formatWithPattern(now, "MM月dd日")} 今日")
        } else {
            val instance = Calendar.getInstance()
            instance.setTimeInMillis(now)
            // Adding one DATE rolls over month and year ends, so the 31st of December becomes
            // "01月01日".
            instance.add(Calendar.DATE, 1)
            stringBuilder.append("${TimeDateUtils.formatWithPattern(instance.getTimeInMillis(), "MM月dd日")} 明日")
        }
        val time = TimeDateUtils.getCalendarAt(updateTime).time
        stringBuilder.append(
            " " + TimeDateUtils.formatDate(time, "HH:mm") + "继续更新"
        )
        binding.updateTimeDesc.setText(stringBuilder.toString())
    }

    private fun bindScore(it: TheaterBean) {
        // A null score counts as "0.0", and an unparseable string becomes 0. Either case shows the
        // grey "no score" state.
        val score = try {
            (it.score ?: "0.0").toFloat()
        } catch (e: Exception) {
            0f
        }
        binding.tvScore.apply {
            if (score == 0f) {
                text = "暂无评分"
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(this@TheaterDetailActivity, R.mipmap.icon_star_gray),
                    null,
                    null,
                    null
                )
                setTextColor(Color.parseColor("#999999"))
            } else {
                // Shows the original string, not the parsed float, so "8.50" is displayed as
                // "8.50分".
                text = "${it.score}分"
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(this@TheaterDetailActivity, R.mipmap.icon_star),
                    null,
                    null,
                    null
                )
                setTextColor(Color.parseColor("#FFBD13"))
            }
        }
    }

    private fun bindHeaderBackground(theaterBean: TheaterBean) {
        // An invalid or null bg_color falls back to black. The same colour tints the top cover and
        // fills the header background.
        var bgColor = try {
            Color.parseColor(theaterBean.bg_color ?: "#000000")
        } catch (e: Exception) {
            Color.BLACK
        }
        binding.topCover.setFilterColor(bgColor)
        loadSized(binding.topCover, theaterBean.cover_url)
        binding.headerLay.setBackgroundColor(bgColor)
    }

    private fun bindLikeList(it: Resource<ArrayList<TheaterBean>>) {
        // A failed load keeps the recommendations that are already shown.
        if (it.isSuccessful) {
            likeAdapter.models = it.data
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTheaterDetail(container: PlayletContainer) {
        // Runs on every theater-state emission, including reloads after onNewIntent. Clearing
        // per-bind state first stops listeners and visibility from a previous theater from
        // carrying over.
        resetDetailViews()
        val data = container.data
        // The follow info is synced on the bean before its followVM is handed to the data binding.
        data.syncBindingFollowInfo()
        binding.followVM = data.followVM
        loadSized(binding.cover, data.cover_url)
        binding.title.setText(data.title ?: "")
        binding.topTitle.setText(data.title ?: "")
        binding.desc.setTextSize(14f)
        binding.desc.setTextColor(Color.parseColor("#CCFFFFFF"))
        binding.desc.setMoreTextColor(Color.parseColor("#FFFFD600"))
        // A null or empty introduction shows the "暂无简介" placeholder.
        binding.desc.setText(data.introduction.orEmpty().ifEmpty { "暂无简介" })
        binding.desc.setOnClickListener {
            binding.desc.toggleExpanded()
        }
        if (data.c_title.isNullOrEmpty()) {
            binding.enterBookLay.visibility = View.GONE
        } else {
            // The book entrance appears only when c_title is set. Its show event is logged on
            // every bind that shows it.
            binding.enterBookLay.visibility = View.VISIBLE
            binding.tvEnterBook.setText(data.c_title)
            AnalyticsEvents.trackShow("page_playlet_detail-book_operation-show", getTag()) {
                put("action", "show")
                put("page", getTag())
                putAnyValue("page_args-theater_id", theaterId)
                put("element_type", "book_operation")
                put("element_id", data.c_bid.toString())
                put("element_args-banner_name", data.c_title.toString())
            }
        }
        // The click listener is set even when the entrance is hidden.
        binding.enterBookLay.setOnClickWithInterval {
            AnalyticsEvents.trackClick(
                "page_playlet_detail-book_operation-click", getTag(),
                TheaterDetailBookClickReport(this, data)
            )
        }
        val isEmptyTheme = data.theme.isNullOrEmpty()
        val isEmptyPv = data.pv_hour_all_desc.isNullOrEmpty()
        // The " / " separator is added only when both theme and pv are present. For example, theme
        // ["A","B"] with pv "10万" gives "A B" and "10万 / ".
        if (isEmptyTheme && isEmptyPv) {
            binding.theme.setText("")
            binding.pv.setText("")
        } else if (isEmptyTheme) {
            binding.theme.setText("")
            binding.pv.setText(data.pv_hour_all_desc)
        } else if (isEmptyPv) {
            binding.theme.setText(data.theme?.joinToString(" "))
            binding.pv.setText("")
        } else {
            binding.theme.setText(data.theme?.joinToString(" "))
            binding.pv.setText("${data.pv_hour_all_desc} / ")
        }
        tagAdapter.models = data.class_two
        bindScore(data)
        bindHeaderBackground(data)
        bindUpdateStatus(data)
        // Re-attaches the collect and play listeners that resetDetailViews cleared.
        registerListeners()

        // The section is looked up with the incoming chapterIndex before it is range-checked. If
        // no section contains it, the previous selectedSectionIndex is kept.
        val sectionPos = container.tabs.indexOfFirst { it is SectionTab && it.`in`(chapterIndex) }
        if (sectionPos >= 0) {
            selectedSectionIndex = sectionPos
        }
        // For example, with 40 chapters an index of 45 becomes -1, so scrollChapterListTo does
        // nothing.
        if (this.chapterIndex >= container.chapters.size) this.chapterIndex = -1
        sectionAdapter.models = container.tabs
        chapterAdapter.models = container.chapters
        // The scroll listener is removed before the programmatic scroll so the jump cannot
        // re-highlight a section. Posting the re-add lets the pending layout and scroll finish
        // first.
        clearChapterScrollListeners()
        scrollSectionListTo(selectedSectionIndex)
        scrollChapterListTo(this.chapterIndex)

        binding.rvChapter.post(Runnable {
            clearChapterScrollListeners()
            addChapterScrollListener()
        })
    }

    private fun highlightSectionForChapter(chapterPos: Int) {
        // The first section tab that contains the chapter wins, and tabs that are not SectionTab
        // are skipped. With no match the highlight stays unchanged.
        sectionAdapter.models?.forEachIndexed { i, sectionTab ->
            if (sectionTab is SectionTab && sectionTab.`in`(chapterPos)) {
                selectedSectionIndex = i
                sectionAdapter.notifyDataSetChanged()
                scrollSectionListTo(selectedSectionIndex)
                return
            }
        }
    }

    private fun scrollSectionListTo(position: Int) {
        // A negative position, such as the -1 set for an out-of-range chapter, is ignored.
        if (position < 0) return
        binding.rvSection.scrollLinearToOffset(position, 0)
    }

    private fun scrollChapterListTo(position: Int) {
        if (position < 0) return
        // Offset that brings the chapter item near the horizontal center of the screen
        val offset = ScreenUtils.getScreenWidth() / 2.0 - 23.dpToPxInt() - binding.rvChapter.paddingStart
        binding.rvChapter.scrollLinearToOffset(position, offset.toInt())
    }

    fun isCurrentSection(position: Int): Boolean {
        // Returns false when there are no section models or the selected tab is not a SectionTab.
        return (sectionAdapter.models
            ?.get(selectedSectionIndex) as? SectionTab)?.`in`(position) ?: false
    }

    private fun resetDetailViews() {
        // Clears per-theater state before a bind. The collect and play buttons have no listener
        // until registerListeners runs.
        binding.cover.setTagAndSize(null, 20)
        binding.updateTimeLay.visibility = View.GONE
        binding.chapterHint.visibility = View.GONE
        binding.rvChapter.visibility = View.VISIBLE
        binding.qbtnCollect.setOnClickListener(null)
        binding.qbtnPlay.setOnClickListener(null)
    }

    private fun setUpChapterAdapter() {
        // Chapter models are Strings. Both layout types inflate the same item layout, and the bind
        // and click handlers get this activity so they can call back into it.
        chapterAdapter = binding.rvChapter.linear(RecyclerView.HORIZONTAL)
            .setup {
                addLayout<String>(
                    TheaterDetailChapterLayoutType1(R.layout.layout_playlet_chapter_item),
                    TheaterDetailChapterLayoutType2(R.layout.layout_playlet_chapter_item)
                )
                onBind(TheaterDetailChapterBindHandler(this@TheaterDetailActivity, this))
                onClick(R.id.tv_chapter, block = TheaterDetailChapterClickHandler(this, this@TheaterDetailActivity))
            }
    }

    private fun setUpTagAdapter() {
        tagAdapter = binding.rvTags
            .linear(RecyclerView.HORIZONTAL)
            .setup(TagAdapterSetup)
    }

    private fun setUpSectionAdapter() {
        sectionAdapter = binding.rvSection
            .linear(RecyclerView.HORIZONTAL)
            .setup {
                // Tab models are TabLabel, so non-section labels can share the row. The handlers
                // get the activity to read selectedSectionIndex and report selection.
                addLayout<TabLabel>(
                    SectionItemType1(R.layout.layout_playlet_section_item),
                    SectionItemType2(R.layout.layout_playlet_section_item)
                )
                onBind(SectionItemBinder(this, this@TheaterDetailActivity))
                onClick(R.id.cl_root, block = SectionItemClickListener(this, this@TheaterDetailActivity))
            }
    }

    private fun refreshRecommend() {
        // Passes the theater_parent_id of the last shown recommendation. It is null when the list
        // is empty or the last item is not a TheaterBean.
        val lastId =
            (likeAdapter.models?.lastOrNull() as? TheaterBean)?.theater_parent_id
        viewModel.loadRecommend(theaterId, lastId)
        AnalyticsEvents.trackClick("page_playlet_detail-change_recommand-click", getTag()) {
            put("action", "click")
            put("page", getTag())
            putAnyValue("page_args-theater_id", theaterId)
            put("element_type", "change_recommand")
        }
    }

    private fun setUpLikeAdapter() {
        // The spacing decoration is added on each call, so this method must run only once per
        // view.
        binding.mRecyclerView
            .addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    12f.dpToPxRaw().toInt(),
                    false
                )
            )
        // A three-column grid that matches the span count of the spacing decoration.
        likeAdapter = binding.mRecyclerView.grid(3).setup {
            addLayout<TheaterBean>(
                TheaterDetailLikeLayoutType1(R.layout.layout_playlet_like_item),
                TheaterDetailLikeLayoutType2(R.layout.layout_playlet_like_item)
            )
            onBind(TheaterDetailLikeBindHandler(this@TheaterDetailActivity))
            onClick(R.id.cl_content, block = TheaterDetailLikeClickHandler(this@TheaterDetailActivity))
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from playback logs another page view.
        AnalyticsEvents.trackShow("page_playlet_detail_view", getTag()) {
            put("action", "page_view")
            put("page", getTag())
            putAnyValue("page_theater_id", theaterId)
            putAnyValue("page_source", detailFrom)
            putAnyValue("page_args-page_source", detailFrom)
            putAnyValue("page_args-theater_id", theaterId)
        }
    }

    private fun registerListeners() {
        binding.qbtnCollect.setOnClickWithInterval {
            // The follow or unfollow request depends on the loaded bean's current isCollect state.
            // Taps before the theater loads do nothing.
            val theaterBean = viewModel.getTheater() ?: return@setOnClickWithInterval
            AnalyticsEvents.trackClick(
                "page_playlet_detail_click_collections",
                PageSourceTracker.getCurrentPageSource(), TheaterDetailCollectClickReport(this)
            )
            if (theaterBean.isCollect()) {
                viewModel.unFollowTheater(theaterBean.theater_parent_id)
            } else {
                viewModel.followTheater(theaterBean.theater_parent_id)
            }
        }
        binding.qbtnPlay.setOnClickWithInterval {
            AnalyticsEvents.trackClick(
                "page_playlet_detail_click_continue_playing",
                PageSourceTracker.getCurrentPageSource(), TheaterDetailContinueClickReport(this)
            )
            // Plays from chapterIndex and then closes this page.
            playChapter(chapterIndex)
            finish()
        }
    }

    internal fun playChapter(position: Int) {
        // position is zero-based and is sent as position + 1. For example, chapter index 0 opens
        // episode 1. overridePendingTransition(0, 0) turns off the switch animation.
        val theaterBean = viewModel.getTheater() ?: return
        ShortVideoActivity2.routeToPlayDetail(
            theaterBean.theater_parent_id,
            21, theaterBean.title ?: "", "", position + 1, 0,
            true
        )
        overridePendingTransition(0, 0)
    }

    internal fun onSectionSelected(section: SectionTab) {
        AnalyticsEvents.trackClick(
            "page_playlet_detail_click_selections",
            PageSourceTracker.getCurrentPageSource()
        ) {
            put("action", "click")
            put("page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("theater_id", theaterId)
            putAnyValue("page_theater_id", theaterId)
            put("element_type", "change_selection")
            put("selections", section.label())
            put("element_id", section.label())
        }
        // Uses the same remove-scroll-then-post-re-add sequence as bindTheaterDetail, so jumping
        // to section.start cannot move the highlight.
        clearChapterScrollListeners()
        binding.rvChapter.scrollLinearToOffset(section.start, 0)
        binding.rvChapter.post(Runnable {
            clearChapterScrollListeners()
            addChapterScrollListener()
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(it: EventMessage<*>) {
        if (it.code != 1120) return

        val theaterBean = viewModel.getTheater() ?: return
        if (theaterBean.is_collect == 1) {
            theaterBean.is_collect = 0
            theaterBean.syncBindingFollowInfo()
        }
    }

    /**
     * 根据Event刷新收藏成功
     */
    @Subscribe
    fun refreshCollectStatus(it: FollowChangeEvent) {
        val theaterBean = viewModel.getTheater() ?: return
        theaterBean.is_collect = if (it.isFollow) 1 else 0
        theaterBean.syncBindingFollowInfo()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents without extras are ignored. setIntent must come before handleIntent so the new
        // extras are the ones read.
        if (intent?.extras == null) return
        setIntent(intent)
        handleIntent()
        // Resets the section highlight and scroll position before reloading, so the new theater
        // starts at the top.
        selectedSectionIndex = 0
        binding.nestScroll.scrollTo(0, 0)
        initData()
    }

    override fun registerEventBus(): Boolean {
        return true
    }
}
