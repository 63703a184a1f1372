/*
 * Runs a basic search for a keyword and turns the theater part of the response into list rows,
 * published through results as a Resource. loadByKeywords saves the keyword so that
 * retryLastSearch can repeat it, then sends the request. On success it hands result.theater to
 * postResults, and on error it posts a failed Resource instead.
 */
package com.jz.jzdj.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.SearchRepository
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.search.view.SimpleSearchActivity
import com.jz.jzdj.search.vm.NoMoreTipItem
import com.jz.jzdj.search.vm.SearchDataAllMatchItem
import com.jz.jzdj.search.vm.SearchDataItem
import com.jz.jzdj.search.vm.SearchListItem
import com.jz.jzdj.search.vm.SearchResultAllMatch
import com.jz.jzdj.search.vm.SearchResultTheaterBean
import com.jz.jzdj.search.vm.SearchResultVO
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class SimpleSearchResultViewModel : BaseViewModel() {
    private val resultLiveData = MutableLiveData<Resource<ArrayList<SearchListItem>>>()
    val results get() = resultLiveData

    /**
     * Stays empty until the first loadByKeywords call, so a retry before any search sends an empty
     * keyword.
     */
    private var currentKeyword = ""

    private fun postResults(bean: SearchResultTheaterBean?) {
        val items = bean?.searchData
        // A null bean or a response with no entries posts an empty success list, without the
        // trailing NoMoreTipItem.
        if (items.isNullOrEmpty()) {
            resultLiveData.value = Resource.success(arrayListOf())
        } else {
            resultLiveData.value = Resource.success(
                arrayListOf<SearchListItem>().apply {
                    // Full-match entries become SearchDataAllMatchItem and all others become
                    // SearchDataItem. Each row receives its position in the response list.
                    items.forEachIndexed { index, item ->
                        if (item.isFullMatchSearch) {
                            add(SearchDataAllMatchItem(SearchResultAllMatch.create(item, index)))
                        } else {
                            add(SearchDataItem(SearchResultVO.create(item, index)))
                        }
                    }
                    // Added once after all result rows, only when there was at least one result.
                    add(NoMoreTipItem())
                },
            )
        }
    }

    fun loadByKeywords(keywords: String) {
        currentKeyword = keywords
        rxHttpRequest {
            setOnRequest {
                val result = SearchRepository.searchBasicResults(keywords).await()
                // Runs only after the request returns and before the rows are posted. It copies
                // the activity's lastSource into pendingKeywords.
                SimpleSearchActivity.pendingKeywords = SimpleSearchActivity.lastSource
                postResults(result.theater)
            }

            setOnError {
                // Reports the failure with code -1 and an empty message.
                results.value = Resource.fail(-1, "")
            }

            setLoadingType(2)
        }
    }

    fun retryLastSearch() {
        loadByKeywords(currentKeyword)
    }
}
