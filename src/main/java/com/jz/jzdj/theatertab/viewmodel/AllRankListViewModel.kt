/*
 * Fetches the ranking-list tab configuration over the network and publishes it to the screen as
 * LiveData. loadTabs awaits TheaterRepository.rankingTabs() inside rxHttpRequest. It then sets
 * titleLiveData from rankRuleDesc and sets tabsLiveData to the entries converted by toTabVmList.
 * appBarCollapsed is kept separately, and each assignment to it is copied into
 * appBarState.liveFlag.
 */
package com.jz.jzdj.theatertab.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.theatertab.model.AllRankListStateVM
import com.jz.jzdj.theatertab.model.AllRankListSubTabVM
import com.jz.jzdj.theatertab.model.AllRankListTabVM
import com.jz.jzdj.theatertab.model.AllRankListTabsConfigBean
import com.jz.jzdj.theatertab.view.AllRankListActivity
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.observableWithGuard

class AllRankListViewModel : BaseViewModel() {

    /**
     * 头部信息状态
     */
    val appBarState: AllRankListStateVM = AllRankListStateVM()

    val tabsLiveData: MutableLiveData<List<AllRankListTabVM>> = MutableLiveData()

    var selectedTabIndex: Int = 0

    /**
     * 头部是否折叠的
     */
    var appBarCollapsed: Boolean by observableWithGuard(false) {
        appBarState.liveFlag.value = it
    }

    val titleLiveData: MutableLiveData<String> = MutableLiveData()


    /**
     * Builds one tab model for each config entry whose kindType equals the type of some
     * RankListType, and drops every other entry. The result can therefore be shorter than
     * config.list, or empty. A null name or background image becomes "", and a null generalClass
     * becomes an empty sub-tab list.
     */
    private fun toTabVmList(config: AllRankListTabsConfigBean): List<AllRankListTabVM> {
        return mutableListOf<AllRankListTabVM>().apply {
            config.list.forEach { item ->
                // 只保留能识别的榜单类型
                val rankType = AllRankListActivity.RankListType.values().firstOrNull { it.type == item.kindType }
                if (rankType != null) {
                    add(
                        AllRankListTabVM(
                            id = item.id,
                            title = item.name ?: "",
                            isHot = item.isKindOne,
                            tabType = rankType,
                            isDefault = item.isDefaultSelection,
                            topBgImgUrl = item.topBackgroundImage ?: "",
                            subTabs = item.generalClass?.map {
                                AllRankListSubTabVM(it.secondId, it.secondName ?: "", it.isDefaultSelection)
                            } ?: emptyList(),
                            ruleDesc = item.ruleDetailDesc,
                        )
                    )
                }
            }
        }
    }

    fun loadTabs() {
        rxHttpRequest {
            onRequest = {
                TheaterRepository.rankingTabs().let {
                    it.await().let { config ->
                        titleLiveData.value = config.rankRuleDesc
                        tabsLiveData.value = toTabVmList(config)
                    }
                }
            }
            loadingType = 2
        }
    }
}
