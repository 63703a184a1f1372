package com.jz.ad.provider.adapter.bd.wrapper

import com.baidu.mobads.sdk.api.ExpressResponse

/**
 * 百度模板信息流广告的隐私(权限、隐私协议)页面事件：聚合层不处理，交给 SDK 自己展示
 */
class BdFeedExpressAdPrivacyListener : ExpressResponse.AdPrivacyListener
