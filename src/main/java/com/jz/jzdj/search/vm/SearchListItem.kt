/*
 * Common row type for the search list; because it is sealed, a when over its rows can be
 * exhaustive.
 */
package com.jz.jzdj.search.vm

sealed interface SearchListItem
