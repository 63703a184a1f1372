/*
 * Mutable ad record; every field defaults to empty, and toString prints id, type and source but
 * not extras.
 */
package com.jz.jzdj.ad.core

import androidx.collection.ArrayMap

/**
 * 广告信息
 */
class AdInfo2 {
    var id: String = ""
    var type: String = ""
    var extras: ArrayMap<String, Any> = ArrayMap()
    var source: String = ""
    
    override fun toString(): String {
        return "AdInfo(id='$id', type='$type', source='$source')"
    }

}
