package ads.request

import ad.view.ExpressAdView

/**
 * 信息流广告回调监听接口。
 */
interface FeedListener {

    /** 广告开始请求时触发 */
    fun onAdRequested(request: FeedAdRequest) {}

    /** 广告加载失败等错误时触发 */
    fun onAdFailed(request: FeedAdRequest?, code: Int, msg: String) {}

    /** 广告加载成功时触发 */
    fun onAdLoaded(req: FeedAdRequest, feedAds: ArrayList<ExpressAdView>) {}
}
