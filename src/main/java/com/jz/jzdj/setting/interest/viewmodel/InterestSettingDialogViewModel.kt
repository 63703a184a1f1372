/*
 * Holds the rows of an interest-setting dialog, turns their selection flags into lists of stat
 * IDs, and exposes a LiveData flag for the submit button. itemVms is lateinit and must be assigned
 * before either update method runs. Each update method rewrites its own ID list and then calls
 * refreshNoneSelected, so the flag reflects both lists. buildStatIds packages the lists for
 * submission, while onShowReport sends a separate request and records its outcome in
 * reportSuccess.
 */
package com.jz.jzdj.setting.interest.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRepository
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.jz.jzdj.setting.interest.GenderItem
import com.jz.jzdj.setting.interest.InterestCateTitle
import com.jz.jzdj.setting.interest.InterestItem

/**
 * 感兴趣设置弹窗 VM
 * 职责：持有列表数据、维护选中状态、上报弹窗展示
 */
class InterestSettingDialogViewModel : BaseViewModel() {

    /** 条目列表（标题 + 兴趣项 + 性别项） */
    lateinit var itemVms: List<Any>

    /** 是否有任意性别或兴趣被选中（用于控制提交按钮样式） */
    val noneSelected = MutableLiveData(false)

    /** 已选中的性别统计ID列表 */
    var selectedGenders: List<String>? = null

    /** 已选中的兴趣统计ID列表 */
    var selectedInterests: List<String>? = null

    /** 上报是否成功 */
    val reportSuccess = MutableLiveData(false)

    /**
     * 更新兴趣选中状态
     * - 收集已选兴趣的 statId
     * - 更新「兴趣选择」标题的副标题为已选个数
     * - 刷新 noneSelected
     */
    fun updateInterestSelection() {
        // Rows whose selected value is null or false are skipped, and rows with a null statId are
        // dropped, so the list can be shorter than the number of ticked rows.
        val list = itemVms.filterIsInstance<InterestItem>()
            .filter { it.selected.value == true }
            .mapNotNull { it.statId }
        selectedInterests = list
        val subTitle = if (list.isNotEmpty()) "(已选${list.size}个)" else ""
        // Only the first InterestCateTitle row is updated, and nothing happens if there is none;
        // an empty selection clears its subtitle.
        itemVms.filterIsInstance<InterestCateTitle>().firstOrNull()?.subtitle?.value = subTitle
        refreshNoneSelected()
    }

    /**
     * 更新性别选中状态
     * - 收集已选性别的 statId
     * - 保存到统计ID列表字段
     * - 刷新 noneSelected（与兴趣共同决定）
     */
    fun updateGenderSelection() {
        val list = itemVms.filterIsInstance<GenderItem>()
            .filter { it.selected.value == true }
            .mapNotNull { it.statId }
        selectedGenders = list
        refreshNoneSelected()
    }

    /**
     * 刷新选中状态
     * - 性别或兴趣任一非空 → true
     * - 两者都为空 → false
     */
    fun refreshNoneSelected() {
        val allGenders = selectedGenders
        val allInterests = selectedInterests
        // A list that has never been set is null and counts as empty, so before any update both
        // sides count as nothing chosen.
        val noneSelected = (allGenders.isNullOrEmpty() && allInterests.isNullOrEmpty())
        this.noneSelected.value = !noneSelected
    }

    /**
     * 构造提交用的数据ID
     * - 仅包含已选项
     */
    fun buildStatIds(): StatIdsBean {
        // Null lists become empty lists, so both bean fields are always non-null.
        return StatIdsBean(
            selectedGenders ?: emptyList(),
            selectedInterests ?: emptyList()
        )
    }

    @Keep
    data class StatIdsBean(
        val gender: List<String>,
        val interest: List<String>
    )

    fun onShowReport() {
        rxHttpRequest {
            // reportSuccess becomes true only after the await returns without throwing; a failure
            // goes to onError, which sets it to false.
            onRequest = {
                UserRepository.reportPopAction().await()
                reportSuccess.value = true
            }
            onError = { reportSuccess.value = false }
            loadingType = 0
        }
    }
}
