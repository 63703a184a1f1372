/*
 * Shows the theater tab of the search results as a multi-type list. It observes result lists from
 * a view model held by the parent SimpleSearchResultFragment and feeds each successful list into a
 * BRV adapter built by initResultRv, so that adapter must exist before any result arrives. Five
 * model types map onto four layouts: SearchDataItem and SimilarDataItemVO share one row layout and
 * differ only in keyword highlighting. Highlight terms come from each item's highLight list, or
 * else from the activity-scoped search hint. Tapping a row or its play button opens the player by
 * id, and the collect button opens a dialog instead.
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
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.widgetprovider.FullModeDialog
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.databinding.FragmentSimpleSearchResultTheaterBinding
import com.jz.jzdj.databinding.LayoutSearchNoMoreTipItemBinding
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.jzdj.databinding.LayoutSearchResultMatchItemBinding
import com.jz.jzdj.databinding.LayoutSearchSimilarTipItemBinding
import com.jz.jzdj.search.viewmodel.SimpleSearchResultViewModel
import com.jz.jzdj.search.viewmodel.SimpleSearchViewModel
import com.jz.jzdj.search.vm.NoMoreTipItem
import com.jz.jzdj.search.vm.SearchDataAllMatchItem
import com.jz.jzdj.search.vm.SearchDataItem
import com.jz.jzdj.search.vm.SearchListItem
import com.jz.jzdj.search.vm.SimilarDataItemVO
import com.jz.jzdj.search.vm.SimilarTipItemVO
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.jzdj.ui.activity.shortvideo.SimplePlayerActivity
import com.jz.jzdj.ui.dialog.PrivacyDialog
import com.jz.jzdj.ui.fragment.BaseBasicFragment
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.common.ext.appContext
import com.lib.common.ext.loadSized
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.util.SpanBuilder
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.launch

class SimpleSearchResultTheaterFragment :
    BaseBasicFragment<BaseViewModel, FragmentSimpleSearchResultTheaterBinding>(R.layout.fragment_simple_search_result_theater) {


    /**
     * Activity-scoped, so hint holds the keyword the hosting search screen entered.
     */
    private val parentViewModel: SimpleSearchViewModel by activityViewModels()
    /**
     * Lazy so parentFragment is read only on first use, after attachment. The cast throws if this
     * fragment is hosted anywhere else. Keying the provider on the parent returns the same
     * instance the parent and its other children use.
     */
    private val resultViewModel: SimpleSearchResultViewModel by lazy {
        //关联上级Fragment缓存的VM
        (parentFragment as SimpleSearchResultFragment).run {
            ViewModelProvider(this)[SimpleSearchResultViewModel::class.java]
        }
    }


    /**
     * Assigned in initResultRv; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mSearchResultAdapter: BindingAdapter

    companion object {
        fun newInstance() = SimpleSearchResultTheaterFragment()
    }

    override fun initView() {
        initResultRv()
    }

    override fun initObserver() {

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, and a recreated
        // view receives the latest value again.
        resultViewModel.results.observe(viewLifecycleOwner) {
            onSearchResult(it)
        }

    }

    /**
     * Fills the full-match card: cover, play count, score, collect state, highlighted title and
     * intro, tag chips and click targets.
     */
    private fun bindAllMatch(allMatch: SearchDataAllMatchItem, allMatchBinding: LayoutSearchResultMatchItemBinding) {
        val data = allMatch.data
        allMatchBinding.tvIntro.text = data.intro
        loadSized(allMatchBinding.ivCover, data.cover)
        allMatchBinding.ivCover.setTagAndSize(data.vipTagUrl, 18)
        val keyword = parentViewModel.hint.value ?: ""
        // Example: with highLight null or empty and hint "abc", only "abc" is highlighted; with
        // highLight ["a","b"], both terms are highlighted and the hint is ignored.
        val hightTags = if (data.highLight.isNullOrEmpty()) listOf(keyword) else data.highLight//关键字高亮

        val hightColor = ColorUtils.getColor(R.color.search_hightlight_keyword)
        // An empty play count hides the view instead of showing a blank label.
        allMatchBinding.tvPlayNum.setVisibleOrGone(data.playNum.isNotEmpty())
        allMatchBinding.tvPlayNum.text = data.playNum
        // An empty score falls back to the placeholder text.
        allMatchBinding.tvScore.text = data.scoreNum.ifEmpty { "暂无评分" }

        // Both branches set text and background, because recycled views keep the previous item's
        // state.
        if (data.isCollected) {
            allMatchBinding.tvCollect.text = "已收藏"
            allMatchBinding.tvCollect.setBackgroundColor(Color.parseColor("#B2F5F5F5"))
        } else {
            allMatchBinding.tvCollect.text = "加入收藏"
            allMatchBinding.tvCollect.setBackgroundColor(Color.parseColor("#F5F5F5"))
        }

        // Every occurrence of every term gets its own colour span from the factory lambda.
        allMatchBinding.tvIntro.text = SpanBuilder(data.intro).applySpanToAllInList(hightTags) {
            ForegroundColorSpan(hightColor)
        }
        allMatchBinding.tvTitle.text = SpanBuilder(data.title).applySpanToAllInList(hightTags) {
            ForegroundColorSpan(hightColor)
        }
        // Tags fill the existing child views in order. For example, 3 children and 2 tags show two
        // chips and hide the third, and any tags beyond the child count are not shown. Every child
        // is assumed to be a TextView.
        val iconLayoutChild = allMatchBinding.llTags.childCount
        for (i in 0 until iconLayoutChild) {
            val tv = allMatchBinding.llTags.getChildAt(i) as TextView
            if (i < data.tags.size) {
                tv.text = data.tags[i]
                tv.visibility = View.VISIBLE
            } else {
                tv.visibility = View.GONE
            }
        }
        // Listeners are set again on each bind, so they capture the current item's data.
        allMatchBinding.tvCollect.setOnClickWithInterval {
            clickCollection()
        }
        allMatchBinding.clContent.setOnClickWithInterval {
            SimplePlayerActivity.openPlayer(data.id.toInt())
        }
        allMatchBinding.tvPlay.setOnClickWithInterval {
            SimplePlayerActivity.openPlayer(data.id.toInt())
        }
    }

    private fun clickCollection() {
        // A dialog already shown under this tag blocks a second one from stacking on repeated
        // taps.
        if (childFragmentManager.findFragmentByTag("FullModeDialog") != null) return
        // Runs in the fragment's lifecycleScope, so it is cancelled with the fragment.
        lifecycleScope.launch {
            val dlg = FullModeDialog()
            // Confirming opens the web page for the privacy-policy URL constant, titled with the
            // privacy-policy heading.
            dlg.confirmListener = {
                BaseWebActivity.startPage(
                    "隐私政策",
                    ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH
                )
            }
            dlg.dismissListener = {
            }
            dlg.show(childFragmentManager, "FullModeDialog")
        }
    }


    private fun initResultRv() {
        mSearchResultAdapter = binding.mSearchResultRV
            .linear().setup {
                // Each model class is registered with its layout. The layout id also serves as the
                // viewType checked in onCreate.
                addType<NoMoreTipItem>(R.layout.layout_search_no_more_tip_item)
                addType<SimilarTipItemVO>(R.layout.layout_search_similar_tip_item)
                addType<SearchDataItem>(R.layout.layout_search_result_item)
                addType<SimilarDataItemVO>(R.layout.layout_search_result_item)
                addType<SearchDataAllMatchItem>(R.layout.layout_search_result_match_item)
                // Runs once per created holder, not per bind. The listener reads the model at
                // click time, so a recycled holder opens whichever item it currently shows. Only
                // SearchDataItem opens the player, so SimilarDataItemVO rows in the same layout do
                // nothing on tap.
                onCreate { viewType ->
                    if (viewType == R.layout.layout_search_result_item) {
                        val binding = getBinding<LayoutSearchResultItemBinding>()
                        binding.clContent.setOnClickWithInterval {
                            //跳转
                            val bindItem = getModel<SearchListItem>()
                            if (bindItem is SearchDataItem) {
                                SimplePlayerActivity.openPlayer(bindItem.data.id.toInt())
                            }
                        }
                    }
                }
                onBind {

                    // Dispatches on the concrete model type. Regular results are highlighted and
                    // similar results are shown plain.
                    val bindItem = getModel<SearchListItem>()
                    if (bindItem is NoMoreTipItem) {
                        val tipItemBinding = getBinding<LayoutSearchNoMoreTipItemBinding>()
                        tipItemBinding.tvTip.text = bindItem.tip
                    } else if (bindItem is SimilarTipItemVO) {
                        val tipItemBinding = getBinding<LayoutSearchSimilarTipItemBinding>()
                        tipItemBinding.tvTip.text = bindItem.tip
                    } else if (bindItem is SearchDataItem) {
                        val searchDataItemBinding = getBinding<LayoutSearchResultItemBinding>()
                        bindSearchResultItem(searchDataItemBinding, bindItem, true)
                    } else if (bindItem is SearchDataAllMatchItem) {
                        val allMatchItemBinding = getBinding<LayoutSearchResultMatchItemBinding>()
                        bindAllMatch(bindItem, allMatchItemBinding)
                    } else if (bindItem is SimilarDataItemVO) {
                        val searchDataItemBinding = getBinding<LayoutSearchResultItemBinding>()
                        bindSearchResultItem(searchDataItemBinding, bindItem, false)
                    }
                }
            }
    }

    //搜索结果
    private fun onSearchResult(ret: Resource<ArrayList<SearchListItem>>) {
        // Failed results are ignored, so the previous list and visibility stay as they were.
        if (ret.isSuccessful) {
            mSearchResultAdapter.models = ret.data
            binding.mSearchResultRV.visibility = View.VISIBLE
            // The tip shows for 0 or 1 items, and null data counts as 0. A list of size 1 shows
            // it; size 2 hides it.
            binding.tvTip.setVisibleOrGone((ret.data?.size ?: 0) <= 1)
        }
    }


    /**
     * Waits until the fragment is resumed before showing the dialog. Declining only dismisses it.
     * Agreeing stores the flag, reports the grant to UMConfigure, runs the pending app
     * initialisation, then relaunches the app, in that order.
     */
    private fun showSecondCheck() {
        lifecycleScope.launchWhenResumed {
            val dialog = PrivacyDialog(requireActivity())
            dialog.setPrivacyClickListener(object : PrivacyDialog.PrivacyClickListener {
                override fun onPrivacyResult(agree: Boolean) {
                    dialog.dismiss()
                    if (agree) {
                        ConfigPresenter.setUmInitialized(true)
                        UMConfigure.submitPolicyGrantResult(appContext, true)
                        AppInitHelper.initIfReady()
                        AppUtils.relaunchApp()
                    }

                }
            })
            dialog.show()
        }
    }

    /**
     * Binds the shared result-row layout for both SearchDataItem and SimilarDataItemVO;
     * withHighLight chooses between spanned and plain title and intro.
     */
    private fun bindSearchResultItem(
        searchDataItemBinding: LayoutSearchResultItemBinding,
        bindItem: SearchListItem,
        withHighLight: Boolean
    ) {
        // Works with either model type. Any other type yields null, and nothing is bound, so the
        // row keeps its earlier contents.
        val data = (bindItem as? SearchDataItem)?.data ?: (bindItem as? SimilarDataItemVO)?.data
        if (data != null) {
            loadSized(searchDataItemBinding.ivCover, data.cover)
            searchDataItemBinding.ivCover.setTagAndSize(data.vipTagUrl, 18)
            searchDataItemBinding.tvPlayNum.setVisibleOrGone(data.playNum.isNotEmpty())
            searchDataItemBinding.tvPlayNum.text = data.playNum
            searchDataItemBinding.tvScore.text = data.scoreNum.ifEmpty { "暂无评分" }
            if (withHighLight) {
                // Uses the same highlight fallback as bindAllMatch: the item's own terms first,
                // then the search hint.
                val keyword = parentViewModel.hint.value ?: ""
                val hightTags = if (data.highLight.isNullOrEmpty()) listOf(keyword) else data.highLight//关键字高亮
                val hightColor = ColorUtils.getColor(R.color.search_hightlight_keyword)
                searchDataItemBinding.tvIntro.text = SpanBuilder(data.intro).applySpanToAllInList(hightTags) {
                    ForegroundColorSpan(hightColor)
                }
                searchDataItemBinding.tvTitle.text = SpanBuilder(data.title).applySpanToAllInList(hightTags) {
                    ForegroundColorSpan(hightColor)
                }
            } else {
                // Plain text here replaces any spans left on a recycled view by a highlighted row.
                searchDataItemBinding.tvIntro.text = data.intro
                searchDataItemBinding.tvTitle.text = data.title
            }
            // Uses the same chip-filling rule as the full-match card: extra children are hidden
            // and surplus tags are dropped.
            val iconLayoutChild = searchDataItemBinding.llTags.childCount
            for (i in 0 until iconLayoutChild) {
                val tv = searchDataItemBinding.llTags.getChildAt(i) as TextView
                if (i < data.tags.size) {
                    tv.text = data.tags[i]
                    tv.visibility = View.VISIBLE
                } else {
                    tv.visibility = View.GONE
                }
            }
        }
    }
}
