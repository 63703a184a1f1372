/*
 * Show, click and render outcomes, each call passing the AdView it concerns.
 */
package ad.view

interface AdViewListener {
    fun onAdShow(adView: AdView)
    fun onAdClick(adView: AdView)

    fun onRenderSuccess(adView: AdView)
    fun onRenderFail(adView: AdView)
}
