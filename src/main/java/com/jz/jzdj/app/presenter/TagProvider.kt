package com.jz.jzdj.app.presenter

/**
 * Supplies a string tag for whoever implements it.
 */
interface TagProvider {
    fun getTag(): String
}
