/*
 * Initializes the Baidu ads SDK through a lazily created singleton. init first copies the
 * notification and permission flags from InitConfig into the SDK's static settings, then reports
 * the start and records a start time. It then builds a BDAdConfig whose listener sets initSuccess
 * and reports success or failure with the elapsed time, and finally calls init on that config.
 */
package com.jz.ad.provider.adapter.bd

import android.app.Application
import android.content.Context

import com.baidu.mobads.sdk.api.AdSettings
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.BDDialogParams
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.jz.ad.InitConfig
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.DeviceUtils

import kotlin.LazyThreadSafetyMode

/**
 * - 百度广告SDK初始化
 * ------------------------------------------
 **/
class BdAdManager private constructor() {

    /**
     * Written only by the SDK listener; init returns early once it is true, and a fail callback
     * resets it to false so a later init call runs again.
     */
    var initSuccess = false

    //初始化开始时间，用于各环节的耗时计算
    private var mInitStartTime = 0L

    /**
     * Must run before the BDAdConfig is built so the SDK starts with these flags; the notification
     * channel name is the app name plus "_AdAGGSdk".
     */
    private fun setAgreeReadPrivacyInfo(context: Context, config: InitConfig) {
        //设置大图标id，用于在下载进度通知上展示
        AdSettings.setNotificationIcon(config.appIconResId)
        //设置下载通知渠道
        AdSettings.setNotificationChannel(DeviceUtils.getAppName(context) + "_AdAGGSdk")

        //配置是否允许读取手机识别码
        MobadsPermissionSettings.setPermissionReadDeviceID(config.allowUsePhoneState)

        //配置是否允许获取应用安装列表
        MobadsPermissionSettings.setPermissionAppList(config.allowUseAppList)

        //配置是否允许获取位置信息
        MobadsPermissionSettings.setPermissionLocation(config.allowUseLocation)

        //配置是否允许读写外部存储
        MobadsPermissionSettings.setPermissionStorage(config.allowUseExternalStorage)
    }

    fun init(app: Application, config: InitConfig) {
        AdLog.print("百度sdk 初始化 =$initSuccess")
        if (initSuccess)
            return
        this.setAgreeReadPrivacyInfo(app, config)
        //开始初始化
        AdProviderFactory.reportSdkInit("bd")
        // Read by both listener callbacks to measure how long the SDK took to report back.
        mInitStartTime = System.currentTimeMillis()
        val bdAdConfig = BDAdConfig.Builder()
            .setAppsid(config.bdAppId)// app id
            .setDialogParams(
                BDDialogParams.Builder()
                    .setDlDialogType(0)  //点击下载时的弹框类型：0-使用sdk默认的弹出框样式
                    .setDlDialogAnimStyle(0)  //点击下载时的弹框动画样式
                    .build()
            )
            .setDebug(AdLog.getDebug())
            .setWXAppid("")
            .setBDAdInitListener(object : BDAdConfig.BDAdInitListener {
                override fun success() {
                    initSuccess = true
                    // For example, a start at 1000 ms and a callback at 1350 ms give a duration of
                    // 350.
                    val duration = System.currentTimeMillis() - mInitStartTime
                    AdLog.print("百度SDK初始化成功 duration=$duration")
                    AdProviderFactory.reportSdkInitSuccess("bd", duration)
                }

                override fun fail() {
                    AdLog.print("百度SDK初始化失败")
                    initSuccess = false
                    val duration = System.currentTimeMillis() - mInitStartTime
                    // fail() supplies no error code, so -1 is reported as the code.
                    AdProviderFactory.reportSdkInitFail("bd", duration, -1)
                }
            }).build(app)

        //内部完成百度广告初始化
        bdAdConfig.init()
    }

    companion object {
        /**
         * SYNCHRONIZED lazy means threads racing on first access still share one instance, so
         * there is one initSuccess flag.
         */
        val instance: BdAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BdAdManager() }
    }

}
