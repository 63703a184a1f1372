/*
 * Runs a keyword search and turns the response into list items for observers. loadByKeywords
 * stores the keyword so reload can repeat it, updates the local search history on the IO
 * dispatcher, and requests results at the same time. Theater data goes to resultItems when matches
 * exist, and otherwise to fallbackItems with recommendations. Request errors are published as a
 * failed resultItems. followOrUnfollowTheater wraps a callback-style follow request as a suspend
 * call and broadcasts the change over EventBus.
 */
package com.jz.jzdj.search.viewmodel

import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.SearchRepository
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.search.db.SearchHistory
import com.jz.jzdj.search.view.SearchActivity
import com.jz.jzdj.search.vm.NoMoreTipItem
import com.jz.jzdj.search.vm.SearchDataAllMatchItem
import com.jz.jzdj.search.vm.SearchDataItem
import com.jz.jzdj.search.vm.SearchListItem
import com.jz.jzdj.search.vm.SearchResultAllMatch
import com.jz.jzdj.search.vm.SearchResultBookVM
import com.jz.jzdj.search.vm.SearchResultBooksBean
import com.jz.jzdj.search.vm.SearchResultTheaterBean
import com.jz.jzdj.search.vm.SearchResultVO
import com.jz.jzdj.search.vm.SimilarDataItemVO
import com.jz.jzdj.search.vm.SimilarTipItemVO
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.errorMessage as toMessage
import event.FollowChangeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.greenrobot.eventbus.EventBus

class SearchResultViewModel : BaseViewModel() {

    val resultItems = MutableLiveData<Resource<ArrayList<SearchListItem>>>()
    val fallbackItems = MutableLiveData<Resource<ArrayList<SearchResultVO>>>()
    val bookResults = MutableLiveData<List<SearchResultBookVM>>()

    /**
     * Holds the last keyword passed to loadByKeywords, and reload repeats the search with it; it
     * starts empty.
     */
    private var currentKeyword: String = ""

    fun loadByKeywords(keywords: String) {
        currentKeyword = keywords
        // Save the keyword to the search history without duplicates, trimming it past 20 entries
        viewModelScope.launch(Dispatchers.IO) {
            // The history list is read once, before any delete, so the size check below counts
            // entries before the duplicate is removed and before the insert.
            val latest = SearchRepository.searchDB.getRecentSearches()
            if (latest.any { it.searchContent == keywords }) {
                SearchRepository.searchDB.deleteBySearchContent(keywords)
            }
            if (latest.size > 20) {
                SearchRepository.searchDB.deleteBySearchContent(latest.last().searchContent)
            }
            SearchRepository.searchDB.insertSearch(SearchHistory(keywords))
        }
        rxHttpRequest {
            setLoadingType(2)
            setOnRequest {
                val bean = SearchRepository.searchResults(keywords).await()
                // This runs only after the await succeeds, so on error pendingSource keeps its
                // previous value.
                SearchActivity.pendingSource = SearchActivity.searchSource
                handleTheaterResult(bean.theater)
                onBooksLoaded(bean.book)
            }
            // Errors report only through resultItems, with code -1 and an empty message, and leave
            // fallbackItems unchanged.
            setOnError { resultItems.value = Resource.fail(-1, "") }
        }
    }

    fun reload() {
        loadByKeywords(currentKeyword)
    }

    /**
     * Example: searchData of [full match, partial] with personalization on and two similarData
     * entries yields AllMatch(0), Data(1), NoMoreTip, SimilarTip, Similar(0), Similar(1). Each
     * index is the item's position within its own source list.
     */
    private fun handleTheaterResult(data: SearchResultTheaterBean?) {
        if (!data?.searchData.isNullOrEmpty()) {
            val list = ArrayList<SearchListItem>()
            data?.searchData?.forEachIndexed { index, v ->
                if (v.isFullMatchSearch) {
                    list.add(SearchDataAllMatchItem(SearchResultAllMatch.create(v, index)))
                } else {
                    list.add(SearchDataItem(SearchResultVO.create(v, index)))
                }
            }
            val recommendList = data?.similarData
            // The end-of-results tip is added even when no similar items follow.
            list.add(NoMoreTipItem())

            if (ConfigPresenter.isPersonalizeContentEnabled() && !recommendList.isNullOrEmpty()) {
                list.add(SimilarTipItemVO())
                recommendList.forEachIndexed { index, v ->
                    list.add(SimilarDataItemVO(SearchResultVO.create(v, index)))
                }
            }
            resultItems.setValue(Resource.success(list))
            return
        }

        // This is reached when searchData is null or empty, including when the whole bean is null.
        // With personalization off it publishes an empty success list.
        val list = ArrayList<SearchResultVO>()
        if (ConfigPresenter.isPersonalizeContentEnabled()) {
            data?.recommendData?.forEachIndexed { index, v ->
                list.add(SearchResultVO.create(v, index))
            }
        }
        fallbackItems.setValue(Resource.success(list))
    }

    private fun onBooksLoaded(data: SearchResultBooksBean?) {
    }

    /**
     * Suspends until the follow request settles. On success it posts a FollowChangeEvent with from
     * as its source and then resumes with the repository result. On error it resumes with a failed
     * resource that carries the error message.
     */
    suspend fun followOrUnfollowTheater(
        vid: Int,
        from: Int,
        isSave: Boolean,
        useDefaultToast: Boolean,
        isAutoCollect: Boolean = false,
    ): Resource<String> =
            suspendCancellableCoroutine { c ->
                rxHttpRequest {
                    setRequestCode("v1/theater/doing_look_v2")
                    setOnRequest {
                        val result = Resource.success(
                            TheaterRepository.followTheater(2, vid, isSave, useDefaultToast, isAutoCollect)
                        )
                        FollowChangeEvent(vid, isSave).also {
                            it.source = from
                            EventBus.getDefault().post(it)
                        }
                        c.resume(result)
                    }
                    setOnError { c.resume(Resource.fail(-1, it.toMessage())) }
                }
            }

    companion object {
        fun colorSpanOf(color: Int): Any = ForegroundColorSpan(color)

        fun highlightSpanOf(color: Int): Any = ForegroundColorSpan(color)
    }
}
