/*
 * Holds a nullable list of keyword strings.
 */
package com.jz.jzdj.data.response

data class KeywordsListBean(
    val list: ArrayList<String>?
)
