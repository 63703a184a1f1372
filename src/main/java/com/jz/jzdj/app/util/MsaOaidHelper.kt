/*
 * Obtains the device OAID through MdidSdkHelper, stores it in SPUtils under "msa_oaid" and
 * publishes it through msaOaid and msaOaidLd. Control starts at initSDK, which loads a certificate
 * and hands it to InitCert. Success goes on to getOaid and failure goes to updateCert, which
 * downloads a certificate, saves it and calls initSDK again, so the two methods loop until one
 * succeeds or a counter runs out. getOaid registers this object as the listener, and onSupport
 * either receives the ID or requests permission, whose grant re-enters getOaid through
 * PermissionCallback.
 */
package com.jz.jzdj.app.util

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.jz.jzdj.data.repository.AppConfigRepository
import com.jz.jzdj.http.getAutoCatchMainScope
import com.lib.common.ext.getAppContext
import com.lib.common.ext.logDebug
import com.lib.common.ext.logInfo
import com.lib.common.ext.logVerbose
import com.lib.common.ext.logWarn
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import crash.reporting.CrashReporter
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * OAID帮助类
 */
object MsaOaidHelper: IIdentifierListener {

    const val TAG = "MsaOaidHelper"

    /**
     * Holds no value until a non-blank ID is restored or received, and is written here only
     * through updateMsaOaidLd.
     */
    val msaOaidLd = MutableLiveData<String>()

    /**
     * Empty until an ID is restored or received; Volatile so a write on one thread is seen by
     * reads on others.
     */
    @Volatile
    var msaOaid: String = ""

    /**
     * Runs on first access to the object, so a stored OAID is usable before the SDK answers; a
     * blank stored value goes into msaOaid but is not posted.
     */
    init {
        val oaid = SPUtils.getGlobalValue("msa_oaid", "")
        logDebug("sp中获取的msaoaid = $oaid", TAG)
        oaid.takeIf { it.isNotBlank() }?.let {
            updateMsaOaidLd(it)
        }
        msaOaid = oaid
    }

    //初始化的重试次数
    var tryIniTime = 10
    /**
     * Both counters are decremented before the check, so starting from 10 each allows ten attempts
     * (values 9 down to 0), and the eleventh call stops at -1.
     */
    var tryCertTime = 10

    /**
     * The result is delivered later to onSupport; the returned code only tells whether that
     * callback will come.
     */
    internal fun getOaid() {
        //告诉SDK要获取OAID,如果OAID不能用的时候需要重新获取证书
        val code: Int =
            MdidSdkHelper.InitSdk(getAppContext(), false, true, false, false, this)
        onMsaOaidInitResult(code)
    }

    private fun onMsaOaidInitResult(code: Int) {
        // InitSdk 的返回码
        when (code) {
            1008610 ->
                logVerbose(
                    "onMsaOaidInitResult: 获取接口是同步的，SDK内部会回调onSupport",
                    TAG
                )

            1008613 ->
                logWarn(
                    "onMsaOaidInitResult: 加载配置文件出错, SDK内部不会回调onSupport",
                    TAG
                )

            1008611 ->
                logWarn(
                    "onMsaOaidInitResult: 不支持的设备厂商, SDK内部不会回调onSupport",
                    TAG
                )

            1008612 ->
                logWarn(
                    "onMsaOaidInitResult: 不支持的设备, SDK内部不会回调onSupport",
                    TAG
                )

            1008614 ->
                logVerbose(
                    "onMsaOaidInitResult: 获取接口是异步的，SDK内部会回调onSupport",
                    TAG
                )

            1008615 ->
                logWarn(
                    "onMsaOaidInitResult: sdk调用出错, SSDK内部不会回调onSupport",
                    TAG
                )

            // This is the only code that leads to another attempt, a certificate download; every
            // other code is just logged.
            1008616 -> {
                logWarn(
                    "onMsaOaidInitResult: 证书未初始化或证书无效，SDK内部不会回调onSupport",
                    TAG
                )
                updateCert()
            }

            else -> {
                logInfo(
                    "onMsaOaidInitResult: sdk版本高可能出现的情况，无法确定是否调用onSupport，不影响成功的OAID获取",
                    TAG
                )
            }
        }
    }

    /**
     * Skipping equal values avoids re-notifying observers with the same ID; postValue allows calls
     * from any thread.
     */
    private fun updateMsaOaidLd(it: String) {
        if (it != msaOaidLd.value) {
            msaOaidLd.postValue(it)
        }
    }

