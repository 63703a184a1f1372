/*
 * Builds the search landing screen from three sources: recent searches observed straight from the
 * search database, hot-word tags and a horizontal rank list, both loaded by this fragment's view
 * model. initView sets up the tag builders, the rank list adapter and the status view.
 * initObserver pushes each LiveData update into those widgets, and initData starts the two network
 * loads. A tap on a history or hot-word tag logs a click, stores its source on SearchActivity and
 * writes the word into the activity-scoped SearchViewModel before moving its page state to the
 * result page. Page-view events fire on resume and whenever the fragment is shown again.
 */
package com.jz.jzdj.search.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.status.clearBackground
import app.status.setLoadingBgRes
import app.status.setRetryListener
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.data.repository.SearchRepository
import com.jz.jzdj.databinding.FragmentSearchHomeBinding
import com.jz.jzdj.databinding.ItemRanklistSearchHomeBinding
import com.jz.jzdj.databinding.TagSearchHistoryBinding
import com.jz.jzdj.databinding.TagSearchHotWordBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.db.SearchHistory
import com.jz.jzdj.search.viewmodel.SearchHomeViewModel
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.jzdj.search.vm.SearchHotWordVM
import com.jz.jzdj.search.vm.SearchRankListVM
import com.jz.jzdj.ui.binding.bindVisibleOrGone
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.view.androidtagview.TagContainerLayout
import com.jz.jzdj.ui.view.statusview.StatusView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchHomeFragment :
    BaseFragment<SearchHomeViewModel, FragmentSearchHomeBinding>(R.layout.fragment_search_home) {

    companion object {

        fun newInstance() = SearchHomeFragment()
    }

    /**
     * Scoped to the host activity, so it is shared with that activity. This fragment only writes
     * title, hint and page state into it.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    fun getPageName(): String = "page_search"

    override fun pageName(): String = getPageName()

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun initObserver() {
        // History is an observed database query, so deleteAll in onCleanHistoryClick refreshes the
        // tags through this observer. The empty list it delivers hides the history section.
        SearchRepository.searchDB.observeRecentSearches().observe(viewLifecycleOwner) { list ->
            showHistoryTags(list)
        }
        // onChangeHotWordsClick also reassigns hotWords, so a rotated list is re-rendered through
        // this same observer.
        viewModel.hotWords.observe(viewLifecycleOwner) { list -> showHotWordTags(list) }
        viewModel.rankLists.observe(viewLifecycleOwner) { list -> showRankList(list) }
    }

    private fun showHistoryTags(list: List<SearchHistory>) {
        // Only each record's text is shown, in the order the query returns them.
        val stringList = list.map { it.searchContent }
        if (stringList.isEmpty()) {
            binding.historyTagsContainer.visibility = View.GONE
        } else {
            binding.historyTagsContainer.visibility = View.VISIBLE
            // Each string becomes a tag view through the builder set in initHistoryView.
            binding.searchHistoryTags.tags = stringList
        }
    }

    private fun showHotWordTags(list: List<SearchHotWordVM>) {
        if (list.isEmpty()) {
            binding.hotWordContainer.visibility = View.GONE
        } else {
            binding.hotWordContainer.visibility = View.VISIBLE
            binding.hotWordTags.tags = list
        }
    }

    private fun showRankList(list: List<SearchRankListVM>) {
        binding.rvRankList.bindingAdapter.models = list
        // The cache size matches the item count, so cards scrolled off screen can stay cached
        // instead of being rebound.
        binding.rvRankList.setItemViewCacheSize(list.size)
    }

    override fun initData() {
        viewModel.loadHotSearchKeyWords()
        viewModel.loadRankLists()
    }

    override fun initView() {
        initHistoryView()
        initHotWordView()
        initRankListView()
        initStatusView(binding.statusView)
    }

    private fun initHistoryView() {
        binding.searchHistoryDelete.setOnClickListener {
            onCleanHistoryClick(it)
        }
        binding.searchHistoryTags.apply {
            setCustomTagViewBuilder(object : TagContainerLayout.TagViewBuilder<String>() {
                override fun makeTagView(
                    container: TagContainerLayout<String>?,
                    position: Int,
                    tagBean: String?,
                ): View {
                    // A null bean gives an empty label and an empty search word.
                    val word = tagBean ?: ""
                    return TagSearchHistoryBinding.inflate(
                        layoutInflater,
                        container,
                        false
                    ).apply {
                        categoryTitle.text = word
                    }.root.apply {
                        setOnClickListener {
                            AnalyticsEvents.trackClick(
                                eventName = "pub_search_key_click",
                                pageSource = PageSourceTracker.getCurrentPageSource()
                            ) {
                                putAnyValue("action", "click")
                                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                                putAnyValue("page_args_word", word) //点击的文案
                                putAnyValue("search_source", "history_search") //关键词来源
                            }
                            // The same four steps run for hot-word tags, with the source
                            // "hot_word_search". Title and hint are set before the page state
                            // changes.
                            SearchActivity.searchSource = "history_search"
                            searchViewModel.title.value = word
                            searchViewModel.hint.value = word
                            searchViewModel.setPageState(PageState.PageStateResult)
                        }
                    }
                }

                // History tags ignore the full/not-full signal; only the hot-word container reacts
                // to it.
                override fun onTagFullChange(container: TagContainerLayout<String>?, isFull: Boolean) {
                    // 不需要处理
                }
            })
        }
    }

    private fun initHotWordView() {
        binding.hotWordTags.apply {
            setCustomTagViewBuilder(object : TagContainerLayout.TagViewBuilder<SearchHotWordVM>() {
                override fun makeTagView(
                    container: TagContainerLayout<SearchHotWordVM>?,
                    position: Int,
                    tagBean: SearchHotWordVM?,
                ): View {
                    // The title is used for tracking and the search, while the whole model is
                    // handed to the tag layout's data binding for display.
                    val word = tagBean?.title ?: ""
                    return TagSearchHotWordBinding.inflate(
                        layoutInflater,
                        container,
                        false
                    ).apply {
                        model = tagBean
                    }.root.apply {
                        setOnClickListener {
                            AnalyticsEvents.trackClick(
                                eventName = "pub_search_key_click",
                                pageSource = PageSourceTracker.getCurrentPageSource()
                            ) {
                                putAnyValue("action", "click")
                                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                                putAnyValue("page_args_word", word) //点击的文案
                                putAnyValue("search_source", "hot_word_search") //关键词来源
                            }
                            SearchActivity.searchSource = "hot_word_search"
                            searchViewModel.title.value = word
                            searchViewModel.hint.value = word
                            searchViewModel.setPageState(PageState.PageStateResult)
                        }
                    }
                }

                override fun onTagFullChange(
                    container: TagContainerLayout<SearchHotWordVM>?,
                    isFull: Boolean,
                ) {
                    // The change button is shown while isFull is false and hidden when it is true.
                    binding.tvChangeHotWords.bindVisibleOrGone(!isFull)
                }

            })
        }
        binding.tvChangeHotWords.setOnClickListener {
            onChangeHotWordsClick(it)
        }
    }

    private fun initRankListView() {
        // Registers one item type, which is bound through its data-binding model.
        binding.rvRankList.linear(RecyclerView.HORIZONTAL).setup {
            addType<SearchRankListVM>(R.layout.item_ranklist_search_home)
            onBind {
                // This local binding is the row's binding and shadows the fragment's binding
                // inside onBind.
                val binding = getBinding<ItemRanklistSearchHomeBinding>()
                binding.model = getModel<SearchRankListVM>()
            }
        }
    }

    // ==================== 状态视图 ====================

    private fun initStatusView(statusView: StatusView) {
        // 加载背景
        statusView.setLoadingBgRes(R.mipmap.bg_search_home_frame)
        statusView.clearBackground()

        // 重试按钮
        statusView.setRetryListener {
            // Retry repeats the same two loads as initData. History needs no reload because it is
            // observed from the database.
            viewModel.loadHotSearchKeyWords()
            viewModel.loadRankLists()
        }

        // Registers the scrolling content with the status view's config as its custom view.
        statusView.mStatusConfig.setCustomView(binding.scrollRoot)
    }

    /**
     * 点击清除历史记录
     */
    private fun onCleanHistoryClick(view: View) {
        // Hides the soft keyboard before the confirmation dialog appears.
        KeyboardUtils.hideSoftInput(binding.root)
        val dialog = CommonDialog.newInstance {
            setTitle("确定删除全部搜索记录吗?")
            setMessage("清除后此前所有记录都会消失哦~")
            setCancelable(true)
            setConfirmButton("删除" to { dialog: CommonDialog? ->
                dialog?.dismiss()
                // The delete runs on the IO dispatcher in the fragment's lifecycleScope after the
                // dialog is dismissed. The UI then updates through the history observer, not from
                // here.
                lifecycleScope.launch(Dispatchers.IO) {
                    SearchRepository.searchDB.deleteAll()
                }
            })
        }
        dialog.show(childFragmentManager, "clean_history_dialog")
    }

    /**
     * 点击刷新热词
     */
    private fun onChangeHotWordsClick(view: View) {
        // Does nothing until hot words have loaded.
        val list = viewModel.hotWords.value ?: return
        // Example: with 10 words and last shown index 3, 3 < 9, so the new list is items 4..9
        // followed by 0..3. The next batch then starts at the first hidden word and the shown
        // words move to the end. With last index 9, every word is already visible and nothing
        // happens.
        val lastShowPosition = binding.hotWordTags.getLastShowPosition()
        val canChange = lastShowPosition < list.size - 1
        if (canChange) {
            AnalyticsEvents.trackClick(
                eventName = "page_search_change_click",
                pageSource = getPageName()
            ) {
                putAnyValue("action", "click")
                putAnyValue("page", getPageName())
                putAnyValue("element_type", "change_word")
            }
            val newList = ArrayList<SearchHotWordVM>()
            newList.addAll(list.subList(lastShowPosition + 1, list.size))
            newList.addAll(list.subList(0, lastShowPosition + 1))
            // Assigning on the click's main thread triggers the hotWords observer, which refills
            // the tag container with the rotated list.
            viewModel.hotWords.value = newList
        }
    }

    /**
     * Covers show/hide transactions, where onResume is not called again. Only this path also
     * registers the fragment with PageSourceTracker before logging.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            PageSourceTracker.addPageSource(this)
            AnalyticsEvents.trackShow(eventName = "page_search_view", pageSource = getPageName()) {
                putAnyValue("from_page", PageSourceTracker.getPreviousPageSource())
                putAnyValue("action", "page_view")
                putAnyValue("page", getPageName())
                putAnyValue("page_args-from_page", PageSourceTracker.getPreviousPageSource())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends the same page-view event as onHiddenChanged but does not add a page source.
        AnalyticsEvents.trackShow(eventName = "page_search_view", pageSource = getPageName()) {
            putAnyValue("from_page", PageSourceTracker.getPreviousPageSource())
            putAnyValue("action", "page_view")
            putAnyValue("page", getPageName())
            putAnyValue("page_args-from_page", PageSourceTracker.getPreviousPageSource())
        }
    }
}
