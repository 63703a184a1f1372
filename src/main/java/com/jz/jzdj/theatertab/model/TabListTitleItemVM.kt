/*
 * Holds an optional title text and title URL for a tab list.
 */
package com.jz.jzdj.theatertab.model

data class TabListTitleItemVM(
    val title: String?,
    val titleUrl: String?
)
