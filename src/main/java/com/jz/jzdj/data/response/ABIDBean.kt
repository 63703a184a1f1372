/*
 * Holds a single mutable, nullable ab_id string with no default value.
 */
package com.jz.jzdj.data.response

data class  ABIDBean (
        var ab_id:String?
        )
