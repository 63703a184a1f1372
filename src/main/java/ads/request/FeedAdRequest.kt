package ads.request

import android.view.ViewGroup
import com.jz.jzdj.ad.core.FillType

/**
 * 信息流广告请求。
 *
 * @property listener 信息流广告回调监听
 * @property container 信息流广告容器
 */
class FeedAdRequest : BaseAdRequest() {

    /**
     * 信息流广告回调监听。
     */
    var listener: FeedListener? = null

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
     * 信息流广告容器。
     */
    var container: ViewGroup? = null
}
