/*
 * Loads one collection's detail and lets the user collect or uncollect it, exposing every result
 * through LiveData. fetchCollected maps the response through mapListState and toCollectionItem,
 * then posts theaterList or emptyState and finally loadingState. doCollection and cancleCollection
 * send the same doingLook request with a true or false flag and publish the outcome on
 * collectResult or cancelResult. The shared collected flag is set from the server by mapListState
 * and overwritten by each successful toggle. Negative ids make all three requests return at once.
 */
package com.jz.jzdj.ui.activity.collected.model

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.CollectionListBean
import com.jz.jzdj.data.response.CollectionTheaterBean
import com.jz.jzdj.ui.utils.PublishLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.logWarn

class CollectionTheaterViewModel : BaseViewModel() {

    /**
     * Starts true until a fetch or a toggle sets it.
     */
    var collected = true
    var theaterList = MutableLiveData<CollectionVM>()
    /**
     * First value is true after a finished fetch and false after an error; the shown code always
     * sets the second to false.
     */
    var loadingState = MutableLiveData<Pair<Boolean, Boolean>>()
    var emptyState = MutableLiveData<Any>()

    val cancelResult = PublishLiveData<Boolean>()
    val collectResult = PublishLiveData<Boolean>()

    fun cancleCollection(collectionId: Int) {
        if (collectionId < 0) return
        rxHttpRequest {
            onRequest = {
                TheaterRepository.doingLook(collectionId, false).await()
                cancelResult.value = true
                collected = false
            }
            loadingType = 0
            onError = {
                cancelResult.value = false
            }
            requestCode = "v1/theater_parent_set/doing_look"
        }
    }


    fun doCollection(collectionId: Int) {
        if (collectionId < 0) return
        rxHttpRequest {
            onRequest = {
                TheaterRepository.doingLook(collectionId, true).await()
                collectResult.value = true
                collected = true
            }
            loadingType = 0
            onError = {
                collectResult.value = false
            }
            requestCode = "v1/theater_parent_set/doing_look"
        }
    }

    fun fetchCollected(collectionId: Int) {
        logWarn("collectionId:$collectionId", "zdg")
        if (collectionId < 0) return

        rxHttpRequest {
            onRequest = {
                val collection = TheaterRepository.userCollectionDetail(collectionId).await()
                if (collection.list.isNullOrEmpty()) {
                    // An empty or null list skips mapListState, so collected keeps its previous
                    // value.
                    emptyState.value = true
                } else {
                    val collectionListBean = collection
                    val mapListState = mapListState(collectionListBean)
                    theaterList.value = mapListState
                }
                loadingState.value = true to false


            }
            loadingType = 2
            onError = {
                loadingState.value = false to false
            }
            requestCode = "v1/theater_parent_set/user_detail"
        }
    }

    private fun mapListState(bean: CollectionListBean): CollectionVM {
        // 记录总的收藏状态
        collected = bean.isSetCollect == 1
        // 收藏列表
        val result = arrayListOf<CollectionTheaterVM>()
        result.addAll(bean.list?.map { collectionItem ->
            toCollectionItem(collectionItem)
        } ?: emptyList())

        return CollectionVM(
            title = bean.title ?: "",
            id = bean.id,
            isCollection = bean.isSetCollect == 1,
            list = result,
        )
    }

    private fun toCollectionItem(bean: CollectionTheaterBean): CollectionTheaterVM {
        return CollectionTheaterVM(
            imgUrl = bean.coverUrl,
            title = bean.title,
            numLabel = if (bean.isOver == 2) {
                "${bean.total}集全"
            } else "更新至${bean.currentNum}集",
            theaterParentId = bean.id,
            introduction = bean.introduction ?: ""
        )
    }
}
