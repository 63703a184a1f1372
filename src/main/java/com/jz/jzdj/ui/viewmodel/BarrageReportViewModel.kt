/*
 * Loads the barrage report tags and submits a report through TheaterRepository, publishing the
 * outcomes to two LiveData fields. Loaded tags become view-model items in tags. A submission sets
 * reportSubmitted to true on success and false on error.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.FeedbackTags
import com.jz.jzdj.data.vm.BarrageReportBeanVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.logWarn

class BarrageReportViewModel : BaseViewModel() {

    val tags = MutableLiveData<List<BarrageReportBeanVM>>()

    val reportSubmitted = MutableLiveData(false)

    fun loadBarrageReportTags() {
        rxHttpRequest {
            setOnRequest {
                val barrageReportTagsResult = TheaterRepository.feedbackTags().await()
                // A null or empty list and a failed request both leave tags holding an empty list,
                // so observers get an update rather than nothing.
                if (barrageReportTagsResult.list.isNullOrEmpty()) {
                    tags.value = mutableListOf()
                } else {
                    tags.value = barrageReportTagsResult.toBarrageReportList()
                    logWarn("barrageReportTags.value:${tags.value}", "barrage")
                }
            }
            setOnError {
                tags.value = mutableListOf()
            }
        }
    }

    fun postBarrageReport(
        selectedTageId: Int,
        selectedTagId: Int,
        episodeId: Int,
        feedbackContent: String,
        barrageContent: String,
    ) {
        rxHttpRequest {
            setOnRequest {
                TheaterRepository.submitFeedback(
                    selectedTageId, selectedTagId, episodeId, feedbackContent, barrageContent
                ).await()
                // This is set only after the await completes, so a thrown error skips it and the
                // error handler stores false instead.
                reportSubmitted.value = true
            }
            setOnError {
                reportSubmitted.value = false
            }
        }
    }

    // Tags without a name are skipped, but still count for the position index
    private fun FeedbackTags.toBarrageReportList(): List<BarrageReportBeanVM> {
        val result = ArrayList<BarrageReportBeanVM>()
        list?.forEachIndexed { index, tag ->
            val name = tag.name
            if (name != null) {
                // Each item keeps its source index, uses id 0 when the tag has none, and starts
                // unselected; names [A, null, B] give items at index 0 and 2.
                result.add(BarrageReportBeanVM(index, tag.id ?: 0, name, false))
            }
        }
        return result
    }
}
