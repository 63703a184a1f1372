/*
 * Shows theater search results in two alternative panels: a result list fed by
 * SearchResultViewModel.resultItems and a recommendation panel fed by fallbackItems. initView
 * builds one BRV adapter per panel, and initObserver pushes each successful resource into its
 * adapter and switches which panel is visible, so whichever live data emits last decides what is
 * on screen. Result rows hand creation and binding to ResultItemCreateAction and ResultBindAction,
 * and bindUI and bindAllMatch bind the two result row layouts. Every bound theater row registers a
 * show-event callback with its model's exposure helper, filled in through AnalyticsEvents.
 */
package com.jz.jzdj.search.view

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.databinding.FragmentSearchResultTheaterBinding
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.jzdj.databinding.LayoutSearchResultMatchItemBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.search.viewmodel.SearchResultViewModel
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.jzdj.search.vm.NoMoreTipItem
import com.jz.jzdj.search.vm.SearchDataAllMatchItem
import com.jz.jzdj.search.vm.SearchDataItem
import com.jz.jzdj.search.vm.SearchListItem
import com.jz.jzdj.search.vm.SearchResultVO
import com.jz.jzdj.search.vm.SimilarDataItemVO
import com.jz.jzdj.search.vm.SimilarTipItemVO
import com.jz.jzdj.ui.fragment.BaseFragment
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.common.ext.loadImageBasic
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.util.SpanBuilder
import kotlinx.coroutines.launch

