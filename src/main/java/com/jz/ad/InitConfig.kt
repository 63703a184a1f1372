/*
 * Gathers the host app's identifiers, per-network app IDs, privacy switches and optional callback
 * objects into one InitConfig value, built through a fluent Builder. Callers get a Builder from
 * newBuilder(), chain setters that each store one value and return the same builder, then call
 * build(), which copies every builder field by position into the private constructor. Because
 * build() passes every argument, the constructor's own default values never apply on this path;
 * the Builder's field initializers are the defaults that count. appId must be set before build().
 * The network ID strings stay var on the result and can be reassigned later; all other properties
 * are read-only.
 */
package com.jz.ad

/**
 * The constructor is private, so code outside InitConfig, such as callers of the public API, must
 * go through Builder.build(); the nested Builder may call it because nested classes can reach
 * private members of their outer class.
 */
class InitConfig private constructor(
    var csjAppId: String, var bdAppId: String, var ksAppId: String, var gdtAppId: String, var oppoAppId: String,
    var vivoAppId: String, var jadAppId: String, var iqyAppId: String, var mentaAppId: String, var mentaAppKey: String,
    var fusionAppId: String, var gromoreAppId: String,
    val appId: String,
    val debug: Boolean = false,
    val testEnv: Boolean = false,
    val supportMultiProcess: Boolean = false,
    val allowUseMacAddress: Boolean = true,
    val allowUseAndroidId: Boolean = false,
    val allowUseAppList: Boolean = false,
    val allowUseExternalStorage: Boolean = true,
    val allowUseLocation: Boolean = true,
    val allowUsePhoneState: Boolean = true,
    val allowUseWifiState: Boolean = true,
    val allowUsePersonalRecommendAds: Boolean = true,
    val allowUseProgrammaticRecommendAds: Boolean = true,
    val allowUseOAID: Boolean = true,
    val runtime: IRuntime? = null,
    val interceptor: IInterceptor? = null,
    val imageLoader: IImageLoader? = null,
    val eventReport: IEventReport? = null,
    val wxAppId: String? = null,
    val isInstallWx: Boolean = false,
    val wxSdkVersion: String? = null,
    val appIconResId: Int = 0,
    val appName: String? = null,
    val adStatHost: String? = null,
    val adStatTestHost: String? = null
) {
    companion object {
        /**
         * Each call returns a new, independent Builder, so settings never leak between two configs
         * built from separate builders.
         */
        fun newBuilder() = Builder()
    }

    /**
     * Holds plain mutable fields; calling the same setter twice keeps only the last value, and
     * build() can be called repeatedly to produce separate configs from the current state.
     */
    class Builder {

        private var allowUseAndroidId = false

        private var allowUseAppList = false

        /**
         * This default differs from the constructor's: a builder that never calls
         * allowUseLocation() produces allowUseLocation = false, although the constructor parameter
         * defaults to true.
         */
        private var allowUseLocation = false

        private var appIconResId = 0
        /**
         * Has no initial value, so calling build() before appId() throws
         * UninitializedPropertyAccessException when build() reads this field.
         */
        private lateinit var appId: String
        private var appName: String? = null
        private var debug = false
        private var eventReport: IEventReport? = null
        private var imageLoader: IImageLoader? = null
        private var interceptor: IInterceptor? = null
        private var isInstallWx = false
        private var runtime: IRuntime? = null
        private var supportMultiProcess = false
        private var testEnv = false

        private var wxAppId: String? = null
        private var wxSdkVersion: String? = null
        /**
         * Network IDs default to an empty string rather than null, so every built config holds a
         * non-null value for each of them.
         */
        private var csjAppId = ""
        private var bdAppId = ""
        private var ksAppId = ""
        private var gdtAppId = ""
        private var oppoAppId = ""
        private var vivoAppId = ""
        private var mentaAppId = ""
        private var mentaAppKey = ""
        private var jadAppId = ""
        private var iqyAppId = ""
        private var fusionAppId = ""
        private var gromoreAppId = ""
        private var allowUseMacAddress = true
        private var allowUseExternalStorage = true
        /**
         * Stays null unless adStatHost() is called; that setter takes a non-null String, so once
         * set it cannot be reset to null through this builder.
         */
        private var adStatHost: String? = null

        private var adStatTestHost: String? = null

        private var allowUseOAID = true
        private var allowUsePhoneState = true
        private var allowUseWifiState = true


        /** 允许sdk获取用户的个性化推荐广告数 */
        private var allowUsePersonalRecommendAds = true

        /** 允许sdk获取用户的程序化广告推荐数 */
        private var allowUseProgrammaticRecommendAds = true


        /**
         * Every setter uses apply, which runs the assignment and returns this builder, enabling
         * call chains such as newBuilder().appId(x).debug(true).build().
         */
        fun adStatHost(adStatHost: String) = apply { this.adStatHost = adStatHost }

        fun adStatTestHost(adStatTestHost: String) = apply { this.adStatTestHost = adStatTestHost }

        fun allowUseAndroidId(allow: Boolean) = apply { this.allowUseAndroidId = allow }

        fun allowUseAppList(allow: Boolean) = apply { this.allowUseAppList = allow }

        fun allowUseExternalStorage(allow: Boolean) = apply { this.allowUseExternalStorage = allow }

        fun allowUseLocation(allowUseLocation: Boolean) = apply { this.allowUseLocation = allowUseLocation }

        fun allowUseMacAddress(allow: Boolean) = apply { this.allowUseMacAddress = allow }

        fun allowUseOAID(allowUseOAID: Boolean) = apply { this.allowUseOAID = allowUseOAID }

        fun allowUsePersonalRecommendAds(allow: Boolean) =
            apply { this.allowUsePersonalRecommendAds = allow }

        fun allowUsePhoneState(allowUsePhoneState: Boolean) =
            apply { this.allowUsePhoneState = allowUsePhoneState }

        fun allowUseProgrammaticRecommendAds(allow: Boolean) =
            apply { this.allowUseProgrammaticRecommendAds = allow }

        fun allowUseWifiState(allowUseWifiState: Boolean) =
            apply { this.allowUseWifiState = allowUseWifiState }

        fun appIconResId(appIconResId: Int) = apply { this.appIconResId = appIconResId }
        fun appId(appId: String) = apply { this.appId = appId }
        fun appName(appName: String?) = apply { this.appName = appName }
        fun bdAppId(bdAppId: String) = apply { this.bdAppId = bdAppId }
        /**
         * Arguments are passed by position, so their order must match the constructor's parameter
         * order exactly; swapping two String or Boolean arguments would still compile but would
         * put values into the wrong properties.
         */
        fun build() = InitConfig(
            this.csjAppId,
            this.bdAppId,
            this.ksAppId,
            this.gdtAppId,
            this.oppoAppId,
            this.vivoAppId,
            this.jadAppId,
            this.iqyAppId,
            this.mentaAppId,
            this.mentaAppKey,
            this.fusionAppId,
            this.gromoreAppId,
            this.appId,
            this.debug,
            this.testEnv,
            this.supportMultiProcess,
            this.allowUseMacAddress,
            this.allowUseAndroidId,
            this.allowUseAppList,
            this.allowUseExternalStorage,
            this.allowUseLocation,
            this.allowUsePhoneState,
            this.allowUseWifiState,
            this.allowUsePersonalRecommendAds,
            this.allowUseProgrammaticRecommendAds,
            this.allowUseOAID,
            this.runtime,
            this.interceptor,
            this.imageLoader,
            this.eventReport,
            this.wxAppId,
            this.isInstallWx,
            this.wxSdkVersion,
            this.appIconResId,
            this.appName,
            this.adStatHost,
            this.adStatTestHost
        )

        fun csjAppId(csjAppId: String) = apply { this.csjAppId = csjAppId }
        fun debug(debug: Boolean) = apply { this.debug = debug }
        /**
         * The object reference is stored as given; every InitConfig built from this builder shares
         * the same eventReport instance, as it does for imageLoader, interceptor and runtime.
         */
        fun eventReport(eventReport: IEventReport?) = apply { this.eventReport = eventReport }
        fun fusionAppId(fusionAppId: String) = apply { this.fusionAppId = fusionAppId }
        fun gdtAppId(gdtAppId: String) = apply { this.gdtAppId = gdtAppId }
        fun gromoreAppId(gromoreAppId: String) = apply { this.gromoreAppId = gromoreAppId }
        fun imageLoader(imageLoader: IImageLoader?) = apply { this.imageLoader = imageLoader }
        fun interceptor(interceptor: IInterceptor?) = apply { this.interceptor = interceptor }
        fun iqyAppId(iqyAppId: String) = apply { this.iqyAppId = iqyAppId }
        fun isInstallWx(isInstallWx: Boolean) = apply { this.isInstallWx = isInstallWx }
        fun jadAppId(jadAppId: String) = apply { this.jadAppId = jadAppId }
        fun ksAppId(ksAppId: String) = apply { this.ksAppId = ksAppId }
        fun mentaAppId(mentaAppId: String) = apply { this.mentaAppId = mentaAppId }
        /**
         * The key is held like the ID fields, as a non-null String that defaults to empty, and it
         * ends up as a var on the built config.
         */
        fun mentaAppKey(mentaAppKey: String) = apply { this.mentaAppKey = mentaAppKey }
        fun oppoAppId(oppoAppId: String) = apply { this.oppoAppId = oppoAppId }
        fun runtime(runtime: IRuntime?) = apply { this.runtime = runtime }
        fun supportMultiProcess(supportMultiProcess: Boolean) =
            apply { this.supportMultiProcess = supportMultiProcess }

        /**
         * Only records the flag; adStatTestHost is stored separately and is not chosen or checked
         * against this value here.
         */
        fun testEnv(testEnv: Boolean) =
            apply { this.testEnv = testEnv }

        fun vivoAppId(vivoAppId: String) = apply { this.vivoAppId = vivoAppId }
        fun wxAppId(wxAppId: String?) = apply { this.wxAppId = wxAppId }
        /**
         * Accepts null, so a previously set version can be cleared before build().
         */
        fun wxSdkVersion(wxSdkVersion: String?) = apply { this.wxSdkVersion = wxSdkVersion }
    }
}
