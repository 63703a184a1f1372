/*
 * Runs one ad request for a single strategy and turns its outcome into callbacks. load reports the
 * request, calls the subclass loadAd and may start a timeout countdown; the subclass later calls
 * onLoadSuccess or onLoadAdFail. On success each raw item T is wrapped by getWrapper, filled with
 * strategy, timing, request ids and ecpm, then reported and passed to the callback as one list,
 * after which materialCapture runs on the IO dispatcher. After the first outcome, whether success,
 * failure or timeout, release() clears the callback, so later outcomes find it null.
 */
package com.jz.ad.core.loader

import android.content.Context
import android.os.SystemClock
import android.view.ViewGroup

import com.jz.ad.core.AdErrors
import com.jz.ad.core.LoadParams
import com.jz.ad.core.event.EventParams
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.IdGenerator
import com.jz.ad.core.utils.Sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import java.lang.ref.WeakReference

/**
 * 单层瀑布流广告的Loader的基类
 * [T] 某家广告的信息封装类型,每家广告可能都不一样，所有把这些信息抽象出来
 */
abstract class BaseAdLoader<T> {

    var adStrategy: AdConfigBean.AdStrategy
    /**
     * When false, startCountDown never arms a timer, so onTimeOut is never called.
     */
    var needCountDown = true

    /**
     * Held weakly so the loader does not keep the Context alive; each wrapper gets this same
     * reference.
     */
    private var mContext: WeakReference<Context>? = null
    var callback: IAdLoaderCallback? = null
    var loadParams: LoadParams? = null

    /**
     * Regenerated on every load; originalRequestId is only copied into events and wrappers, never
     * set here.
     */
    var requestId: String? = null
    var originalRequestId : String? = null

    constructor(adStrategy: AdConfigBean.AdStrategy) {
        this.adStrategy = adStrategy
    }

    /**
     * 广告的请求是否已经返回
     */
    private var mAlreadyResponse: Boolean = false

    /**
     * 是否已经取消的标识,防止多次 cancel
     */
    private var mCancel = false

    /**
     * 广告超时上报协程
     */
    private var mJob: Job? = null

    /**
     * 广告超时时间
     */
    var timeout: Long = 0
    /**
     * Monotonic start of the current load, used for durations: a start at 1000 and a response at
     * 1350 report 350 ms.
     */
    private var mStartTime = 0L

    //不需要视频广告直接显示的Container
    private var weakAdContainer: WeakReference<ViewGroup>? = null
    /**
     * The setter wraps any value, null included, in a new WeakReference; the getter returns null
     * once the view is collected.
     */
    var adContainer: ViewGroup?
        get() = weakAdContainer?.get()
        set(value) {
            weakAdContainer = WeakReference(value)
        }

    fun load(context: Context, callback: IAdLoaderCallback?) {
        doBeforeLoadAd(context)

        adStrategy.apply {
            this.requestTime = System.currentTimeMillis()
        }
        requestId = IdGenerator.nextRequestId()
        this.callback = callback
        mContext = WeakReference(context)

        //上报请求广告事件
        val eventParams: EventParams = EventParams.build(adStrategy)
        eventParams.requestId = requestId
        eventParams.originalRequestId = originalRequestId
        eventParams.ext = loadParams?.reportExt
        EventReportHelper.reportAdCodeRequest(eventParams)

        // Taken after the request report and before loadAd, so reported durations cover loadAd up
        // to the response.
        mStartTime = SystemClock.elapsedRealtime()
        //开始真正的请求广告逻辑
        try {
            // If loadAd throws, the exception is logged and the countdown still starts, so the
            // timeout callback can fire.
            loadAd(context)
            // Started only after loadAd returns, so a synchronous response has already set
            // mAlreadyResponse and no timer is armed.
            startCountDown()
        } catch (e: Exception) {
            AdLog.print(adStrategy.adScene, e)
            startCountDown()
        }

    }

    /**
     * Loader.loadAd之前的操作
     */
    open fun doBeforeLoadAd(context: Context) {}

