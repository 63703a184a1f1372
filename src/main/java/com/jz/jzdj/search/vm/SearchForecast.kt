/*
 * Holds one search suggestion: its text, as any CharSequence, and an optional category name.
 */
package com.jz.jzdj.search.vm

data class SearchForecast(val content: CharSequence, val cateName: String?)
