/*
 * Upgrade payload read from JSON; show decides whether UpgradeLauncher opens UpgradeDialog.
 */
package com.jz.jzdj.app.upgrade.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class UpgradeInfo(
    val id: Int,
    val title: String,
    val desc: String,
    val force: Boolean,
    val show: Boolean,
    val download: String,
)
