package ads.request

/**
 * 插屏广告回调监听接口。
 */
interface InterstitialListener {
    /** 广告开始请求时触发 */
    fun onAdRequested(req: InterstitialAdRequest) {}

    /** 广告加载成功时触发 */
    fun onAdLoaded(req: InterstitialAdRequest) {}

    /** 广告加载失败等错误时触发 */
    fun onAdFailed(request: InterstitialAdRequest?, code: Int, msg: String) {}

    /** 广告显示时触发 */
    fun onAdShown(req: InterstitialAdRequest) {}

    /** 广告关闭时触发 */
    fun onAdClosed(req: InterstitialAdRequest) {}

    /** 广告跳过时触发 */
    fun onAdSkipped(req: InterstitialAdRequest) {}

    /** 广告点击跳转时触发 */
    fun onAdClicked(req: InterstitialAdRequest) {}

    /** 广告播放完成时触发 */
    fun onAdComplete(req: InterstitialAdRequest, adClose: Boolean) {}
}
