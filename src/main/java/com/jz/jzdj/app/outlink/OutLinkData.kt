/*
 * Pairs an out-link payload of any type with the OutLinkType that says how to read it.
 */
package com.jz.jzdj.app.outlink

data class OutLinkData<T>(val value: T, val type: OutLinkType)
