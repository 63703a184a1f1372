package device.vendor

import android.os.Build

/**
 * 设备厂商检测工具类
 *
 * 提供方法用于判断当前设备是否属于特定品牌（如华为、荣耀、小米等）。
 */
object VendorDetector {
    /**
     * EMUI（用户界面）系统版本属性键
     */
    const val EMUI_PROPERTY = "ro.build.version.emui"



    /**
     * 判断设备是否使用 EMUI 系统
     *
     * @return 如果系统属性中存在 EMUI 版本，则返回 true；否则返回 false。
     */
    fun isEmui(): Boolean {
        // Any failure to start getprop or read its output counts as not EMUI.
        return try {
            @Suppress("DEPRECATION")
            val process = Runtime.getRuntime().exec("getprop $EMUI_PROPERTY")
            val line = process.inputStream.use { ins ->
                ins.bufferedReader().use { it.readLine() }
            }
            // Only the first output line is read; a null or empty line means the EMUI property has
            // no value.
            !line.isNullOrEmpty()
        } catch (e: Exception) {
            false
        }
    }



    /**
     * 判断设备是否为华为品牌
     *
     * @return 如果是 HUAWEI 品牌且处于 EMUI 环境下，则返回 true。
     */
    fun isHuawei(): Boolean {
        // Both the EMUI check and the manufacturer must match, and every call starts a new getprop
        // process.
        return isEmui() && Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
    }



    /**
     * 判断设备是否为荣耀品牌
     *
     * @return 如果是 HONOR 品牌且处于 EMUI 环境下，则返回 true。
     */
    fun isHonor(): Boolean {
        return isEmui() && Build.MANUFACTURER.equals("HONOR", ignoreCase = true)
    }



    /**
     * 判断设备是否为小米品牌
     *
     * @return 如果制造商为 xiaomi，则返回 true。
     */
    fun isXiaomi(): Boolean {
        // Unlike isHuawei and isHonor, there is no EMUI check here, only a case-insensitive
        // manufacturer match.
        return Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)
    }



    /**
     * 判断设备是否为欧珀品牌
     *
     * @return 如果制造商为 OPPO，则返回 true。
     */
    fun isOppo(): Boolean {
        return Build.MANUFACTURER.equals("OPPO", ignoreCase = true)
    }



    /**
     * 判断设备是否为维沃品牌
     *
     * @return 如果制造商为 vivo，则返回 true。
     */
    fun isVivo(): Boolean {
        return Build.MANUFACTURER.equals("vivo", ignoreCase = true)
    }
}
