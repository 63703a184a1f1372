/*
 * Fetches the find page top tab config, publishes it to findTabsConfig, then stores it through
 * SPUtils under find_tabs_config.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.common.util.SPUtils

suspend fun MainViewModel.loadFindTopTabsConfig() {
    val findTabsConfigBean = TheaterRepository.findTabs().await()
    findTabsConfig.value = findTabsConfigBean
    SPUtils.putUserValue("find_tabs_config", findTabsConfigBean)
}
