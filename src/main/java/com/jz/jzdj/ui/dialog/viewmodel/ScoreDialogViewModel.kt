/*
 * Provides the score-rule text for a score dialog as LiveData. The text starts as a cached server
 * rule or, if none is cached, a built-in template filled with the remote mark_config point value
 * and the app name. One server fetch per process replaces that text and caches it once it returns
 * a non-blank rule.
 */
package com.jz.jzdj.ui.dialog.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.MarkConfig
import com.jz.remote.config.RemoteConfig
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.SPUtils

class ScoreDialogViewModel : BaseViewModel() {

    /**
     * Initializers run in declaration order, so this block starts before scoreRule is assigned.
     * loaded is shared by all instances, so later instances skip the fetch.
     */
    init {
        if (!loaded) {
            loadScoreRule()
        }
    }

    val scoreRule = MutableLiveData<String>(buildScoreRuleText())

    private fun buildScoreRuleText(): String {
        val cfg = RemoteConfig.getConfigValue(
            key = "mark_config",
            default = MarkConfig(1, 5, 20)
        )
        val mins = cfg.point
        val appName = AppUtils.getAppName()
        val defaultRule = """
        1. 需要观看短剧内容满足 $mins 分钟才能解锁评分功能；
        2. 用户观看时长以每 30 天为周期累计计算，统计范围包含${appName}App；
        3. 评分会以用户最新一次打分时提交的评分为准；
        4. 平台会持续进行评分巡检和算法升级，坚决打击恶意刷分等违规行为，违规评分不计入最终评分结果。
    """.trimIndent()

        // A rule saved by loadScoreRule takes precedence over the built-in default.
        return SPUtils.getGlobalValue("score_rule_str", defaultRule)
    }

    private fun loadScoreRule() {
        rxHttpRequest {
            setOnRequest {
                val backRule = TheaterRepository.getScoreRule().await().rule
                // Null or blank rules are dropped, which leaves loaded false so the next instance
                // fetches again.
                backRule.let {
                    if (it.isNullOrBlank()) null else it
                }?.let {
                    loaded = true
                    scoreRule.value = it
                    SPUtils.putGlobalValue("score_rule_str", it)
                }
            }
        }
    }

    companion object {
        private var loaded = false
    }
}
