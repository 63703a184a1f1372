package com.jz.jzdj.app.upgrade.process

/**
 * One APK download: source is the URL the upgrade names, fileName the APK's name (without
 * ".apk") in the external cache.
 */
data class UpgradeTask(val source: String, val fileName: String)
