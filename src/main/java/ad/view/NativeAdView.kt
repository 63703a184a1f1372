package ad.view

/**
 * 原生广告
 */
interface NativeAdView: AdView {
}
