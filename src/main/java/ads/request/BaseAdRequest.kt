package ads.request

import androidx.collection.ArrayMap

/**
 * 广告加载请求基类。
 */
abstract class BaseAdRequest {
    /** 广告位标识。*/
    var position = ""

    /** 广告 ID。*/
    var adId = ""

    /** 具体广告位标识。*/
    var placementId = ""

    /** 广告来源。*/
    var source = ""

    /** 广告参数集合。*/
    var params: ArrayMap<String, Any> = ArrayMap()

    /** 广告额外参数。*/
    var extras: ArrayMap<String, Any> = ArrayMap()

    /** 广告配置项。*/
    var options: ArrayMap<String, Any> = ArrayMap()

    /** 广告加载超时时间。*/
    var timeout = 3500L
}
