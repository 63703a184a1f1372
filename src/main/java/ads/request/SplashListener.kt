package ads.request

import ad.view.NativeAdView

/**
 * 开屏广告回调监听接口。
 */
interface SplashListener {

    /** 广告开始请求时触发 */
    fun onAdRequested(req: SplashAdRequest) {}

    /** 广告加载失败等错误时触发 */
    fun onAdFailed(request: SplashAdRequest?, code: Int, msg: String) {}

    /** 广告加载成功时触发 */
    fun onAdLoaded(req: SplashAdRequest, ads: ArrayList<NativeAdView>) {}
}
