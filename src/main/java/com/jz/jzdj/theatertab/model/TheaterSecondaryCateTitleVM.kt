/*
 * Carries only a nullable title for a secondary category heading.
 */
package com.jz.jzdj.theatertab.model

data class TheaterSecondaryCateTitleVM(
    val title: String?
)
