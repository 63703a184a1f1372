/*
 * Reads an ecpm value from an ad's extra map.
 */
package com.jz.ad.provider.adapter.csj

internal object CsjEcpmHelper {

    /**
     * Returns ext["price"] as an integer. A null map, a missing key or non-integer text such as
     * "12.5" gives 0.
     */
    fun getMaterialEcpm(ext: MutableMap<String, Any>?): Int {
        if (null != ext) {
            ext["price"]?.let {
                val price = it.toString()
                price.toIntOrNull()?.let { realPrice ->
                    return realPrice
                }
            }
        }
        return 0
    }

}
