/*
 * Holds one ad-network entry read from a JSON object.
 */
package com.jz.ad.core.net.entity

import org.json.JSONObject

/**
 * 广告联盟信息(服务端 adns 的一项)：联盟 id 与其 appId
 */
class AdAdnInfo {
    var adnId: String? = null
    var appId: String? = null

    fun parse(json: JSONObject?) {
        json ?: return
        // optString gives an empty string for a missing key, so missing or empty values become
        // null. A null json leaves both fields unchanged.
        adnId = json.optString("adn_id").takeIf { it.isNotEmpty() }
        appId = json.optString("app_id").takeIf { it.isNotEmpty() }
    }
}
