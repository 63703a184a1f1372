/*
 * Exposes the app's configuration and report endpoints as awaitable requests built on
 * RxHttpFactory. Each method only builds the request and attaches a parser made from
 * typeOf(...).javaType, and the request runs when the caller awaits it. Report methods declare Any
 * as their result type.
 */
package com.jz.jzdj.data.repository

import com.jz.ad.JzAGGAds
import com.jz.jzdj.app.upgrade.model.UpgradeInfo
import com.jz.jzdj.data.response.AdConfigBigBean
import com.jz.jzdj.data.response.FeedRefreshConfig
import com.jz.jzdj.data.response.IsShowTeenagerDialogBean
import com.jz.jzdj.data.response.MePageBannerBean
import com.jz.jzdj.data.response.MsaOaidCertBean
import com.jz.jzdj.data.response.ServerTimeBean
import com.jz.jzdj.data.response.ShouldShowAppMarketBean
import com.jz.jzdj.data.response.member.VipJumpBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import network.ResponseParserHolder
import network.RxHttpFactory
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await

/**
 * The opt-in is needed because typeOf(...).javaType is marked experimental in the standard
 * library.
 */
@OptIn(ExperimentalStdlibApi::class)
object AppConfigRepository {

    fun getUpgradeInfo(): Await<UpgradeInfo> =
        RxHttpFactory.get("v2/app/version")
            .toAwait(ResponseParserHolder.create(typeOf<UpgradeInfo>().javaType))

    fun getCheckVersion(): Await<UpgradeInfo> =
        RxHttpFactory.get("v1/app/check_version")
            .toAwait(ResponseParserHolder.create(typeOf<UpgradeInfo>().javaType))

    /**
     * ad_load is -1 when the caller passes nothing. It is sent with a fixed ad_app_id of "1" and
     * the SDK version that JzAGGAds reports.
     */
    fun getAdConfig(ad_load: Int = -1): Await<AdConfigBigBean> =
        RxHttpFactory.get("v1/ad/config")
            .add("ad_app_id", "1")
            .add("agg_version", JzAGGAds.instance.getAGGSdkVersion())
            .add("ad_load", ad_load)
            .toAwait(ResponseParserHolder.create(typeOf<AdConfigBigBean>().javaType))

    fun getFeedRefreshConfig(): Await<FeedRefreshConfig> =
        RxHttpFactory.get("v2/ad/feed_refresh_config")
            .toAwait(ResponseParserHolder.create(typeOf<FeedRefreshConfig>().javaType))

    fun getServerTime(): Await<ServerTimeBean> =
        RxHttpFactory.get("v1/get_current_time")
            .toAwait(ResponseParserHolder.create(typeOf<ServerTimeBean>().javaType))

    fun getTeenagerMode(): Await<IsShowTeenagerDialogBean> =
        RxHttpFactory.get("v1/user/teenager_mode")
            .toAwait(ResponseParserHolder.create(typeOf<IsShowTeenagerDialogBean>().javaType))

    /**
     * addTo puts position 2 on the query string.
     */
    fun getMePageBanner(): Await<MePageBannerBean> =
        RxHttpFactory.get("v1/theater/banner").addTo("position", 2)
            .toAwait(ResponseParserHolder.create(typeOf<MePageBannerBean>().javaType))

    /**
     * The given id goes on the query string, and the result is read as Any.
     */
    fun rejectVersion(id: Int): Await<Any> =
        RxHttpFactory.get("v1/app/reject_version").addTo("id", id)
            .toAwait(ResponseParserHolder.create(typeOf<Any>().javaType))

    fun reportPositionClosed(): Await<Any> =
        RxHttpFactory.postForm("/cloud/v1/position_closed/report")
            .add("sub_type", "DisplayPositionClass_Suspension")
            .toAwait(ResponseParserHolder.create(typeOf<Any>().javaType))

    /**
     * user_code and type are posted as form fields exactly as given.
     */
    fun reportUserMode(userCode: String, type: Int): Await<Any> =
        RxHttpFactory.postForm("v1/user/action/mode")
            .add("user_code", userCode)
            .add("type", type)
            .toAwait(ResponseParserHolder.create(typeOf<Any>().javaType))

    fun reportAppScoringPopWin(action: Int): Await<Any> =
        RxHttpFactory.postForm("cloud/v1/user/report_app_scoring_pop_win").add("action", action)
            .toAwait(ResponseParserHolder.create(typeOf<Any>().javaType))

    /**
     * scene is always sent, while watchTheaterTime is optional.
     */
    fun getShouldShowAppMarket(
        scene: Int,
        watchTheaterTime: Int?
    ): Await<ShouldShowAppMarketBean> {
        val request = RxHttpFactory.postForm("cloud/v1/user/app_scoring_pop_win")
            .add("scene", scene)
        if (watchTheaterTime != null) {
            // The value that add returns is ignored here, so this step relies on add updating the
            // same request builder in place.
            request.add("watch_theater_time", watchTheaterTime)
        }
        // For example, scene 1 with a time of 30 sends both fields, but scene 1 with null sends
        // only scene, so the form has no watch_theater_time field at all.
        return request.toAwait(ResponseParserHolder.create(typeOf<ShouldShowAppMarketBean>().javaType))
    }

    fun getVipJump(): Await<VipJumpBean> =
        RxHttpFactory.get("/cloud/v1/theater/vip_jump")
            .toAwait(ResponseParserHolder.create(typeOf<VipJumpBean>().javaType))

    fun getOaidCert(): Await<MsaOaidCertBean> =
        RxHttpFactory.get("v1/config/oaid_cert")
            .toAwait(ResponseParserHolder.create(typeOf<MsaOaidCertBean>().javaType))
}
