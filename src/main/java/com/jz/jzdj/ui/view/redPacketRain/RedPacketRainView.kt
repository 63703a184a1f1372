package com.jz.jzdj.ui.view.redPacketRain

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jz.jzdj.ui.activity.redPacketRain.RedPacketRainAdapter
import com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketData
import java.util.Random

class RedPacketRainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * 随机类
     */
    private val random by lazy { Random() }

    /**
     * 红包雨控件区域
     */
    private val redPacketRainRect: Rect by lazy { Rect() }

    /**
     * 红包雨适配器类
     */
    val redPacketRainAdapter: RedPacketRainAdapter by lazy { RedPacketRainAdapter() }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        redPacketRainRect.top = 0
        redPacketRainRect.left = 0
        // The area shrinks by one packet's size, so a packet placed at any x inside it stays fully
        // on screen. For example, width 1080 and packet width 120 give right = 960.
        redPacketRainRect.bottom = height - redPacketRainAdapter.redPacketHeight
        redPacketRainRect.right = width - redPacketRainAdapter.redPacketWith
    }

    /**
     * 隐藏所有红包
     */
    fun hideAllPackets() {
        // Children are only set to GONE and stay attached. stopRain is the call that clears them
        // through the adapter.
        val childCount = childCount
        for (i in 0 until childCount) {
            val viewById = getChildAt(i)
            viewById.visibility = View.GONE
        }
    }

    /**
     * 添加一个红包，横向位置在区域内随机
     */
    fun addRedPacket(redPacketBean: RedPacketData, downDuration: Long = 2000L, clickDuration: Long = 600L) {
        // The x position is uniform in [left, right], both ends included. Before the first layout
        // the rect is all zeros, so x is 0. If the view is narrower than a packet, the bound is
        // not positive and Random.nextInt throws.
        redPacketBean.xPosition = random.nextInt(redPacketRainRect.right - redPacketRainRect.left + 1) + redPacketRainRect.left
        redPacketBean.downDuration = downDuration
        redPacketBean.clickDuration = clickDuration
        redPacketBean.clicked = false
        redPacketBean.fallSpeed = redPacketRainRect.top.toFloat()
        redPacketBean.rotation = redPacketRainRect.bottom.toFloat()
        redPacketRainAdapter.bindRedPacketData(this, redPacketBean)
    }

    /**
     * 暂停红包雨
     */
    fun pauseAll() {
        val childCount = childCount
        for (i in 0 until childCount) {
            // Every child must be a RedPacketView, otherwise the cast throws ClassCastException.
            val viewById = getChildAt(i)
            (viewById as RedPacketView).pause()
        }
    }

    /**
     * 停止红包雨
     */
    fun stopRain() {
        redPacketRainAdapter.clearRedPackets(this)
    }

    /**
     * 恢复红包雨的掉落
     */
    fun resumeAll() {
        val childCount = childCount
        for (i in 0 until childCount) {
            val viewById = getChildAt(i)
            (viewById as RedPacketView).resume()
        }
    }
}
