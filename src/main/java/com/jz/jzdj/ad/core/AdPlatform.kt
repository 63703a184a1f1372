/*
 * Contract an ad platform meets: init, start, and expose its slot registry.
 */
package com.jz.jzdj.ad.core

/**
 * 广告平台接口
 */
interface AdPlatform {

    fun init()

    fun start()

    fun getSlots(): AdSlotRegistry

}
