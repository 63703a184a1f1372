/*
 * Loads the real-time hot list, maps it into row view models and publishes them through a
 * RankListPageVm bound to the layout as rankPage. loadData requests the list and hands the result
 * to update, which sets the formatted title and the mapped rows. A row click logs analytics, marks
 * the page for refresh and emits on clickedTheaterFlow, while the rule listener emits "show_rule"
 * on ruleEventFlow. refresh reloads without a loading indicator, and only after such a click.
 */
package com.jz.jzdj.ui.activity.rank.model

import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding

import com.jz.jzdj.BR
import com.jz.jzdj.R
import util.timestamp.Timestamp
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.createReplayFlow
import com.lib.common.ext.getAppContext

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.flow.Flow

class RankListViewModel : BaseViewModel() {

    /**
     * Set by a row click and cleared by refresh, so refresh reloads at most once per click.
     */
    private var needRefresh = false
    /**
     * Triple order is parentId, theaterId, one-based position.
     */
    private val clickedTheater = createReplayFlow<Triple<Int,Int,Int>>()
    private val ruleEvents = createReplayFlow<String>()
    private val pageVm = RankListPageVm(
        onRuleClick = { ruleEvents.tryEmit("show_rule") }
    )

    val clickedTheaterFlow: Flow<Triple<Int, Int, Int>>
        get() = clickedTheater

    val ruleEventFlow: Flow<String>
        get() = ruleEvents

    private fun update(page: RankListPage) {
        val context = getAppContext()
        val millis = Timestamp.toMillis(page.uTime.value)
        // Minute precision, so seconds are dropped from the title.
        val timeStr = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA).format(millis)
        val title = context.getString(R.string.rank_list_update_time_format, timeStr)
        pageVm.title.value = title
        // index is zero-based here; toVm turns it into the displayed position and picks the medal
        // icon from it.
        pageVm.items.value = page.list.mapIndexed { index, item -> with(item) { toVm(index) } }
    }

    override fun bindView(binding: ViewDataBinding) {
        binding.setVariable(BR.rankPage, pageVm)
    }

    /**
     * Indexes 0, 1 and 2 get the first, second and third rank images; any other index, negatives
     * included, gets null.
     */
    fun getRankDrawable(index: Int): Drawable? {
        return when (index) {
            0 -> {
                AppCompatResources.getDrawable(getAppContext(), R.mipmap.ic_rank_list_first)
            }
            1 -> {
                AppCompatResources.getDrawable(getAppContext(), R.mipmap.ic_rank_list_second)
            }
            2 -> {
                AppCompatResources.getDrawable(getAppContext(), R.mipmap.ic_rank_list_third)
            }
            else -> {
                null
            }
        }
    }

    fun loadData(needLoading: Boolean = true) {
        rxHttpRequest {
            onRequest = {
                val result = TheaterRepository.realTimeHotList().await()
                update(result)
            }
            // loading type 2 only when a loading indicator is wanted, otherwise 0
            loadingType = if (needLoading) 2 else 0
        }
    }

    fun refresh() {
        if (!needRefresh) {
            return
        }
        needRefresh = false
        loadData(false)
    }

    /**
     * Keeps at most the first two tags, so four tags become two; lists of two or fewer pass
     * through unchanged.
     */
    fun limitTags(tags: List<RankTag>): List<RankTag> {
        return if (tags.size > 2) {
            return tags.subList(0, 2)
        } else {
            tags
        }
    }

    fun RankListItem.toVm(index: Int): RankListItemVm {
        return RankListItemVm(
            parentId = parentId,
            index = (index + 1).toString(),
            icon = getRankDrawable(index),
            cover = coverUrl,
            title = title,
            description = introduction,
            hot = numDesc,
            tags = limitTags(tags).map { it.className },
            onClick = {
                AnalyticsEvents.trackClick(
                    "page_real_time_hot_theater_cover_click",
                    PageSourceTracker.getCurrentPageSource()
                ){
                    putAnyValue("theater_id", this@toVm.parentId)
                    // One-based, so the top row reports 1, matching the exposure event's index
                    // string.
                    putAnyValue("position", index + 1)
                    putAnyValue("action", "click")
                    putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                    putAnyValue("element_type", "theater")
                    putAnyValue("element_id", this@toVm.parentId)
                    putAnyValue("element_args-position", index + 1)
                }

                needRefresh = true
                clickedTheater.tryEmit(Triple(this@toVm.parentId,this@toVm.theaterId,index+1))
            }
        )
    }

}
