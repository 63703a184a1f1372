package ads.request

import com.jz.jzdj.ad.core.AdInfo2

/**
 * BaseAdRequest 扩展函数，将 AdInfo2 的配置字段批量填充到请求对象。
 *
 * @param adInfo 广告配置
 */
fun BaseAdRequest.applyAdInfo(adInfo: AdInfo2) {
    adId = adInfo.id
    placementId = adInfo.type
    source = adInfo.source
    // Extras are merged into params; existing keys are overwritten, others kept.
    adInfo.extras.forEach {
        params[it.key] = it.value
    }
}