    /**
     * 0. 加载素材
     * 1. 处理超时上报
     * 2. 处理ecpm
     * 3. 建立包装对象
     */
    fun onLoadSuccess(list: List<T>) {
        try {
            // Flags are set first so that the timeout lambda, if it runs concurrently, sees
            // mCancel and skips onTimeOut.
            mAlreadyResponse = true
            mCancel = true
            mJob?.cancel()
            onFinish = null

            AdLog.print(adStrategy.adScene, "请求成功 $adStrategy ")

            val ads: MutableList<AbstractAd<*>> = mutableListOf()
            list.forEachIndexed { index, t ->
                AdLog.print(adStrategy.adScene, "it=${t}")
                // Each item gets a fresh wrapper whose listIndex records its position in the
                // returned list.
                val wrapper = getWrapper()
                wrapper.listIndex = index

                wrapper.fillInfo(adStrategy, mStartTime)
                wrapper.loadParams = loadParams
                wrapper.contextWeak = mContext

                //为广告单独设置一个 requestId
                updateRequestId(wrapper)

                wrapper.material = t
                wrapper.adnSubSrc = wrapper.getSubSrc(t)

                setEcpm(wrapper, t)

                // A failing updateInfo is only logged, so one bad item does not drop the others
                // from the list.
                try {
                    updateInfo(wrapper, t)
                } catch (e: Exception) {
                    AdLog.print(adStrategy.adScene, e)
                }

                ads.add(wrapper)

                val eventParams = EventParams.build(wrapper)
                eventParams.duration = SystemClock.elapsedRealtime() - mStartTime
                EventReportHelper.reportAdCodeResponseSuccess(eventParams)
            }

            //回调
            callback?.onSuccess(ads)

            //素材拉取逻辑
            Sync.runCoroutines(null, Dispatchers.IO) {
                // Every element was created by getWrapper, which is what lets the list be cast
                // back to AbstractAd<T>.
                materialCapture(ads as MutableList<AbstractAd<T>>)
            }

            // Runs after onSuccess, so the callback and loadParams are still set while it is being
            // invoked.
            release()

        } catch (e: Exception) {
            AdLog.print(e)
        }

    }

    /**
     * 填充前的操作，例如拉取原生素材
     */
    open fun materialCapture(list: List<AbstractAd<T>>) {

    }

    /**
     * 有些广告的ecpm可能需要在广告controller层计算得出
     */
    open fun updateInfo(wrapper: AbstractAd<T>, data: T) {

    }

    /**
     * Forwarded only while the callback is set; after release the tag is dropped.
     */
    fun setGromoreAdLoadPolicyTag(adLoad: String) {
        callback?.onAdLoadPolicyTag(adLoad)
    }

    fun updateRequestId(wrapper: AbstractAd<*>) {
        wrapper.requestId = requestId
        wrapper.originalRequestId = originalRequestId
    }

    fun onLoadAdFail(errors: AdErrors) {
        onLoadAdFail(errors.code, errors.msg)
    }

    fun onLoadAdFail(code: Int, msg: String?) {

        // The same shutdown steps as on success: mark responded, block the timeout, cancel the
        // countdown job.
        mAlreadyResponse = true
        mCancel = true
        mJob?.cancel()
        onFinish = null

        AdLog.print(adStrategy.adScene, "请求失败 $adStrategy code=$code, msg=$msg ")
        EventReportHelper.reportAdCodeResponseFail(
            EventParams.build(adStrategy).also {
                it.requestId = requestId
                it.errorCode = code
                it.originalRequestId = originalRequestId
                it.duration = SystemClock.elapsedRealtime() - mStartTime
                it.ext = loadParams?.reportExt
                it.msg = msg
            }
        )
        // The report is built before release(), because release() clears loadParams, which
        // supplies reportExt.
        callback?.onFail(code, msg)

        release()
    }

    private var onFinish: (() -> Unit)? = null

    /**
     * 开始倒计时
     */
    private fun startCountDown() {
        if (needCountDown && timeout > 0 && !mAlreadyResponse) {
            AdLog.print(adStrategy.adScene, "开始倒计时 timeout=$timeout $adStrategy ")

            // This lambda checks mCancel when it runs, so a response that arrives first suppresses
            // onTimeOut but still calls release().
            onFinish = {
                if (AdLog.getDebug() && !mCancel) {
                    AdLog.print(adStrategy.adScene, "倒计时结束 $adStrategy ")
                }
                if (!mCancel) callback?.onTimeOut()
                release()
            }
            mJob = Sync.runCoroutinesCountDown(timeout, dispatcher = Dispatchers.IO, onFinish = onFinish)
        }
    }

    private fun setEcpm(
        wrapper: AbstractAd<T>,
        t: T
    ) {
        // Only bidding ads get an ecpm here; for other ads the wrapper keeps its current value.
        if (wrapper.isBiddingAd) {
            wrapper.ecpm = getEcpm(wrapper, t)
            AdLog.print(adStrategy.adScene, "addi=${adStrategy.addi}, ecpm=${wrapper.ecpm}")
        }
    }

    abstract fun getWrapper(): AbstractAd<T>

    abstract fun getEcpm(wrapper: AbstractAd<T>, data: T): Int

    abstract fun loadAd(context: Context)

    private fun release() {
        // Clears both fields, so any later success, failure or timeout reaches no callback.
        loadParams = null
        callback = null
    }

}
