package app.device.encode

import android.os.Build
import android.util.Base64
import kotlin.text.Charsets

object RouteDataEncoder {
    @JvmStatic
    fun encode(
        deviceId: String?,
        channel: String?,
        version: String?,
        token: String?,
    ): String {
        val model = Build.MODEL
        val brand = Build.BRAND
        val sb = StringBuilder()
            .append("1")
            .append("\u0001")
            .append(version)
            .append("\u0001")
            .append(deviceId)
            .append("\u0001")
            .append(model)
            .append("\u0001")
            .append(brand)
            .append("\u0001")
            .append(channel)
            .append("\u0001")
            .append(token)
        // Flag 2 is Base64.NO_WRAP, so the result is one line with no line breaks; null arguments
        // were appended as the text "null".
        return Base64.encode(sb.toString().toByteArray(Charsets.UTF_8), 2).toString(Charsets.UTF_8)
    }
}
