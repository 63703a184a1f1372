/*
 * Declares an empty class with no fields or methods.
 */
package com.jz.jzdj.log

class LogEmptyHolder {
}
