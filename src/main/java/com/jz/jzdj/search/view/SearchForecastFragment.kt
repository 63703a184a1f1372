/*
 * Shows search suggestions for the typed text and turns a tapped suggestion into a search. Keyword
 * changes in the activity-shared SearchViewModel go to this fragment's own view model, and its
 * forecastList result is pushed into the list adapter. Tapping a row logs a click event, writes
 * the word into the shared title and hint, and switches the shared page state to results.
 */
package com.jz.jzdj.search.view

import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.databinding.FragmentSearchForecastBinding
import com.jz.jzdj.databinding.ItemSearchForecastWordBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.viewmodel.SearchForecastViewModel
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.jzdj.search.vm.SearchForecast
import com.jz.jzdj.ui.fragment.BaseFragment

class SearchForecastFragment : BaseFragment<SearchForecastViewModel, FragmentSearchForecastBinding>(R.layout.fragment_search_forecast) {

    /**
     * Scoped to the activity, so this fragment shares keyword, title, hint and page state with the
     * rest of the search screen.
     */
    private val searchViewModel by activityViewModels<SearchViewModel>()
    companion object {
        fun newInstance(): SearchForecastFragment {
            return SearchForecastFragment()
        }
    }

    override fun initObserver() {
        searchViewModel.keyword.observe(viewLifecycleOwner, ::onSearchText)
        viewModel.forecastList.observe(viewLifecycleOwner,::showForecastWords)
    }

    override fun initView() {
        binding.rvForecastWords.linear().setup {
            addType<SearchForecast>(R.layout.item_search_forecast_word)

            // The click listener is set again on every bind, so it uses the model of the row being
            // bound and not one left from a recycled row.
            onBind{
                val wordVm = getModel<SearchForecast>()
                getBinding<ItemSearchForecastWordBinding>().also {
                    it.viewModel = wordVm
                    it.root.setOnClickListener {
                        // Converted once so the logged word, title and hint all carry the same
                        // text.
                        val word=wordVm.content.toString()
                        AnalyticsEvents.instance.trackClick("pub_search_key_click",PageSourceTracker.instance.getCurrentPageSource()){
                            putAnyValue("action","click")
                            putAnyValue("page",PageSourceTracker.instance.getCurrentPageSource())
                            putAnyValue("page_args_word",word)
                            putAnyValue("search_source","forecast_search")
                        }
                        SearchActivity.searchSource = "forecast_search"
                        searchViewModel.title.value = word
                        searchViewModel.hint.value = word
                        searchViewModel.setPageState(PageState.PageStateResult)
                    }
                }
            }
        }
    }


    private fun onSearchText(text:String) {
        viewModel.forecastByWord(text)
    }

    /**
     * Replaces the adapter's whole model list, so an empty list clears every suggestion.
     */
    private fun showForecastWords(list: List<SearchForecast>) {
        binding.rvForecastWords.bindingAdapter.models = list
    }

}
