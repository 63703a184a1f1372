/*
 * Checks the installed app's signing certificate digests against expected SHA-1 and MD5 values and
 * caches a result code in signResult: -1 unchecked, 0 mismatch, 1 match. The expected values hold
 * placeholder pairs, which decodeTargets replaces from charMap before the first comparison.
 */
package com.jz.jzdj.app.presenter

import com.blankj.utilcode.util.AppUtils
import com.lib.base_module.api.ConstantChange
import com.lib.common.ext.logWarn

object SignCheckPresent {

    //这是XY目标包
    private var targetSha1 = "Z8:84:5E:27:91:74:DE:2E:5A:F7:F2:CC:79:OP:9A:65:FK:A0:EF:49"
    private var targetMd5 = "CA:36:2F:8A:DA:C6:25:02:CC:D8:XX:D6:2D:B7:9F:SS"
    private var signResult = -1
    private var lock = byteArrayOf(0)
    private val charMap: Map<String, String> = mapOf(
        "Z8" to "C5",
        "XX" to "24",
        "D8" to "85",
        "SS" to "56",
        "OP" to "1F",
        "FK" to "CF"
    )

    //将目标值中的占位字符替换为真实值
    private fun decodeTargets() {
        for ((key, value) in charMap) {
            targetSha1 = targetSha1.replace(key, value)
            targetMd5 = targetMd5.replace(key, value)
        }
    }

    fun isSignValid(): Boolean {
        synchronized(lock) {
            if (signResult < 0) {
                decodeTargets()
            }
            // When isNotXyApp is true, the app passes without a digest check and signResult stays
            // -1, which isSignValid also reports as valid.
            if (ConstantChange.isNotXyApp()) {
                return true
            }
            val sha1sb = StringBuilder()
            val md5sb = StringBuilder()
            for (s in AppUtils.getAppSignaturesSHA1()) {
                sha1sb.append(s)
            }
            for (s in AppUtils.getAppSignaturesMD5()) {
                md5sb.append(s)
            }
            // All signatures are concatenated and colons are stripped on both sides; both digests
            // must match for the result to be 1.
            val sha1Result = sha1sb.toString().replace(":", "") == targetSha1.replace(":", "")
            val md5Result = md5sb.toString().replace(":", "") == targetMd5.replace(":", "")
            logWarn("sha1Result:${sha1Result} tar:${targetSha1} cur:${sha1sb}", "SignCheckPresent")
            logWarn("md5Result:${md5Result} tar:${targetMd5} cur:${md5sb}", "SignCheckPresent")
            signResult = if (sha1Result && md5Result) 1 else 0
        }
        return signResult != 0
    }
}
