package com.jz.ad.core.model

/**
 * 下载类广告的合规信息(开发者、版本、隐私、权限、功能介绍)
 */
class AdComplianceInfo(
    var appName: String? = null,
    var appVersion: String? = null,
    var developerName: String? = null,
    var privacyUrl: String? = null,
    var permissionUrl: String? = null,
    var functionDescUrl: String? = null,
    var permissionsMap: Map<String, String>? = null,
)
