/*
 * Fetches search suggestions for a typed keyword and publishes them through forecastList. Each
 * title has its occurrences of the keyword coloured, and titles that are missing are dropped. A
 * missing list becomes an empty list.
 */
package com.jz.jzdj.search.viewmodel

import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ColorUtils
import com.jz.jzdj.R
import com.jz.jzdj.data.repository.SearchRepository
import com.jz.jzdj.search.vm.SearchForecast
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.SpanBuilder

class SearchForecastViewModel : BaseViewModel() {

    /**
     * Resolved lazily, on the first suggestion that needs highlighting.
     */
    private val highLightColor by lazy { ColorUtils.getColor(R.color.search_hightlight_keyword) }

    val forecastList = MutableLiveData<List<SearchForecast>>()

    fun forecastByWord(keyWord: String) {
        rxHttpRequest {
            onRequest = {
                val bean = SearchRepository.getSuggestions(keyWord).await()
                val list =
                    bean.list?.mapNotNull {
                        // Entries without a title are dropped instead of shown blank.
                        val title = it.title ?: return@mapNotNull null
                        // The lambda builds a new span for each match, because Android can attach
                        // one span object to only one range.
                        val spAnnotedTitle = SpanBuilder(title).applySpanToAll(keyWord) {
                            ForegroundColorSpan(highLightColor)
                        }
                        // Type text is kept only for entries whose type is "class"; all others get
                        // null.
                        val typeText = if (it.type == "class") it.typeText else null
                        SearchForecast(spAnnotedTitle, typeText)
                    } ?: emptyList()
                forecastList.value = list
            }
        }
    }
}
