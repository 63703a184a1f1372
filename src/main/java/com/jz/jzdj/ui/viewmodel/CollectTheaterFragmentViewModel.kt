/*
 * Builds the item list for a screen of collected theaters and their recommendations.
 * collectRefresh loads page 1 and resets displayList, and collectLoadMore appends later pages to
 * it, so a refresh has to run before any load-more. Raw records become collect items, collection
 * items or a closing footer. A "为你定制" block of recommended cards is appended when few of the
 * user's own items are shown. Results go out only through LiveData: listLiveData, the (success,
 * hasNext) pairs in refreshState and loadMoreState, endOfList and deleteResult.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.CollectForYouItem
import com.jz.jzdj.data.response.CollectTheaterBean
import com.jz.jzdj.data.vm.CollectEmptyItemVM
import com.jz.jzdj.data.vm.CollectListItemVM
import com.jz.jzdj.data.vm.CollectMoreItemVM
import com.jz.jzdj.data.vm.CollectionListItemVM
import com.jz.jzdj.data.vm.RecommendForYouTitleVM
import com.jz.jzdj.data.vm.RecommendListItemVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import rxhttp.async

class CollectTheaterFragmentViewModel : BaseViewModel() {
    /**
     * Holds only the mapped items of the latest request, and each request replaces it.
     */
    var theaterList: MutableList<Any>? = mutableListOf()
    var forYouList: MutableList<Any>? = mutableListOf()
    var displayList: MutableList<Any>? = mutableListOf()
    var deleteResult = MutableLiveData<Any>()
    var listLiveData = MutableLiveData<MutableList<Any>?>()
    var endOfList = MutableLiveData<Boolean>()
    /**
     * The first value is whether the request succeeded and the second whether a further page is
     * expected; on error both are false.
     */
    var refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    var loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * A page counts as full, so a next page is expected, when it returns at least 18 raw records.
     */
    val pageSize = 18
    /**
     * Next page to fetch; refresh sets it to 2 when page 1 gave items and to 1 when it gave none.
     */
    private var currentPage = 1

    /**
     * 加载更多收藏列表
     */
    fun collectLoadMore() {
        rxHttpRequest {
            onRequest = {
                val page = TheaterRepository.collectRecord(currentPage, pageSize).await().list
                theaterList = page?.let { list ->
                        if (ConfigPresenter.isPersonalizeContentEnabled()) {
                            list
                        } else {
                            // With personalised content off, recommended entries are dropped
                            // from the shown items. A page of 18 with 3 recommended keeps 15,
                            // while paging is judged on the full page of 18.
                            list.filter { it.isRecommend == 0 }
                        }
                    }?.map { it.toTheaterItem() }?.toMutableList()
                //判断是否还有下一页
                val hasNext = (page?.size ?: 0) >= pageSize
                if (!page.isNullOrEmpty()) currentPage++
                if (!hasNext) {
                    // Drops the earlier footer so only one "收藏更多" item exists, and it stays after
                    // the last collected item.
                    displayList?.removeAll { it is CollectMoreItemVM }
                    theaterList?.add(CollectMoreItemVM(R.mipmap.ic_collect_more, "收藏更多喜爱的短剧"))
                }
                val forYouIndex = displayList?.indexOfFirst { it is RecommendForYouTitleVM } ?: -1
                if (!theaterList.isNullOrEmpty()) {
                    // Inserting before the recommended title keeps that block at the bottom. With
                    // 10 collected items, the title and 6 cards, forYouIndex is 10, so 18 new
                    // items take positions 10 to 27 and the title moves to 28.
                    if (forYouIndex >= 0) displayList?.addAll(forYouIndex, theaterList!!)
                    else displayList?.addAll(theaterList!!)
                }
                listLiveData.value = displayList
                loadMoreState.value = true to hasNext
            }
            loadingType = 0
            onError = {
                loadMoreState.value = false to false
            }
            requestCode = "v2/theater/collect/record_pre"
        }
    }

    /**
     * 首次加载或刷新
     */
    fun collectRefresh() {
        rxHttpRequest {
            onRequest = {
                val page = TheaterRepository.collectRecord(1, pageSize).async(this).await().list
                theaterList =
                    page?.let { list ->
                        if (ConfigPresenter.isPersonalizeContentEnabled()) {
                            list
                        } else {
                            list.filter { it.isRecommend == 0 }
                        }
                    }?.map { it.toTheaterItem() }?.toMutableList()
                displayList = mutableListOf()
                //判断是否还有下一页
                val hasNext: Boolean = (page?.size ?: 0) >= pageSize
                if (!theaterList.isNullOrEmpty()) {
                    // Recommended records are counted here, before the footer is added, so the
                    // footer never affects endOfList.
                    val recommendList = theaterList?.filter { it is CollectListItemVM && it.recommend }
                    // Signals the end when every kept item is recommended; 5 items of which 5 are
                    // recommended gives 5 - 5 = 0, so true.
                    endOfList.value = (theaterList?.size ?: 0) - (recommendList?.size ?: 0) <= 0
                    currentPage = 2
                    if (!hasNext) {
                        displayList?.removeAll { it is CollectMoreItemVM }
                        theaterList?.add(CollectMoreItemVM(R.mipmap.ic_collect_more, "收藏更多喜爱的短剧"))
                    }
                    // displayList now points to the same list object as theaterList, so adding the
                    // recommended block below also grows theaterList.
                    displayList = theaterList
                    // Counts the user's own entries: non-recommended collect items plus collection
                    // items, leaving out recommended items and the footer.
                    val size =
                        theaterList?.filter { (it is CollectListItemVM && !it.recommend) || it is CollectionListItemVM }?.size ?: 0
                    // Recommendations load only for short lists; 7 own items and 4 recommended
                    // give 7, which is below 9, so they are fetched.
                    if (size < 9) {
                        forYouList = if (ConfigPresenter.isPersonalizeContentEnabled()) {
                            TheaterRepository.customizedForYou().async(this).await().list?.map { it.toForYouCard() }
                                ?.toMutableList()
                        } else {
                            mutableListOf()
                        }
                        //为你定制
                        if (!forYouList.isNullOrEmpty()) {
                            // The title goes first so it heads the cards, and collectLoadMore
                            // searches for it to place later pages above it.
                            forYouList!!.add(0, RecommendForYouTitleVM("为你定制"))
                            displayList?.addAll(forYouList!!)
                        }
                    }
                } else {
                    // An empty first page shows one placeholder followed by any recommendations,
                    // and paging stays at page 1.
                    endOfList.value = true
                    currentPage = 1
                    theaterList = mutableListOf()
                    theaterList?.add(0, CollectEmptyItemVM("暂无收藏记录"))
                    displayList = theaterList
                    forYouList = if (ConfigPresenter.isPersonalizeContentEnabled()) {
                        TheaterRepository.customizedForYou().async(this).await().list?.map { it.toForYouCard() }
                            ?.toMutableList()
                    } else {
                        mutableListOf()
                    }
                    //为你定制
                    if (!forYouList.isNullOrEmpty()) {
                        forYouList!!.add(0, RecommendForYouTitleVM("为你定制"))
                        displayList?.addAll(forYouList!!)
                    }
                }
                listLiveData.value = displayList
                refreshState.value = true to hasNext
            }
            // Computed from the lists left by the previous request when this block is set up, so a
            // first refresh, with both lists still empty, gets 2.
            loadingType = if (theaterList.isNullOrEmpty() && forYouList.isNullOrEmpty()) 2 else 0
            onError = {
                refreshState.value = false to false
            }
            requestCode = "v2/theater/collect/record_pre"
        }
    }

    /**
     * 取消收藏
     */
    fun deletePreCollect(id: Int) {
        rxHttpRequest {
            onRequest = {
                deleteResult.value = TheaterRepository.deletePre(id).await()
            }
            loadingType = 2
            requestCode = "/v1/theater/collect/delete_pre"
        }
    }

    /**
     * A ranking string takes priority: play and like counts are shown only when it is empty. For
     * example, a card with a ranking shows hotText and hides both counts. When isOver is 2 the
     * episode text reads "N 集全", otherwise "更新至 N 集".
     */
    private fun CollectForYouItem.toForYouCard(): RecommendListItemVM {
        val rankingStr = rankingStr
        val tag = this.tags?.firstOrNull()?.picture
        val showHot = rankingStr.isNullOrEmpty() && playAmountStr.isNullOrEmpty().not()
        val showPerson = rankingStr.isNullOrEmpty() && likeNumStr.isNullOrEmpty().not()
        val showRankStr = !rankingStr.isNullOrEmpty()
        return RecommendListItemVM(
            id = this.id,
            cover = coverUrl ?: "",
            tagUrl = tag,
            number = if (isOver == 2) "${currentNum} 集全" else "更新至 ${currentNum} 集",
            title = title ?: "",
            playNum = playAmountStr ?: "",
            collectNum = likeNumStr ?: "",
            hot = showRankStr,
            hotText = rankingStr ?: "",
            showPlay = showHot,
            showLike = showPerson,
        )
    }

    /**
     * A type of 2 becomes a collection item keyed by theaterParentSetId, and any other type
     * becomes a collect item keyed by theaterParentId. Recommended records get the fixed
     * pre-collect tag icon instead of their first tag picture. Progress reads "观看至第 N 集" when num
     * is above 0, so num 3 gives episode 3, and "未观看" otherwise.
     */
    private fun CollectTheaterBean.toTheaterItem(): Any {
        val updateStr = if (this.isOver == 2) "${this.currentNum} 集全" else "更新至 ${this.currentNum} 集"
        val processStr = if (this.num.toInt() > 0) "观看至第 ${this.num.toInt()} 集" else "未观看"
        return if (this.type == 2) {
            CollectionListItemVM(
                id = theaterParentSetId,
                cover = image,
                title = title,
                number = "共 $theaterParentNum 部",
                tagUrl = R.mipmap.icon_collection_tag
            )
        } else {
            CollectListItemVM(
                id = theaterParentId,
                cover = image,
                title = title,
                number = updateStr,
                tagUrl = if (this.isRecommend == 1) R.mipmap.icon_pre_collect_tag else this.tags?.firstOrNull()?.picture,
                recommend = this.isRecommend == 1,
                lookNum = processStr
            )
        }
    }
}
