/*
 * Ad lifecycle hooks with empty defaults, so implementers override only the events they need.
 */
package ad.view

interface AdEventCallback {
    fun onAdShow() {}

    fun onAdClick() {}

    fun onRenderSuccess() {}

    fun onRenderFail() {}
}
