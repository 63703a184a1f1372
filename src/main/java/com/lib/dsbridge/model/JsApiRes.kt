/*
 * Generic holder pairing a data payload with a method name.
 */
package com.lib.dsbridge.model

data class JsApiRes<T>(
    var data: T,
    var method:String = ""
) {
    /**
     * Declared in the body, so data-class equals, hashCode, copy and toString ignore code.
     */
    var code = "200"
}
