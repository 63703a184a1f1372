/*
 * Keeps the state of a gender-channel and interest picker. loadData fetches the options, builds
 * them into one mixed list of headers and selectable items, publishes that list in items, and
 * records the starting selections. The two update methods read the checked flags in items and
 * store the selected ids; after loading they also refresh hasChanges by comparing against the
 * starting ids. saveInterest sends the current ids and reports loading, success or failure through
 * saveResult.
 */
package com.jz.jzdj.setting.interest

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.ui.utils.PublishLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class MineInterestSettingVM : BaseViewModel() {

    /**
     * Holds the currently selected gender and interest ids, with nulls replaced by empty lists.
     */
    @Keep
    data class StatIdsBean(val gender: List<String>, val interest: List<String>)

    /**
     * The initial ids are the baseline captured during loading, and the selected ids are the
     * latest selection; hasChanges compares the two.
     */
    var initialGenderIds: List<String>? = null
    var selectedGenderIds: List<String>? = null

    var initialInterestIds: List<String>? = null
    var selectedInterestIds: List<String>? = null
    /**
     * Holds ChannelHeaderItem, GenderItem, InterestCateTitle and InterestItem entries in display
     * order.
     */
    var items = MutableLiveData<List<Any>?>()
    val hasChanges = MutableLiveData(false)
    val saveResult = PublishLiveData<Resource<Any>>()

    fun updateInterestSelection(isInitializing: Boolean = false) {
        // Does nothing until loadData has published a list.
        val currentList = items.value ?: return
        val interestItems = currentList.filterIsInstance<InterestItem>()

        // Checked items whose id is null are dropped, so the count matches the stored ids; for
        // example, three checked items with one null id give a count of 2.
        val selectedIds = interestItems.filter { it.checked.value == true }
            .mapNotNull { it.id }

        val countText = if (selectedIds.isNotEmpty()) {
            "(已选${selectedIds.size}个)"
        } else {
            ""
        }

        // Only the first interest title shows the count.
        val titleItem = currentList.filterIsInstance<InterestCateTitle>().firstOrNull()
        titleItem?.selectedCountText?.value = countText

        // During loading, the baseline and the selection are set to the same list and hasChanges
        // is left alone.
        if (isInitializing) {
            initialInterestIds = selectedIds
            selectedInterestIds = selectedIds
        } else {
            selectedInterestIds = selectedIds
            updateHasChanges()
        }
    }

    fun updateGenderSelection(isInitializing: Boolean = false) {
        val currentList = items.value ?: return
        // Ids keep the order of items, so the comparison in updateHasChanges, which checks order,
        // stays stable.
        val genderItems = currentList.mapNotNull { item ->
            if (item is GenderItem && item.checked.value == true) {
                item.id
            } else null
        }
        if (isInitializing) {
            initialGenderIds = genderItems
            selectedGenderIds = genderItems
        } else {
            selectedGenderIds = genderItems
            updateHasChanges()
        }
    }

    // Unchanged only when both selections equal their initial, non-null values
    fun updateHasChanges() {
        // A null baseline, for example before loading finishes, always makes this false, so
        // hasChanges becomes true.
        val genderSame = initialGenderIds?.equals(selectedGenderIds) == true
        val interestSame = initialInterestIds?.equals(selectedInterestIds) == true

        hasChanges.value = !(genderSame && interestSame)
    }

    fun getStatIds(): StatIdsBean {
        return StatIdsBean(
            selectedGenderIds ?: emptyList(),
            selectedInterestIds ?: emptyList()
        )
    }

    fun loadData() {
        rxHttpRequest {
            setLoadingType(2)
            // Publishes items first, then sets both baselines, because the update methods read
            // items.value.
            onRequest = {
                val data = UserRepository.getInterestPopList().await()
                var rspList: List<Any>? = null
                data.list?.let { response ->
                    rspList = response.mapIndexedNotNull { index, bean ->
                        bean.takeIf {
                            // Blank entries are skipped, but index still counts from the original
                            // position: with entries 0, 1 and 2 where 1 is blank, the items get
                            // indexes 0 and 2.
                            !it.id.isNullOrBlank() && !it.name.isNullOrBlank()
                        }?.run {
                            InterestItem(index, id, name, checked)
                        }
                    }.toMutableList()
                }

                if (rspList.isNullOrEmpty()) {
                    // This is set whenever no valid interest entry exists, because gender entries
                    // are only added in the other branch.
                    requestDataEmpty = true
                } else {
                    rspList = (rspList as MutableList<Any>).apply {
                        // The title goes in first and the gender block is then inserted ahead of
                        // it, which gives header, genders, title, interests.
                        add(0, InterestCateTitle("分类"))
                    }

                    // Gender channel entries go before the interest entries
                    rspList?.also {
                        if (data.sexChannelSetting?.sexChannelList.isNullOrEmpty()
                            .not()
                        ) {
                            (it as MutableList<Any>).addAll(0, mutableListOf<Any>().apply {
                                add(
                                    ChannelHeaderItem(data.sexChannelSetting!!.channelTitle ?: "频道")
                                )
                                // Missing gender ids and names become empty strings rather than
                                // being filtered out.
                                addAll(
                                    data.sexChannelSetting!!.sexChannelList!!.map { value ->
                                        GenderItem(
                                            id = value.id ?: "",
                                            name = value.name ?: "",
                                            sex = value.sex,
                                            checked = value.checked,
                                        )
                                    }
                                )
                            })
                        }
                    }
                }

                items.value = rspList
                updateGenderSelection(isInitializing = true)
                updateInterestSelection(isInitializing = true)
            }
        }
    }

    fun saveInterest() {
        // Loading is emitted before the request starts.
        saveResult.value = Resource.loading()
        rxHttpRequest {
            onRequest = {
                UserRepository.saveUserPreference(
                    selectedGenderIds,
                    selectedInterestIds
                ).await()
                saveResult.value = Resource.success("")
            }
            // Any failure maps to code -1, and the baselines stay unchanged, so hasChanges keeps
            // its value.
            onError = {
                saveResult.value = Resource.fail(-1, "保存失败")
            }
        }
    }
}
