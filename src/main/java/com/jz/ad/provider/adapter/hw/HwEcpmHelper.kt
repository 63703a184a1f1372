/*
 * Reads the price entry as an integer, giving 0 when it is missing or not an integer ("12.5" gives
 * 0).
 */
package com.jz.ad.provider.adapter.hw

object HwEcpmHelper {

    fun getEcpm(ext: Map<String, String>):Int{
        val price = ext["price"] ?: return 0
        return  price.toIntOrNull() ?: 0
    }


}
