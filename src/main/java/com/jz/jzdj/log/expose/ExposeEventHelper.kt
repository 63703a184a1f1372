/*
 * Tracks whether one bound view is at least exposeRate visible while attached, shown and
 * lifecycle-resumed, and calls onExposeAction once it stays exposed for delayUploadTimeMs. Binding
 * stores the view and lifecycle, tags the view with this helper and adds an attach listener.
 * Attaching registers layout, scroll, lifecycle and optional AppBarLayout offset listeners, and
 * detaching removes them. Every listener funnels into checkExposure, which runs isExposed and
 * passes the result to setExposed. Only a change from unexposed to exposed starts the delayed
 * action, and a change back cancels it.
 */
package com.jz.jzdj.log.expose

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.jz.jzdj.R
import com.lib.common.ext.mainScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 用于view曝光埋点
 * 切换tab或者退后台暂停
 * 需要某个场景先进行release，例如切换数据源或者recyclerview滑动后的放弃曝光
 *
 * 1、使用binding 则在onExposeAction中直接调用埋点
 * 2、手动绑定 则在bindWithOwner方法的onExposeAction调用绑定埋点
 */
class ExposeEventHelper(
    val exposeRate: Float = 0.7f,
    val delayUploadTimeMs: Long = 100,
    val needCheckCoordinatorAppbar: Boolean = false,
    // With onlyOnce the action fires on the first exposure of this helper only.
    val onlyOnce: Boolean = false,
    var onExposeAction: (() -> Unit)? = null,
) {
    /**
     * Set on the first fire; with onlyOnce it blocks every later call, and nothing in this class
     * resets it, so it holds across release and rebinding.
     */
    private var fired = false

    private fun fireExposeAction() {
        if (onlyOnce && fired) return
        fired = true
        onExposeAction?.invoke()
    }

    private var exposeView: View?=null
    private var lifecycle: Lifecycle?=null
    private var pendingExposeJob: Job?=null //曝光延时上传的job 需要在取消曝光的时候取消延时任务
    private var appBarLayout: AppBarLayout?=null
    /**
     * Time of the last scroll event that ran a check at once; 0 means no throttle window is open.
     */
    var lastScrollTime = 0L
        private set
    var scrollJob: Job? = null
        private set
    var exposed = false
        private set
    /**
     * Shared by every check so scroll and layout events do not allocate a Rect each time.
     */
    private val visibleRect = Rect()
    private val scrollThrottleMs = 100

    /**
     * currRealAttachedState restricts the result only when false; the attach callback passes true,
     * which adds no restriction.
     */
    fun checkExposure(currRealAttachedState:Boolean?=null) {
        val exposedNow = isExposed(exposeView, exposeRate, lifecycle,visibleRect, currRealAttachedState)
        setExposed(exposedNow)
    }
    private val attachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            exposeView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
            exposeView?.viewTreeObserver?.addOnScrollChangedListener(scrollChangedListener)
            lifecycle?.addObserver(lifecycleObserver)
            // When requested, offset changes of the enclosing CoordinatorLayout's AppBarLayout
            // also trigger a check.
            if(needCheckCoordinatorAppbar) searchAppBarLayout(v)?.addOnOffsetChangedListener(appBarOffsetListener)
            checkExposure(true)
        }

        override fun onViewDetachedFromWindow(v: View) {
            exposeView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
            exposeView?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
            lifecycle?.removeObserver(lifecycleObserver)
            if(needCheckCoordinatorAppbar) searchAppBarLayout(v)?.removeOnOffsetChangedListener(appBarOffsetListener)
            // Clearing scroll state cancels a throttled check that would otherwise run after
            // detach; the check then passes false because isAttachedToWindow can still report true
            // inside this callback.
            clearScrollState()
            checkExposure(false)
        }
    }


    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            checkExposure()
        }
    }
    private val scrollChangedListener = object : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            val currTime = System.currentTimeMillis()
            val delta = currTime - lastScrollTime
            // While a delayed check is pending, further events are dropped. Example: last check at
            // 1000 ms and an event at 1040 give delta 40, so a check is scheduled 60 ms later; an
            // event at 1250 gives delta 250 and checks at once. The delayed check does not move
            // lastScrollTime.
            if (scrollJob?.isActive != true) {
                // 在任务外
                if (lastScrollTime == 0L || delta > scrollThrottleMs) {
                    lastScrollTime = System.currentTimeMillis()
                    checkExposure()
                } else {
                    // 任务加入
                    scrollJob = mainScope.launch {
                        delay(scrollThrottleMs - delta)
                        scrollJob = null
                        checkExposure()
                    }
                }
            }

        }
    }
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            checkExposure()
        }

        // At onPause the lifecycle is already below RESUMED, so this check reports unexposed and
        // cancels a pending action.
        override fun onPause(owner: LifecycleOwner) {
            checkExposure()
        }
    }

    // lazy初始化，所有appbar共用一个监听
    private val appBarOffsetListener : AppBarLayout.OnOffsetChangedListener by lazy {
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            checkExposure()
        }
    }


    /**
     * Acts only on changes. False to true schedules fireExposeAction after delayUploadTimeMs on
     * mainScope, or fires at once when the delay is 0 or less. True to false cancels a
     * still-running pending job, so the view must stay exposed for the whole delay to count.
     */
    private fun setExposed(value: Boolean) {
        if (exposed == value) return
        if (!exposed && value) {
            // 本次曝光 上次未曝光 启动延时任务
            if (delayUploadTimeMs > 0) {
                pendingExposeJob = mainScope.launch {
                    delay(delayUploadTimeMs)
                    pendingExposeJob = null
                    fireExposeAction()
                }
            } else {
                fireExposeAction()
            }
        } else {
            // 本次未曝光 上次曝光 撤销延时任务
            pendingExposeJob?.let {
                if (it.isActive) {
                    it.cancel()
                    pendingExposeJob = null
                }
            }
        }
        exposed = value
    }

    /**
     * 释放当前绑定的view，移除所有监听并清空状态
     */
    fun release() {
        // Runs first so a pending action is cancelled before the view and listeners are dropped.
        setExposed(false)
        exposeView?.removeOnAttachStateChangeListener(attachStateListener)
        exposeView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        exposeView?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
        exposeView?.setTag(R.id.viewExposureHelperListenerHolder, null)
        lifecycle?.removeObserver(lifecycleObserver)
        // Uses the cached appBarLayout when present; clearScrollState, which drops that cache,
        // runs only afterwards.
        if(needCheckCoordinatorAppbar) exposeView?.let {
            searchAppBarLayout(it)?.removeOnOffsetChangedListener(appBarOffsetListener)
        }


        exposeView = null
        lifecycle = null
        clearScrollState()
    }

    /**
     * Throws IllegalStateException when no onExposeAction is set. The view tree's lifecycle owner
     * may be null, and then the lifecycle check always passes.
     */
    fun bind(expose: View) {
        onExposeAction?.let {
            bindWithOwner(expose, expose.findViewTreeLifecycleOwner(), it)
        } ?: throw IllegalStateException("使用binding的曝光绑定前，确保使用有onExposeAction参数的构造器先给expose设置曝光回调onExposeAction")
    }

    // 手动绑定时，如果手动设置onExposeAction，进行替换原有，如果初始化时设置过了想要修改就再传onExposeAction
    fun bindWithOwner(
        expose: View,
        lifecycleOwner: LifecycleOwner?,
        onExposeAction: (() -> Unit)? = null
    ) {
        // Rebinding the same view does nothing, so its exposed state and listeners are kept.
        if (exposeView == expose) return


        val tempLifecycle: Lifecycle? = lifecycleOwner?.lifecycle
        if (exposeView != null) {
            // 更新lifecycle owner，或者复用holder时，上次未肯曝光，需要进行释放
            release()
        }

        // A reused view, such as one in a recycled holder, may still carry another helper in this
        // tag; releasing it stops two helpers reporting the same view.
        val tag = expose.getTag(R.id.viewExposureHelperListenerHolder)
        if (tag != null && tag is ExposeEventHelper) {
            tag.release()
        }

        exposeView = expose
        lifecycle = tempLifecycle
        if (onExposeAction != null) this.onExposeAction = onExposeAction // 这个优先级大于onExposeAction
        if (this.onExposeAction == null) {
            throw IllegalStateException("手动绑定曝光组件方法调用时，参数onExposeAction如果为空，则必须ExposeEventHelper构造时初始化好onExposeAction")
        }


        expose.setTag(R.id.viewExposureHelperListenerHolder, this)
        setExposed(false) // 初始为不曝光 （大上次曝光当前不曝光）
        expose.addOnAttachStateChangeListener(attachStateListener)

        // 已attached 直接检查曝光
        if (expose.isAttachedToWindow) {
            // The attach callback fires only on later attaches, so for a view that is already
            // attached it is called here to register the listeners.
            attachStateListener.onViewAttachedToWindow(expose)
        }
        // For a view that is not attached this yields unexposed; real checks start once it
        // attaches.
        checkExposure()

    }

    /**
     * 滚动结束时，可能时中断的，所以需要清空状态，重新开始统计
     */
    fun clearScrollState() {
        // Drops the cached app bar, so the next search walks the parents again.
        appBarLayout = null
        lastScrollTime = 0
        scrollJob?.cancel()
        scrollJob = null
    }

    /**
     * 查找view父布局是否有appbar，父子关系传递过来后找追加监听对应滚动状态
     */
    private fun searchAppBarLayout(view: View?): AppBarLayout? {
        if (appBarLayout != null) {
            return appBarLayout
        }
        // Walks up to the nearest CoordinatorLayout ancestor and takes its first direct
        // AppBarLayout child, or returns null if either is missing.
        var parent = view?.parent as? ViewGroup
        while (parent != null && parent !is CoordinatorLayout){
            parent = parent.parent as? ViewGroup
        }
        val targetParent = (parent as? CoordinatorLayout)?:return null
        val appBar = targetParent.children.filterIsInstance<AppBarLayout>().firstOrNull()
        appBarLayout = appBar
        return appBarLayout
    }

    companion object ExposureChecker{

        fun isLifecycleResumed(lifecycle:Lifecycle?): Boolean {
            // A null lifecycle counts as resumed.
            return lifecycle == null || lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }
        /**
         * view是否达到曝光
         */
        fun isExposed(
            view: View?, exposeRate: Float, lifecycle: Lifecycle? = null,
            recycleRect: Rect? = null,
            currRealAttachedState: Boolean? = null
        ): Boolean {
            if (view == null) return false
            // 1. 是否有 attach 到 window的时候 才可以进行曝光
            if (!view.isAttachedToWindow || (currRealAttachedState != null && !currRealAttachedState)) {
                return false
            }
            if (!view.isShown) {
                return false
            }
            // 2. 检查是否 resume 了
            if (!isLifecycleResumed(lifecycle)) return false
            // 3. 获取可见的 rect 与全区域进行对比，大于等于曝光比例即为曝光
            val visibleRect = recycleRect ?: Rect()
            // getLocalVisibleRect returns false when no part of the view is visible.
            if (!view.getLocalVisibleRect(visibleRect)) return false
            val areaVisible = (visibleRect.right - visibleRect.left) * (visibleRect.bottom - visibleRect.top)
            // Example: a 100x200 view with a 100x150 visible rect gives 15000 / 20000 = 0.75,
            // which passes the default rate of 0.7.
            val visibleRate = areaVisible.toFloat() / (view.width * view.height)
            return visibleRate >= exposeRate
        }
    }
}