class SearchResultTheaterFragment :
    BaseFragment<BaseViewModel, FragmentSearchResultTheaterBinding>(R.layout.fragment_search_result_theater) {
    companion object {
        fun newInstance() = SearchResultTheaterFragment()
    }

    /**
     * The observers in initObserver write to both adapters, so initView must assign them before
     * the first observed value is delivered, or lateinit access throws.
     */
    private lateinit var mSearchResultAdapter: BindingAdapter
    private lateinit var mRemindAdapter: BindingAdapter
    /**
     * Activity-scoped; its hint value is the fallback highlight keyword and the reported search
     * word in bindUI and bindAllMatch.
     */
    val parentViewModel by activityViewModels<SearchViewModel>()
    /**
     * Lazy, and keyed to the parent fragment's ViewModelStore, so any fragment asking that parent
     * for SearchResultViewModel shares this instance; the cast throws if the parent is missing or
     * is not a SearchResultFragment.
     */
    val resultViewModel by lazy {
        ViewModelProvider(parentFragment as SearchResultFragment)[SearchResultViewModel::class.java]
    }

    override fun initObserver() {
        // Resources that are not successful are ignored, leaving the current list and panel
        // visibility unchanged.
        resultViewModel.resultItems.observe(viewLifecycleOwner) { resource ->
            if (resource.isSuccessful) {
                mSearchResultAdapter.models = resource.data
                binding.rvSearchResult.visibility = View.VISIBLE
                binding.nsvRemind.visibility = View.GONE
            }
        }
        // This is the reverse of the resultItems branch: the recommendation scroll view is shown
        // and the result list is hidden.
        resultViewModel.fallbackItems.observe(viewLifecycleOwner) { resource ->
            if (resource.isSuccessful) {
                binding.rvSearchResult.visibility = View.GONE
                binding.nsvRemind.visibility = View.VISIBLE
                // With null or empty data the hint and list become INVISIBLE, which keeps their
                // layout space, while nsvRemind itself stays visible.
                if (resource.data.isNullOrEmpty()) {
                    binding.tvHint.visibility = View.INVISIBLE
                    binding.rvRemindResult.visibility = View.INVISIBLE
                } else {
                    binding.tvHint.visibility = View.VISIBLE
                    binding.rvRemindResult.visibility = View.VISIBLE
                }
                mRemindAdapter.models = resource.data
            }
        }
    }

    override fun initView() {
        initResultRv()
        initRecommendRv()
    }

    private fun initResultRv() {
        // Five model types share one adapter, and SearchDataItem and SimilarDataItemVO map to the
        // same layout, so the view type alone cannot tell them apart; bindUI separates them by
        // model class.
        mSearchResultAdapter = binding.rvSearchResult.linear().setup {
            addType<NoMoreTipItem>(R.layout.layout_search_no_more_tip_item)
            addType<SimilarTipItemVO>(R.layout.layout_search_similar_tip_item)
            addType<SearchDataItem>(R.layout.layout_search_result_item)
            addType<SimilarDataItemVO>(R.layout.layout_search_result_item)
            addType<SearchDataAllMatchItem>(R.layout.layout_search_result_match_item)

            onCreate {
                // Only the shared result layout gets extra creation setup; tip rows and the
                // full-match row are created without it.
                if (itemViewType == R.layout.layout_search_result_item) {
                    ResultItemCreateAction(this@SearchResultTheaterFragment)(this, itemViewType)
                }
            }
            onBind {
                // Every row type, tip rows included, goes through ResultBindAction.
                ResultBindAction(this@SearchResultTheaterFragment)(this)
            }
        }
    }

    private fun initRecommendRv() {
        mRemindAdapter = binding.rvRemindResult.linear().setup {
            // The recommendation list holds only SearchResultVO models, all in the result item
            // layout.
            addType<SearchResultVO>(R.layout.layout_search_result_item)
            onCreate {
                if (itemViewType == R.layout.layout_search_result_item) {
                    RecommendTheaterCreate(this@SearchResultTheaterFragment)(this, itemViewType)
                }
            }
            onBind {
                val model = getModel<SearchResultVO>()
                if (itemViewType != R.layout.layout_search_result_item) {
                    return@onBind
                }
                val binding = getBinding<LayoutSearchResultItemBinding>()
                val helper = model.exposeEventHelper
                val root = binding.root
                // Here the exposure is tied to the parent fragment, whereas bindUI and
                // bindAllMatch tie it to this fragment's view lifecycle owner.
                helper.bindWithOwner(root, requireParentFragment()) {
                    AnalyticsEvents.trackShow(
                        "page_search_result_recommend_theater_show",
                        PageSourceTracker.getCurrentPageSource()
                    ) {
                        // The lambda runs when the show event is built, so the report reads the
                        // model and fragment state at that moment, not at bind time.
                        RecommendTheaterShowReport(
                            model,
                            this@SearchResultTheaterFragment
                        ).fillShowReport(this@trackShow)
                    }
                }
                binding.apply {
                    loadImageBasic(ivCover, model.cover)
                    ivCover.setTagAndSize(model.vipTagUrl, 18)
                    tvPlayNum.setVisibleOrGone(model.playNum.isNotEmpty())
                    tvPlayNum.text = model.playNum
                    tvScore.text =
                        if (model.scoreNum.isEmpty()) "暂无评分" else model.scoreNum
                    tvIntro.text = model.intro
                    tvTitle.text = model.title
                    // Tags fill the fixed TextView children in order; with three children and tags
                    // of size two, children 0 and 1 show tags and child 2 is GONE, while tags past
                    // the child count are dropped. Each child must be a TextView or the cast
                    // throws.
                    for (index in 0 until llTags.childCount) {
                        val textView = llTags.getChildAt(index) as TextView
                        if (index < model.tags.size) {
                            textView.text = model.tags[index]
                            textView.visibility = View.VISIBLE
                        } else {
                            textView.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds a result or similar-recommendation row into the shared result layout. SearchDataItem
     * rows report page_search_result_theater_show via ShowReportFiller, SimilarDataItemVO rows
     * report the recommend-theater show event via RecommendTheaterShowReport, and both then fill
     * the same views. withKeywordColor picks highlighted or plain title and intro.
     */
    fun bindUI(
        fragment: SearchResultTheaterFragment,
        binding: LayoutSearchResultItemBinding,
        data: SearchListItem,
        withKeywordColor: Boolean
    ) {
        // Any other SearchListItem returns here before touching the views, so the binding keeps
        // what it showed before.
        val theaterData: SearchResultVO = when (data) {
            is SearchDataItem -> {
                val model = data.data
                val helper = model.exposeEventHelper
                val root = binding.root
                helper.bindWithOwner(root, fragment.viewLifecycleOwner) {
                    AnalyticsEvents.trackShow(
                        "page_search_result_theater_show",
                        PageSourceTracker.getCurrentPageSource()
                    ) {
                        ShowReportFiller(
                            model,
                            fragment
                        ).fillShowParams(this@trackShow)
                    }
                }
                model
            }
            is SimilarDataItemVO -> {
                val model = data.data
                val helper = model.exposeEventHelper
                val root = binding.root
                helper.bindWithOwner(root, fragment.viewLifecycleOwner) {
                    AnalyticsEvents.trackShow(
                        "page_search_result_recommend_theater_show",
                        PageSourceTracker.getCurrentPageSource()
                    ) {
                        RecommendTheaterShowReport(
                            model,
                            fragment
                        ).fillShowReport(this@trackShow)
                    }
                }
                model
            }
            else -> return
        }

        binding.apply {
            loadImageBasic(ivCover, theaterData.cover)
            ivCover.setTagAndSize(theaterData.vipTagUrl, 18)
            tvPlayNum.setVisibleOrGone(theaterData.playNum.isNotEmpty())
            tvPlayNum.text = theaterData.playNum
            tvScore.text =
                if (theaterData.scoreNum.isEmpty()) "暂无评分" else theaterData.scoreNum
            if (withKeywordColor) {
                // A null hint falls back to an empty keyword.
                val keyword = fragment.parentViewModel.hint.value ?: ""
                // Server-supplied highlight words win; for example highLight of a list with two
                // words uses those two, while a null or empty highLight uses the single hint
                // keyword.
                val keys = theaterData.highLight.takeIf { !it.isNullOrEmpty() } ?: listOf(keyword)
                val highlightColor = ColorUtils.getColor(R.color.search_hightlight_keyword)
                // The same key list and color go to both intro and title, so both fields are
                // marked in the same way.
                tvIntro.text = SpanBuilder(theaterData.intro)
                    .applySpanToAllInList(keys) { ForegroundColorSpan(highlightColor) }
                tvTitle.text = SpanBuilder(theaterData.title)
                    .applySpanToAllInList(keys) { ForegroundColorSpan(highlightColor) }
            } else {
                tvIntro.text = theaterData.intro
                tvTitle.text = theaterData.title
            }
            // Same fixed-slot tag filling as in the recommendation list, reading tags from
            // theaterData.
            theaterData.apply {
                for (index in 0 until llTags.childCount) {
                    val textView = llTags.getChildAt(index) as TextView
                    if (index < tags.size) {
                        textView.text = tags[index]
                        textView.visibility = View.VISIBLE
                    } else {
                        textView.visibility = View.GONE
                    }
                }
            }
        }
    }


    /**
     * Binds the full-match row: cover, stats, collect state, highlighted text and tags, plus a
     * show event with inline parameters and search_result_type 1. The collect button toggles the
     * favourite through bindAllMatchCollectToggle and reports a click. The content area and the
     * play button delegate to AllMatchItemClick and AllMatchPlayClick.
     */
    fun bindAllMatch(
        model: SearchDataAllMatchItem,
        binding: LayoutSearchResultMatchItemBinding
    ) {
        val data = model.data
        binding.apply {
            tvIntro.text = data.intro
            loadImageBasic(ivCover, data.cover)
            ivCover.setTagAndSize(data.vipTagUrl, 18)
            // The parameter lambda reads hint and searchSource when the event is built, not when
            // the row is bound.
            data.exposeEventHelper.bindWithOwner(root, viewLifecycleOwner) {
                AnalyticsEvents.trackShow(
                    "page_search_result_theater_show",
                    PageSourceTracker.getCurrentPageSource(),
                ) {
                    putAnyValue("action", "show")
                    putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                    putAnyValue("element_type", "theater")
                    putAnyValue("element_id", data.id)
                    putAnyValue("theater_id", data.id)
                    putAnyValue("position", data.statPosition)
                    putAnyValue("search_result_type", 1)
                    putAnyValue("page_args-word", parentViewModel.hint.value ?: "")
                    putAnyValue("search_source", SearchActivity.searchSource ?: "")
                }
            }
            val keyword = parentViewModel.hint.value ?: ""
            // Same key choice as bindUI: non-empty highLight words, otherwise the single hint
            // keyword.
            val keys = data.highLight.takeIf { !it.isNullOrEmpty() } ?: listOf(keyword)
            val highlightColor = ColorUtils.getColor(R.color.search_hightlight_keyword)
            tvPlayNum.setVisibleOrGone(data.playNum.isNotEmpty())
            tvPlayNum.text = data.playNum
            tvScore.text =
                data.scoreNum.ifEmpty { "暂无评分" }
            // The collected background is the same RGB as the uncollected one but with partial
            // alpha, and the label text changes with it.
            if (data.isCollected) {
                tvCollect.text = "已收藏"
                tvCollect.setBackgroundColor(Color.parseColor("#B2F5F5F5"))
            } else {
                tvCollect.text = "加入收藏"
                tvCollect.setBackgroundColor(Color.parseColor("#F5F5F5"))
            }
            // This spanned text replaces the plain intro set at the top of the block.
            tvIntro.text = SpanBuilder(data.intro)
                .applySpanToAllInList(keys) { ForegroundColorSpan(highlightColor) }
            tvTitle.text = SpanBuilder(data.title)
                .applySpanToAllInList(keys) { ForegroundColorSpan(highlightColor) }
            data.apply {
                for (index in 0 until llTags.childCount) {
                    val textView = llTags.getChildAt(index) as TextView
                    if (index < tags.size) {
                        textView.text = tags[index]
                        textView.visibility = View.VISIBLE
                    } else {
                        textView.visibility = View.GONE
                    }
                }
            }
            // Listeners are set again on every bind, so a recycled row always acts on the data it
            // now shows. The toggle runs in the fragment's lifecycleScope rather than the view's,
            // and the click event is sent right away, without waiting for the toggle to finish.
            this.tvCollect.setOnClickWithInterval {
                lifecycleScope.launch { bindAllMatchCollectToggle(this@SearchResultTheaterFragment, data, binding) }
                AnalyticsEvents.trackClick(
                    "page_search_result_collect_click",
                    PageSourceTracker.getCurrentPageSource()
                ) {
                    AllMatchFavoriteClickReport(data, this@SearchResultTheaterFragment).fillClickReport(this@trackClick)
                }
            }
            // A tap on the content area and a tap on the play button reach separate handlers, each
            // built with the current data and this fragment.
            this.clContent.setOnClickWithInterval {
                AllMatchItemClick(data, this@SearchResultTheaterFragment).invoke(it)
            }
            this.tvPlay.setOnClickWithInterval {
                AllMatchPlayClick(data, this@SearchResultTheaterFragment).invoke(it)
            }
        }
    }
}
