package com.lib.common.ext

/**
 * EmptyString Default String value
 */
const val EMPTY_STRING = ""
