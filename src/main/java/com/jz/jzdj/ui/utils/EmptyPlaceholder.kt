/*
 * Declares an empty class with no members, state or behavior.
 */
package com.jz.jzdj.ui.utils

class EmptyPlaceholder
