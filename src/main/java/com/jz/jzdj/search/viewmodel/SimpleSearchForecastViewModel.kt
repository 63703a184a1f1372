/*
 * Fetches search suggestions for a typed keyword and publishes them through forecastItems as
 * SearchForecast rows, with each occurrence of the keyword highlighted in the row's title.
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

class SimpleSearchForecastViewModel : BaseViewModel() {
    /**
     * Resolved once on first use, then shared by every highlight span built in forecastByWord.
     */
    private val highLightColor by lazy {
        ColorUtils.getColor(R.color.search_hightlight_keyword)
    }

    val forecastItems = MutableLiveData<List<SearchForecast>>()

    fun forecastByWord(keyWord: String) {
        rxHttpRequest {
            setOnRequest {
                // A null list in the response posts an empty list. Entries with a null title are
                // dropped by mapNotNull rather than shown blank.
                forecastItems.value = SearchRepository.getBasicSuggestions(keyWord).await()
                    .list?.mapNotNull { m ->
                        SpanBuilder(m.title ?: return@mapNotNull null)
                            .applySpanToAll(keyWord) {
                                // The second SearchForecast argument is the entry's typeText only
                                // when its type equals "class"; otherwise it is null.
                                ForegroundColorSpan(highLightColor)
                            }.let { SearchForecast(it, m.typeText.takeIf { _ -> m.type == "class" }) }
                    } ?: listOf()
            }
        }
    }

}
