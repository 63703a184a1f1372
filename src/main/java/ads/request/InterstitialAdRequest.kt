/*
 * Interstitial load request that adds a listener and an orientation string to the shared base
 * request fields.
 */
package ads.request

/**
 * 插屏广告（Interstitial Ad）加载请求。
 */
class InterstitialAdRequest : BaseAdRequest() {

    companion object {
        /**
         * Orientation is a plain String, so any value can be assigned; these two constants are the
         * named choices.
         */
        const val VERTICAL = "orientation_vertical"
        const val HORIZONTAL = "orientation_horizontal"
    }

    /**
     * 插屏广告回调监听器。
     */
    var listener: InterstitialListener? = null

    /**
     *  插屏广告的方向（竖屏 / 横屏），默认为竖屏。
     */
    var orientation = VERTICAL
}
