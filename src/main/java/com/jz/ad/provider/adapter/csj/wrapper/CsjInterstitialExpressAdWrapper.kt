package com.jz.ad.provider.adapter.csj.wrapper

/**
 * @Introduction: 穿山甲插屏广告（新插屏为全屏视频）：由联盟全屏展示，播完或关闭时回调；与全屏视频同一套展示与回调
 */
class CsjInterstitialExpressAdWrapper : CsjFullScreenVideoExpressAdWrapper()