    /**
     * Reads the asset named "<package>.cert.pem" and adds a newline after each line so the PEM
     * layout survives; returns null if the asset cannot be opened or read.
     */
    private fun loadPemContentFromAssetFile(context: Context): String? {
        return try {
            logDebug("load oaid pem frome assent:" + "${getAppContext().packageName}.cert.pem", TAG)
            val inputStream = context.assets.open("${getAppContext().packageName}.cert.pem")

            inputStream.bufferedReader().useLines { lines ->
                val result = StringBuilder()
                lines.forEach { line ->
                    result.append(line)
                    result.append('\n')  // 保持换行格式
                }
                result.toString()
            }
        } catch (e: IOException) {
            logWarn(
                "loadPemFromAssetFile: loadPemFromAssetFile failed", TAG
            )
            null
        }
    }

    /**
     * Each call that passes the counter check fetches a certificate and saves it under the key
     * that initSDK reads first.
     */
    internal fun updateCert() {
        tryCertTime--
        if (tryCertTime < 0) {
            logDebug("initMSAOAID: 尝试从接口中获取证书达上限", TAG)
            return
        }
        logWarn("initMSAOAID: 尝试从接口中获取证书:$tryCertTime", TAG)
        getAutoCatchMainScope().launch {
            val sw = runCatching {
                val cert = AppConfigRepository.getOaidCert().await()
                SPUtils.putGlobalValue("msa_oaid_new_cert", cert.content)
            }
            if(sw.isSuccess) {
                initSDK()
            }
            // A failed fetch or save waits one second and calls updateCert again, which spends
            // another unit of tryCertTime.
            if(sw.isFailure) {
                delay(1000)
                updateCert()
            }
        }
    }

    /**
     * A certificate that InitCert rejects, or no certificate at all, leads to updateCert; an
     * accepted one goes on to getOaid.
     */
    fun initSDK() {
        tryIniTime--
        if (tryIniTime < 0) {
            logDebug("initMSAOAID: 尝试初始化sdk达上限", TAG)
            return
        }
        logDebug("initMSAOAID: 尝试初始化sdk : $tryIniTime", TAG)
        // 加载证书，需要在InitSdk之前调用
        System.loadLibrary("msaoaidsec")
        var certStr: String? = SPUtils.getGlobalValue<String>("msa_oaid_new_cert", "")
        // A blank stored certificate counts as absent, so the bundled asset is tried instead.
        if (certStr.isNullOrBlank()) certStr = null
        if (certStr == null) {
            certStr = loadPemContentFromAssetFile(getAppContext())
        }
        var certInitResult = false
        if (certStr.isNullOrEmpty()) {
            showToast("注意：未能找到oaid证书")
        } else {
            try {
                certInitResult = MdidSdkHelper.InitCert(getAppContext(), certStr)
            } catch (e: UnsatisfiedLinkError) {
                e.printStackTrace()
                Log.e(TAG, "initMSAOAID: 证书初始化失败，catch异常 so库报错，e = $e")
                CrashReporter.report(e)
                // A native library error ends this attempt without calling updateCert, so no retry
                // follows from this path.
                return
            }
        }
        logDebug("initMSAOAID: 初始化证书结果 = $certInitResult", TAG)
        if (!certInitResult) {
            logWarn("initMSAOAID: 证书初始化失败，非catch异常", TAG)
            updateCert()
        } else {
            getOaid()
        }
    }

    /**
     * A limited result requests permission only where the supplier supports the request; an
     * unsupported result is dropped, and a null supplier is only logged.
     */
    override fun onSupport(supplier: IdSupplier?) {
        supplier?.let { support ->
            if (support.isSupported) {
                if (support.isLimited) {
                    //权限问题
                    if (support.isSupportRequestOAIDPermission()) {
                        MdidSdkHelper.requestOAIDPermission(
                            getAppContext(),
                            PermissionCallback()
                        )
                    }
                } else {
                    val oaid = support.oaid
                    // Saving first lets the init block restore this ID on the next launch.
                    SPUtils.putGlobalValue("msa_oaid", oaid)
                    logDebug("onSupport: msaOaid写入sp， = $oaid", TAG)
                    msaOaid = oaid
                    updateMsaOaidLd(oaid)
                    logDebug("onSupport: 获取到了oaid = $msaOaid", TAG)
                }
            }
        } ?: logWarn("onSupport: 获取oaid结果为null", TAG)
    }

}
