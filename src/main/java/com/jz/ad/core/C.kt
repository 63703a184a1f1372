/*
 * Gathers the SDK's shared constants: ad type names with their numeric server codes, ad network
 * keys with their server ids, and render, click, pattern, download-status, close and bid codes. It
 * also defines one validity ratio. The companion functions turn server codes into string keys and
 * test whether a given type, pattern, render mode or bid type matches one of these constants.
 */
package com.jz.ad.core

import android.text.TextUtils

/**
 * Only a holder for companion members; nothing is stored per instance.
 */
class C {
    companion object {

        /**
         * String keys name ad types on the client side. Each pairs with the server code of the
         * same number in its comment, 1 to 9, and convertServerAdType maps that code back, e.g. 5
         * to reward.
         */
        const val AD_TYPE_SPLASH = "splash" //开屏 1
        const val AD_TYPE_FEED = "feed" //信息流 2
        const val AD_TYPE_DRAW = "draw" //Draw 3
        const val AD_TYPE_INTERSTITIAL = "interstitial" //插屏 4
        const val AD_TYPE_REWARD = "reward" //激励 5
        const val AD_TYPE_BANNER = "banner" //Banner 6
        const val AD_TYPE_PATCH = "patch" //贴片 7
        const val AD_TYPE_FULL_SCREEN_VIDEO = "fullvideo" //全屏视频 8
        const val AD_TYPE_INTERACTIVE = "interactive" //互动广告 9
        //-----------------------------------------
        const val AD_TYPE_SPLASH_SERVER = 1 //开屏
        const val AD_TYPE_FEED_SERVER = 2 //信息流
        const val AD_TYPE_DRAW_SERVER = 3 //Draw
        const val AD_TYPE_INTERSTITIAL_SERVER = 4 //插屏
        const val AD_TYPE_REWARD_SERVER = 5 //激励
        const val AD_TYPE_BANNER_SERVER = 6 //Banner
        const val AD_TYPE_PATCH_SERVER = 7 //贴片
        const val AD_TYPE_FULL_SCREEN_VIDEO_SERVER = 8 //全屏视频
        const val AD_TYPE_INTERACTIVE_SERVER = 9 //互动广告

        //--------广告平台-统一标识-START
        const val AD_PROVIDER_CSJ = "csj" //穿山甲
        /**
         * String keys identify each ad network; convertServerAdn turns a server id into one of
         * them, e.g. 4 into ks.
         */
        const val AD_PROVIDER_GDT = "gdt" //广点通
        const val AD_PROVIDER_BD = "bd" //百度
        const val AD_PROVIDER_KS = "ks" //快手
        const val AD_PROVIDER_OPPO = "oppo" //oppo
        const val AD_PROVIDER_VIVO = "vivo" //vivo
        const val AD_PROVIDER_JAD = "jad" //京东联盟
        const val AD_PROVIDER_IQY = "iqy" //爱奇艺
        const val AD_PROVIDER_HW = "hw" //华为
        const val AD_PROVIDER_FUSION = "fusion"
        const val AD_PROVIDER_GROMORE = "gromore" //Gromore
        const val AD_PROVIDER_FISSION = "fission" //裂变广告
        const val AD_PROVIDER_MENTA = "menta"
        //--------广告平台-统一标识-END

        //--------广告平台-服务端标识-START
        const val AD_PROVIDER_CSJ_SERVER = 1 //穿山甲
        const val AD_PROVIDER_GDT_SERVER = 2 //广点通
        const val AD_PROVIDER_BD_SERVER = 3 //百度
        const val AD_PROVIDER_KS_SERVER = 4 //快手
        const val AD_PROVIDER_OPPO_SERVER = 5 //oppo
        const val AD_PROVIDER_VIVO_SERVER = 6 //vivo
        const val AD_PROVIDER_JAD_SERVER = 7 //京东联盟
        const val AD_PROVIDER_IQY_SERVER = 8 //爱奇艺
        const val AD_PROVIDER_HW_SERVER = 9 //华为
        const val AD_PROVIDER_FUSION_SERVER = 10
        const val AD_PROVIDER_GROMORE_SERVER = 11 //Gromore
        const val AD_PROVIDER_FISSION_SERVER = 12 //裂变广告
        //--------广告平台-服务端标识-END

        //渲染方式 1-原生, 2-模板
        const val RENDER_TYPE_NATIVE = 1
        /**
         * Checked by isNativeRender and isExpressRender; any other value makes both return false.
         */
        const val RENDER_TYPE_EXPRESS = 2

        // ---------------------广告点击类型
        const val AD_INTERACTION_H5 = 0 // H5广告
        const val AD_INTERACTION_DOWNLOAD = 1 // 下载广告
        const val AD_INTERACTION_DEEPLINK = 2 // dp广告

        /**
         * 广告类型，必须为以下之一：1.PATTERN_TYPE_LARGE_IMG(大图)
         * 2.PATTERN_TYPE_SMALL_IMG(小图)
         * 3.PATTERN_TYPE_GROUP_IMG(组图)
         * 4.PATTERN_TYPE_VERTICAL_IMG(长图，九宫格)
         * 5.PATTERN_TYPE_VIDEO(信息流视频)
         * 6.PATTERN_TYPE_VIDEO_VERTICAL(竖版视频)
         * 7.PATTERN_TYPE_LIVE(广告直播）
         * 8.PATTERN_TYPE_DRAW(draw)
         * 9.PATTERN_TYPE_BANNER(banner)
         * 10.PATTERN_TYPE_INTERSTITIAL(插屏)
         * 11.PATTERN_TYPE_SPLASH(开屏)
         * 12.AD_PATTERN_TYPE_REWARD(激励)
         * 13.AD_PATTERN_TYPE_DRAW_IMG(图片竖版)
         * 14.AD_PATTERN_TYPE_FULL_SCREEN_VIDEO(全屏视频)
         * 15.AD_PATTERN_TYPE_INTERACTIVE(互动广告)
         */
        const val AD_PATTERN_TYPE_SMALL_IMG = 110
        /**
         * The values are these integers, not the 1 to 15 numbering in the list above.
         * isFeedAdPattern accepts 110 to 116, and isDrawAdPattern accepts only 117.
         */
        const val AD_PATTERN_TYPE_LARGE_IMG = 111
        const val AD_PATTERN_TYPE_GROUP_IMG = 112
        const val AD_PATTERN_TYPE_VERTICAL_IMG = 113
        const val AD_PATTERN_TYPE_VIDEO = 114
        const val AD_PATTERN_TYPE_VIDEO_VERTICAL = 115
        const val AD_PATTERN_TYPE_LIVE = 116
        const val AD_PATTERN_TYPE_DRAW = 117
        /**
         * BANNER, INTERSTITIAL and SPLASH are listed out of numeric order; their values are 120,
         * 119 and 118.
         */
        const val AD_PATTERN_TYPE_BANNER = 120
        const val AD_PATTERN_TYPE_INTERSTITIAL = 119
        const val AD_PATTERN_TYPE_SPLASH = 118
        const val AD_PATTERN_TYPE_REWARD = 121
        const val AD_PATTERN_TYPE_DRAW_IMG = 122
        const val AD_PATTERN_TYPE_FULL_SCREEN_VIDEO = 123
        const val AD_PATTERN_TYPE_INTERACTIVE = 124

        /**
         * 广告下载状态, 必须为以下之一
         * 1.DOWNLOAD_STATUS_IDLE // 空闲
         * 2.DOWNLOAD_STATUS_DOWNLOADING //下载中
         * 3.DOWNLOAD_STATUS_PAUSE // 暂停
         * 4.DOWNLOAD_STATUS_COMPLETE // 下载完成
         * 5.DOWNLOAD_STATUS_INSTALL // 安装完成
         * 6.DOWNLOAD_STATUS_FAIL // 下载失败
         */
        const val AD_DOWNLOAD_STATUS_IDLE = 0
        /**
         * Apart from idle at 0, each status is a different single bit: 1, 2, 4, 8 and 16.
         */
        const val AD_DOWNLOAD_STATUS_DOWNLOADING = 1
        const val AD_DOWNLOAD_STATUS_PAUSE = 2
        const val AD_DOWNLOAD_STATUS_COMPLETE = 4
        const val AD_DOWNLOAD_STATUS_INSTALL = 8
        const val AD_DOWNLOAD_STATUS_FAIL = 16

        /**
         * 关闭类型：
         * AD_CLOSE_TYPE_CLICK_SKIP：点击跳过
         * AD_CLOSE_TYPE_COUNT_DOWN_OVER：倒计时结束自动关闭
         * AD_CLOSE_TYPE_CLICK_JUMP：点击跳转
         * AD_CLOSE_TYPE_VIDEO_PLAYER_COMPLETE: 视频播放完成关闭
         */
        const val AD_CLOSE_TYPE_UNKNOWN = 0
        const val AD_CLOSE_TYPE_CLICK_SKIP = 1
        const val AD_CLOSE_TYPE_COUNT_DOWN_OVER = 2
        const val AD_CLOSE_TYPE_CLICK_JUMP = 3
        const val AD_CLOSE_TYPE_VIDEO_PLAYER_COMPLETE = 4

        const val BID_TYPE_FIX = 1 //固定
        const val BID_TYPE_BIDDING = 2 //竞价
        // 联盟广告有效期比例
        const val LEAGUE_AD_VALID_PERIOD_RATIO = 0.9

        /**
         * Maps a server ad type code to its string key. Codes outside 1 to 9, e.g. 0 or 10, fall
         * back to patch, the same result as code 7.
         */
        fun convertServerAdType(adType: Int): String {
            return when (adType) {
                AD_TYPE_INTERSTITIAL_SERVER -> {
                    AD_TYPE_INTERSTITIAL
                }
                AD_TYPE_SPLASH_SERVER -> {
                    AD_TYPE_SPLASH
                }
                AD_TYPE_DRAW_SERVER -> {
                    AD_TYPE_DRAW
                }
                AD_TYPE_REWARD_SERVER -> {
                    AD_TYPE_REWARD
                }
                AD_TYPE_FULL_SCREEN_VIDEO_SERVER -> {
                    AD_TYPE_FULL_SCREEN_VIDEO
                }
                AD_TYPE_INTERACTIVE_SERVER -> {
                    AD_TYPE_INTERACTIVE
                }
                AD_TYPE_BANNER_SERVER -> {
                    AD_TYPE_BANNER
                }
                AD_TYPE_FEED_SERVER -> {
                    AD_TYPE_FEED
                }
                AD_TYPE_PATCH_SERVER -> {
                    AD_TYPE_PATCH
                }
                else -> {
                    AD_TYPE_PATCH
                }
            }
        }

        /**
         * Maps a server network id from 1 to 12 to its string key. Any other id, e.g. 0 or 13,
         * yields the literal unknown rather than null.
         */
        fun convertServerAdn(adn: Int): String {
            return when (adn) {
                AD_PROVIDER_CSJ_SERVER -> {
                    AD_PROVIDER_CSJ
                }
                AD_PROVIDER_GDT_SERVER -> {
                    AD_PROVIDER_GDT
                }
                AD_PROVIDER_BD_SERVER -> {
                    AD_PROVIDER_BD
                }
                AD_PROVIDER_KS_SERVER -> {
                    AD_PROVIDER_KS
                }
                AD_PROVIDER_OPPO_SERVER -> {
                    AD_PROVIDER_OPPO
                }
                AD_PROVIDER_VIVO_SERVER -> {
                    AD_PROVIDER_VIVO
                }
                AD_PROVIDER_JAD_SERVER -> {
                    AD_PROVIDER_JAD
                }
                AD_PROVIDER_IQY_SERVER -> {
                    AD_PROVIDER_IQY
                }
                AD_PROVIDER_HW_SERVER -> {
                    AD_PROVIDER_HW
                }
                AD_PROVIDER_FUSION_SERVER -> {
                    AD_PROVIDER_FUSION
                }
                AD_PROVIDER_GROMORE_SERVER -> {
                    AD_PROVIDER_GROMORE
                }
                AD_PROVIDER_FISSION_SERVER -> {
                    AD_PROVIDER_FISSION
                }
                else -> {
                    "unknown"
                }
            }
        }

        /**
         * TextUtils.equals accepts null, so a null adType returns false here and in the string
         * checks below instead of throwing. The match is exact and case-sensitive, so Reward or a
         * padded value also returns false.
         */
        fun isRewardAd(adType: String?): Boolean {
            return TextUtils.equals(adType, AD_TYPE_REWARD)
        }

        fun isBannerAd(adType: String?): Boolean {
            return TextUtils.equals(adType, AD_TYPE_BANNER)
        }

        fun isInterstitialAd(adType: String?): Boolean {
            return TextUtils.equals(adType, AD_TYPE_INTERSTITIAL)
        }

        fun isSplashAd(adType: String?): Boolean {
            return TextUtils.equals(adType, AD_TYPE_SPLASH)
        }

        fun isDrawAd(adType: String?): Boolean {
            return TextUtils.equals(adType, AD_TYPE_DRAW)
        }

        fun isDrawAdPattern(adPattern: Int): Boolean {
            return adPattern == AD_PATTERN_TYPE_DRAW
        }

        /**
         * True only for the seven feed shapes 110 to 116. Draw (117), splash, interstitial, banner
         * and the later codes return false.
         */
        fun isFeedAdPattern(adPattern: Int): Boolean {
            return adPattern == AD_PATTERN_TYPE_SMALL_IMG ||
                    adPattern == AD_PATTERN_TYPE_LARGE_IMG ||
                    adPattern == AD_PATTERN_TYPE_GROUP_IMG ||
                    adPattern == AD_PATTERN_TYPE_VERTICAL_IMG ||
                    adPattern == AD_PATTERN_TYPE_VIDEO ||
                    adPattern == AD_PATTERN_TYPE_VIDEO_VERTICAL ||
                    adPattern == AD_PATTERN_TYPE_LIVE
        }

        fun isFeedAd(adType: String?): Boolean {
            return TextUtils.equals(adType, AD_TYPE_FEED)
        }

        fun isPatchAd(adType: String?): Boolean {
            return TextUtils.equals(adType, AD_TYPE_PATCH)
        }

        fun isFullScreenVideoAd(adType: String?): Boolean {
            return TextUtils.equals(adType, AD_TYPE_FULL_SCREEN_VIDEO)
        }

        fun isInteractiveAd(adType: String?): Boolean {
            return TextUtils.equals(adType, AD_TYPE_INTERACTIVE)
        }

        /**
         * E.g. a renderType of 0 is neither native nor express, so both checks return false.
         */
        fun isNativeRender(renderType: Int): Boolean {
            return renderType == RENDER_TYPE_NATIVE
        }

        fun isExpressRender(renderType: Int): Boolean {
            return renderType == RENDER_TYPE_EXPRESS
        }

        /**
         * Only BID_TYPE_BIDDING (2) gives bid; BID_TYPE_FIX (1) and every other value, e.g. 0,
         * give fix.
         */
        fun convertBidTypeToStr(bidType:Int): String {
          return if(bidType == BID_TYPE_BIDDING) {
              "bid"
          } else {
              "fix"
          }
        }
    }
}
