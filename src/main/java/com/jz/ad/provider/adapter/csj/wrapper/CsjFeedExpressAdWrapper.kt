package com.jz.ad.provider.adapter.csj.wrapper

/**
 * @Introduction: 穿山甲信息流广告（模板渲染），与沉浸式模板广告同一个联盟对象，接法相同
 */
class CsjFeedExpressAdWrapper : CsjDrawExpressAdWrapper()
