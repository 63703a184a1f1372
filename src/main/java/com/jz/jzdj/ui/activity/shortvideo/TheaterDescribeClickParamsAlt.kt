/*
 * Second name for TheaterDescribeClickParams; it is the same class, not a copy.
 */
package com.jz.jzdj.ui.activity.shortvideo

internal typealias TheaterDescribeClickParamsAlt = TheaterDescribeClickParams
