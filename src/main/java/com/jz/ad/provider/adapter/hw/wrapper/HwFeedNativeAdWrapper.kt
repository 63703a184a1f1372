package com.jz.ad.provider.adapter.hw.wrapper

/**
 * 华为信息流广告（自渲染）：与沉浸式自渲染同一个原生广告对象，素材、视频与下载按钮的接法相同
 */
internal class HwFeedNativeAdWrapper : HwDrawNativeAdWrapper()
