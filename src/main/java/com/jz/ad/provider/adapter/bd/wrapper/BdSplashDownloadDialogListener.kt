package com.jz.ad.provider.adapter.bd.wrapper

import com.baidu.mobads.sdk.api.SplashAd

/**
 * 百度开屏下载类广告的下载确认弹窗事件：聚合层不处理，交给 SDK 自己展示
 */
class BdSplashDownloadDialogListener : SplashAd.SplashAdDownloadDialogListener
