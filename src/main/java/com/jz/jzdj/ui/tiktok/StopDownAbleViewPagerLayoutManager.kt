/*
 * Turns a LinearLayoutManager into a one-page-at-a-time pager. A PagerSnapHelper, bound when the
 * manager is attached to a RecyclerView, snaps each scroll to a single item. A child attach
 * listener and the scroll-state callback turn layout events into OnViewPagerListener calls. During
 * a touch, vertical scrolling can be refused in either direction through stopMoveDown and
 * stopMoveUp, measured against scrollOffset. No page events are delivered until setPageListener
 * has been called.
 */
package com.jz.jzdj.ui.tiktok

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.lib.common.ext.logWarn

class StopDownAbleViewPagerLayoutManager: LinearLayoutManager {

    /**
     * Pixels scrolled vertically since the list last settled on a snapped page; reset to 0 on idle
     * and read by the stop checks in scrollVerticallyBy.
     */
    private var scrollOffset = 0
    /**
     * Time in ms of the last interceptScroll call, used to limit it to once per 2000 ms.
     */
    private var lastInterceptTime = 0L

    var stopMoveDown = false
    var stopMoveUp = false
    var onScrollDown: (() -> Unit)? = null
    var onScrollUp: (() -> Unit)? = null
    private var snapHelper: PagerSnapHelper? = null
    private var pageListener: OnViewPagerListener?=null

    private var recyclerView:RecyclerView?=null

    /**
     * Most recent scroll delta passed on to the superclass, horizontal or vertical; refused steps
     * do not update it.
     */
    private var lastDx: Int = 0

    constructor(context: Context?, orientation: Int) : super(context, orientation, false){
        initSnapHelper()
    }

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ){
        initSnapHelper()
    }

    /**
     * Reports only scroll the list could not use: with dy = 30 and 10 px consumed at the end of
     * the list, diff is 20 and onScrollDown fires, while a fully consumed step gives 0 and no
     * callback.
     */
    private fun notifyScrollDirection(dy: Int, consumed: Int) {
        val diff = dy - consumed
        when {
            diff > 0 -> onScrollDown?.invoke()
            diff < 0 -> onScrollUp?.invoke()
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // snapHelper is not null here because both constructors create it.
        snapHelper!!.attachToRecyclerView(view)

        this.recyclerView = view

        view.addOnChildAttachStateChangeListener(childAttachListener)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }

    override fun onScrollStateChanged(state: Int) {
        isMove = state != RecyclerView.SCROLL_STATE_IDLE
        logWarn("onScrollStateChanged state：$state; childCount${childCount}", "ShortVideoActivity2")
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            var positionIdle = 0
            // On idle the snapped page is reported and scrollOffset goes back to 0, so the stop
            // checks measure from that page; if no snap view is found, neither the offset nor the
            // listener is touched.
            val view = snapHelper!!.findSnapView(this)
            if (view != null) {
                positionIdle = getPosition(view)
                val isBottom = positionIdle == itemCount - 1
                logWarn(
                    "onScrollStateChanged state" + state + "  positionIdle->" + positionIdle + "  childCount>" + childCount + "   isBottom" + isBottom,
                    "ShortVideoActivity2"
                )
                if (pageListener != null) {
                    if (this.childCount == 1) {
                        scrollOffset = 0
                        pageListener!!.onPageSelected(positionIdle, positionIdle == itemCount - 1)
                    } else {
                        scrollOffset = 0
                        pageListener!!.onPageSelected(positionIdle, positionIdle == itemCount - 1)
                    }
                }
            }
        }
    }

    private fun initSnapHelper() {
        snapHelper = PagerSnapHelper()
    }



    private val childAttachListener = object: RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            val viewPosition = getPosition(view)

            logWarn("onChildViewAttachedToWindow viewPosition:${viewPosition};getChildCount${childCount}", "ShortVideoActivity2")

            if (pageListener != null) {
                // onInitComplete() fires only when exactly one child is attached, i.e. when the list goes from
                // empty to its first page.
                if (childCount == 1) {
                    pageListener!!.onInitComplete()
                }
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            val viewPosition = getPosition(view)

            logWarn("onChildViewDetachedFromWindow viewPosition:${viewPosition};getChildCount${childCount}", "ShortVideoActivity2")

            // A child detached while the last delta was zero or positive is released with true,
            // after a negative delta with false.
            if (lastDx >= 0) {
                if (pageListener != null) {
                    pageListener!!.onPageRelease(true, viewPosition)
                }
            }else {
                if (pageListener != null) {
                    pageListener!!.onPageRelease(false, viewPosition)
                }
            }
        }

    }

    var interceptScroll: ()->Unit = {}

    private fun notifyInterceptThrottled() {
        // Each refused scroll step calls this, so a long run of refused steps fires
        // interceptScroll at most once every 2000 ms.
        if (System.currentTimeMillis() - lastInterceptTime >= 2000) {
            lastInterceptTime = System.currentTimeMillis()
            interceptScroll()
        }
    }

    /**
     * Only while this is true do stopMoveDown and stopMoveUp apply; scrolls without touch always
     * go to the superclass.
     */
    var isTouch = false
    /** True while the list is being dragged or settling. */
    var isMove = false
    var scrollEnabled = true

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        lastDx = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (scrollEnabled) {
            logWarn("scrollVerticallyBy dy=$dy ,isTouch=$isTouch, stopMoveDown=$stopMoveDown, stopMoveUp=$stopMoveUp", "ShortVideoActivity2")
            // scrollEnabled only gates this notification, not the scroll below; snapPos falls back
            // to 0 when no child can be snapped, and the last argument is true for scrolls not
            // driven by touch.
            val snapPos = snapHelper!!.findSnapView(this)?.let { getPosition(it) } ?: 0
            (pageListener as? OnViewPagerListenerExt)?.onPageWillSelected(snapPos, dy, !isTouch)
        }
        var scrolled = 0
        var consumed = false

        if (isTouch) {
            if (stopMoveDown && stopMoveUp) {
                notifyInterceptThrottled()
                // Returning dy reports the whole step as consumed while no child moves, so every
                // delta is swallowed when both directions are stopped.
                scrolled = dy
                consumed = true
            } else {
                // A direction is refused only if the step would carry the list past the page it
                // last settled on: after dragging back 50 px (scrollOffset = -50), dy = 20 gives
                // -30 and is allowed, while from scrollOffset = 0 any positive dy is refused.
                val blockDown = stopMoveDown && dy > 0 && scrollOffset + dy > 0
                val blockUp = stopMoveUp && dy < 0 && scrollOffset + dy < 0
                if (blockDown || blockUp) {
                    notifyInterceptThrottled()
                    scrolled = dy
                    consumed = true
                } else {
                    lastDx = dy
                    scrolled = super.scrollVerticallyBy(dy, recycler, state)
                    scrollOffset += scrolled
                }
            }
        }else {
            lastDx = dy
            scrolled = super.scrollVerticallyBy(dy, recycler, state)
            scrollOffset += scrolled
        }

        if (!consumed) notifyScrollDirection(dy, scrolled)
        return scrolled
    }

    fun setPageListener(pageListener: OnViewPagerListener?) {
        this.pageListener = pageListener
    }
}
