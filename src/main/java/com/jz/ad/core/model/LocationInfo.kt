package com.jz.ad.core.model

/**
 * 宿主提供的位置信息
 */
class LocationInfo(var latitude: Double = 0.0, var longitude: Double = 0.0)
