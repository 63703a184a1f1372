package ad.view

/**
 * 模版广告要实现的接口
 */
interface ExpressAdView: AdView {
}
