package ads.request

import android.view.ViewGroup
import com.jz.jzdj.ad.core.FillType

/**
 * Draw 广告请求。
 *
 * @property listener Draw 广告回调监听器。
 * @property container Draw 广告容器。
 */
class DrawAdRequest : BaseAdRequest() {

    /**
     * Draw 广告回调监听器。
     */
    var listener: DrawListener? = null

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
     * Draw 广告容器。
     */
    var container: ViewGroup? = null

    /**
     * Leaves out placementId, extras, options, timeout, listener and container, so logs show no
     * views or callbacks.
     */
    override fun toString(): String {
        return "Request(position='$position', adId='$adId',source='$source' params=$params, fillType=$fillType)"
    }
}
