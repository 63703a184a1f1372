/*
 * Pairs two config ids, both 0 by default.
 */
package reward

/**
 * 一个激励广告位：[adConfigId] 是服务端的广告任务类型(即 [type])，[adSourceConfigId] 是其广告来源配置
 */
data class AdPosition(val adConfigId: Int = 0, val adSourceConfigId: Int = 0) {
    /**
     * Returns adConfigId itself.
     */
    val type: Int
        get() = adConfigId
}
