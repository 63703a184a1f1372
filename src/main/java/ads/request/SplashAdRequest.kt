package ads.request

import android.view.ViewGroup
import com.jz.jzdj.ad.core.FillType

/**
 * 开屏广告请求。
 *
 * @property listener 开屏广告回调监听
 * @property container 开屏广告容器
 */
class SplashAdRequest : BaseAdRequest() {

    /**
     * 开屏广告回调监听。
     */
    var listener: SplashListener? = null

    /**
     *  广告填充类型（手动/自动）。
     */
    var fillType = FillType.MANUAL

    /**
     * 是否自动填充广告（填充类型为自动时为 true）。
     */
    val isAutoFill: Boolean
        get() = fillType == FillType.AUTO

    /**
     * 开屏广告容器。
     */
    var container: ViewGroup? = null
}
