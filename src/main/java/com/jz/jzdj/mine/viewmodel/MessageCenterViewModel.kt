/*
 * Loads the message centre list in pages of 20 through rxHttpRequest and publishes the results
 * through LiveData. A refresh fetches page 1 and resets the paging state, and each load-more
 * fetches the page after pageNum. Both turn the response into MessageItemVM rows through
 * convertMessages, with an EmptyVM footer on the last page. Read ids collected in pendingReadIds
 * are reported in a batch by updateReadId.
 */
package com.jz.jzdj.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.MessageCenterBean
import com.jz.jzdj.data.response.MessageItemVM
import com.jz.jzdj.data.vm.EmptyVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.TimeDateUtils

class MessageCenterViewModel : BaseViewModel() {

    /**
     * Holds the last page that loaded successfully; refreshData sets it back to 1.
     */
    private var pageNum = 1
    private val pageSize = 20

    val hasMore = MutableLiveData<Boolean>()
    val refreshItems = MutableLiveData<List<Any>>()
    val messageItems = MutableLiveData<List<Any>>()
    val pendingReadIds = MutableLiveData<Set<Int>>()

    /**
     * A running index stamped onto each item across pages, so page 1 gives 0..19 and the next page
     * continues from 20; refreshData resets it to 0.
     */
    private var eventIndex = 0
    private fun convertMessages(bean: MessageCenterBean): List<Any> {
        val items = bean.msgList?.map { msg ->
            MessageItemVM(
                id = msg.mid,
                title = if (msg.type == 1) "会员消息" else "系统消息",
                content = msg.content,
                createdAt = TimeDateUtils.formatMonthMinutes(msg.mtime * 1000),
                isRead = msg.readed == 1,
                type = msg.type,
                url = msg.linkUrl,
            ).apply { eventIndex = this@MessageCenterViewModel.eventIndex++ }
        } ?: emptyList()

        val list = items.toMutableList<Any>()
        // Footer item shown once the last page has been reached
        if (bean.isEnd && list.isNotEmpty()) {
            // A last page with no messages gets no footer, so refreshData can still see an empty
            // result.
            list.add(EmptyVM())
        }
        return list
    }

    fun loadMoreData() {
        rxHttpRequest {
            onRequest = {
                // The page number only advances once the request has succeeded
                val nextPage = pageNum + 1
                val bean = UserRecordRepository.getMessageCenter(nextPage, pageSize).await()
                hasMore.value = !bean.isEnd
                pageNum = nextPage
                messageItems.value = convertMessages(bean)
            }
            // pageNum is left unchanged and hasMore stays true, so the same page can be requested
            // again.
            onError = {
                hasMore.value = true
            }
        }
    }

    fun refreshData() {
        rxHttpRequest {
            onRequest = {
                val bean = UserRecordRepository.getMessageCenter(1, pageSize).await()
                hasMore.value = !bean.isEnd
                pageNum = 1
                eventIndex = 0
                val items = convertMessages(bean)
                if (items.isEmpty()) {
                    // On an empty first page, refreshItems is not updated and keeps its earlier
                    // value.
                    requestDataEmpty = true
                } else {
                    refreshItems.value = items
                }
            }
            loadingType = 0
            onError = {
                hasMore.value = false
            }
        }
    }

    fun reportCenterMessageClick() {
        rxHttpRequest {
            onRequest = {
                UserRecordRepository.clickMessageRedDot().await()
            }
            loadingType = 0
        }
    }

    fun updateReadId() {
        val ids = pendingReadIds.value.orEmpty()
        // With nothing pending, no request is sent.
        if (ids.isEmpty()) return
        rxHttpRequest {
            // Only the ids that were sent are removed afterwards. If {1,2} is sent while 3 is
            // added, 3 stays pending.
            onRequest = {
                UserRecordRepository.markMessagesRead(ids).await()
                pendingReadIds.value = pendingReadIds.value.orEmpty() - ids
            }
            loadingType = 0
        }
    }
}
