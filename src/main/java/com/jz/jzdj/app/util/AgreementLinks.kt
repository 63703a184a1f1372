package com.jz.jzdj.app.util

/** This text with its 《…》 agreement titles as links in linkColor (AppUiUtils.highlightAgreementLinks). */
fun String.highlightAgreementLinks(linkColor: String): android.text.SpannableStringBuilder =
    AppUiUtils.highlightAgreementLinks(this, linkColor)
