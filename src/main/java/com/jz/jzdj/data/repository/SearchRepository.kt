/*
 * Combines a lazily opened local search-history DAO with awaitable requests for suggestions, hot
 * words, rankings and search results. The suggestion and result requests each come in two forms
 * that post the same text field. The basic form also adds mode=basic. Each request is parsed into
 * its bean type when the caller awaits it.
 */
package com.jz.jzdj.data.repository

import com.jz.jzdj.search.db.SearchHistoryDao
import com.jz.jzdj.search.db.SearchHistoryDatabase
import com.jz.jzdj.search.vm.SearchForecastListBean
import com.jz.jzdj.search.vm.SearchHotWordsListBean
import com.jz.jzdj.search.vm.SearchRankListsBean
import com.jz.jzdj.search.vm.SearchResultBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import network.ResponseParserHolder
import network.RxHttpFactory
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await

@OptIn(ExperimentalStdlibApi::class)
object SearchRepository {

    /**
     * The DAO is created on first access, so the history database is not opened until it is
     * needed. Lazy's default mode synchronizes that first creation, so concurrent callers share
     * one DAO.
     */
    val searchDB: SearchHistoryDao by lazy {
        SearchHistoryDatabase.getInstance().searchHistoryDao()
    }

    fun getSuggestions(keyword: String): Await<SearchForecastListBean> =
        RxHttpFactory.postForm("v3/search/suggest")
            .add("text", keyword)
            .toAwait(ResponseParserHolder.create(typeOf<SearchForecastListBean>().javaType))

    /**
     * position is sent as the string "2" on the query.
     */
    fun getHotWords(): Await<SearchHotWordsListBean> =
        RxHttpFactory.get("v1/theater/hot_words").addTo("position", "2")
            .toAwait(ResponseParserHolder.create(typeOf<SearchHotWordsListBean>().javaType))

    fun getRankList(): Await<SearchRankListsBean> =
        RxHttpFactory.get("v1/rank/list")
            .toAwait(ResponseParserHolder.create(typeOf<SearchRankListsBean>().javaType))

    fun getBasicSuggestions(keyword: String): Await<SearchForecastListBean> =
        RxHttpFactory.postForm("v3/search/suggest")
            .add("text", keyword)
            .add("mode", "basic")
            .toAwait(ResponseParserHolder.create(typeOf<SearchForecastListBean>().javaType))

    /**
     * keywords is posted unchanged as text, and an empty string is sent as it is.
     */
    fun searchResults(keywords: String): Await<SearchResultBean> =
        RxHttpFactory.postForm("v3/search")
            .add("text", keywords)
            .toAwait(ResponseParserHolder.create(typeOf<SearchResultBean>().javaType))

    fun searchBasicResults(keywords: String): Await<SearchResultBean> =
        RxHttpFactory.postForm("v3/search")
            .add("text", keywords)
            .add("mode", "basic")
            .toAwait(ResponseParserHolder.create(typeOf<SearchResultBean>().javaType))

}
