package com.jz.jzdj.app.presenter

/**
 * Supplies a string tag for whoever implements it.
 */
interface TagProvider {
    fun getTag(): String?

    /** The page name the page-source trail records; a fragment's getTag() is its FragmentManager tag, so fragments override this. */
    val pageTag: String get() = getTag().orEmpty()
}
