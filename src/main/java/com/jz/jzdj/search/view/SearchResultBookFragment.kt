/*
 * Shows a search's book results in a list, switches to an empty-state view when there are none,
 * and reports each item click to analytics. The list comes from a SearchResultViewModel owned by
 * the parent fragment. The search hint sent with each click comes from a SearchViewModel scoped to
 * the activity. The observer puts rows into the adapter that initView installs, so that setup has
 * to happen first.
 */
package com.jz.jzdj.search.view

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.databinding.FragmentSearchResultBookBinding
import com.jz.jzdj.databinding.ItemSearchResultBookBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.viewmodel.SearchResultViewModel
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.jzdj.search.vm.SearchResultBookVM
import com.jz.jzdj.ui.fragment.BaseFragment
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.common.ext.setGone
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisible

class SearchResultBookFragment : BaseFragment<BaseViewModel, FragmentSearchResultBookBinding>(
    R.layout.fragment_search_result_book
) {

    /**
     * Scoped to the host activity, so this is the same instance the activity's other fragments
     * use.
     */
    private val searchViewModelDelegate: SearchViewModel by activityViewModels()

    // Shared with the parent SearchResultFragment
    private val resultViewModel: SearchResultViewModel by lazy {
        // This cast throws if the fragment is hosted anywhere but a SearchResultFragment, so it
        // can only live inside one.
        val fragment = parentFragment as SearchResultFragment
        ViewModelProvider(fragment).get(SearchResultViewModel::class.java)
    }

    companion object {

        fun newInstance(): SearchResultBookFragment {
            return SearchResultBookFragment()
        }
    }

    override fun initObserver() {
        resultViewModel.bookResults.observe(viewLifecycleOwner) { list ->
            binding.rvBook.bindingAdapter.models = list
            // An empty result hides the list and shows the empty view; any other size does the
            // reverse.
            if (list.isEmpty()) {
                binding.llEmptyView.setVisible()
                binding.rvBook.setGone()
            } else {
                binding.llEmptyView.setGone()
                binding.rvBook.setVisible()
            }
        }
    }

    override fun initView() {
        binding.rvBook.linear().setup {
            addType<SearchResultBookVM>(R.layout.item_search_result_book)
            onBind {
                // Each row reads its own model, so the click handler below captures that row's id
                // and position.
                val vm = getModel<SearchResultBookVM>()
                val binding = getBinding<ItemSearchResultBookBinding>()
                binding.viewModel = vm
                binding.root.setOnClickWithInterval {
                    AnalyticsEvents.trackClick(
                        "page_search_result-book_list-book-click",
                        PageSourceTracker.getCurrentPageSource()
                    ) {
                        // The page source is read when the click happens, not when the row is
                        // bound.
                        putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                        putAnyValue("action", "click")
                        putAnyValue("block", "book_list")
                        putAnyValue("element_type", "book")
                        putAnyValue(
                            "element_id", vm.id
                        )
                        putAnyValue("element_args-position", vm.traceIndex)
                        putAnyValue(
                            "page_args-word", searchViewModelDelegate.hint.value ?: ""
                        )
                    }
                }
            }
        }
    }
}
