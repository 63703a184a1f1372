/*
 * Shows search suggestions for the text being typed. Each keyword the activity-scoped search view
 * model publishes on message goes to this fragment's own view model, and the suggestion list it
 * returns is pushed into the recycler adapter. Tapping a suggestion writes its text back to the
 * shared view model as both keyword and hint, then switches the page to the result state.
 */
package com.jz.jzdj.search.view

import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.databinding.FragmentSimpleSearchForecastBinding
import com.jz.jzdj.databinding.ItemSearchForecastWordBinding
import com.jz.jzdj.search.viewmodel.SimpleSearchForecastViewModel
import com.jz.jzdj.search.viewmodel.SimpleSearchViewModel
import com.jz.jzdj.search.vm.SearchForecast
import com.jz.jzdj.ui.fragment.BaseBasicFragment

class SimpleSearchForecastFragment :
    BaseBasicFragment<SimpleSearchForecastViewModel, FragmentSimpleSearchForecastBinding>(R.layout.fragment_simple_search_forecast) {

    companion object {

        fun newInstance() = SimpleSearchForecastFragment()
    }

    /**
     * This is scoped to the hosting activity, so the keyword, hint and page state set here are
     * seen by anything else using that activity's view model.
     */
    private val searchViewModel by activityViewModels<SimpleSearchViewModel>()

    override fun initObserver() {
        searchViewModel.message.observe(viewLifecycleOwner) {
            val keyword = it
            // The lookup result comes back later through forecastItems, not from this call.
            viewModel.forecastByWord(keyword)
        }

        viewModel.forecastItems.observe(viewLifecycleOwner) { it ->
            binding.rvForecast.bindingAdapter.models = it
        }
    }

    override fun initView() {
        binding.rvForecast.linear().setup {
            addType<SearchForecast>(R.layout.item_search_forecast_word)
            onBind {
                val binding = getBinding<ItemSearchForecastWordBinding>()
                val model = getModel<SearchForecast>()
                binding.viewModel = model
                // The listener is set on every bind, so a recycled row always acts on the model it
                // currently shows.
                itemView.setOnClickListener {
                    val keyword = model.content.toString()
                    SimpleSearchActivity.lastSource = "forecast_search"
                    searchViewModel.keyword.value = keyword
                    searchViewModel.hint.value = keyword
                    searchViewModel.setPageState(SimplePageState.PageStateResult)
                }
            }
        }
    }
}
