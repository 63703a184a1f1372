/*
 * Lets callers ask whether a page is currently visible through one read-only flag.
 */
package com.jz.jzdj.findtab.view

interface PageVisibilityAware {
    val isPageVisible: Boolean
}
