/*
 * Reads the device brand, model, OS release and first supported ABI from Build.
 */
package com.lib.common.ext

import android.os.Build

fun getBrand(): String = Build.BRAND

fun getOsVersion(): String = Build.VERSION.RELEASE

fun getPrimaryAbi(): String = Build.SUPPORTED_ABIS[0]

fun getModel(): String = Build.MODEL
