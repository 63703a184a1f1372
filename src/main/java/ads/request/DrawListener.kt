package ads.request

import android.view.View

/**
 * Draw 广告回调监听接口。
 */
interface DrawListener {
    /** 广告加载失败等错误时触发 */
    fun onAdFailed(request: DrawAdRequest?, code: Int, msg: String) {}

    /** 广告开始请求时触发 */
    fun onAdRequested(request: DrawAdRequest) {}

    /** 广告加载成功时触发 */
    fun onAdLoaded(req: DrawAdRequest) {}

    /** 广告关闭时触发 */
    fun onAdClosed(req: DrawAdRequest) {}

    /** 广告显示时触发 */
    fun onAdShown(req: DrawAdRequest, view: View) {}

    /** 广告点击跳转时触发 */
    fun onAdClicked(req: DrawAdRequest) {}
}
