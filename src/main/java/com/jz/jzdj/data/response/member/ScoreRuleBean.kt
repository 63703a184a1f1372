package com.jz.jzdj.data.response.member

/** The rating rules text of the score dialog; a null or blank rule keeps the cached text. */
data class ScoreRuleBean(
    val rule: String? = null,
)
