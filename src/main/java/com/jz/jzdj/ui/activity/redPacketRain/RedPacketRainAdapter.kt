/*
 * Turns RedPacketData items into RedPacketView children of a ConstraintLayout and records every
 * bound item in redPacketBeans. View callbacks flip each item's consumed and clicked flags, so a
 * consumed item gets no new view and a click reaches onPacketClicked only once. clearRedPackets
 * removes the views and empties the list together.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.jz.jzdj.R
import com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketData
import com.jz.jzdj.ui.view.redPacketRain.RedPacketRainControl
import com.jz.jzdj.ui.view.redPacketRain.RedPacketView
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.loadImageBasic

class RedPacketRainAdapter {

    /**
     * Pixel size of every packet view, computed once from 92 by 108 dp and used as its layout
     * params.
     */
    val redPacketWidth by lazy { dpToPxInt(92) }
    val redPacketHeight by lazy { dpToPxInt(108) }
    val redPacketBeans by lazy { ArrayList<RedPacketData>() }

    var onPacketClicked: (() -> Unit)? = null

    fun addRedPacket(data: RedPacketData) {
        redPacketBeans.add(data)
    }

    fun bindRedPacketData(root: ConstraintLayout, data: RedPacketData) {
        addRedPacket(data)
        // A consumed item is still recorded above but gets no view.
        if (!data.consumed) {
            val packet = RedPacketView(root.context)
            packet.setRedPacketBean(data)
            packet.x = data.xPosition.toFloat()

            packet.show {
                data.consumed = true
            }

            packet.setDownCallbacks(
                normal = {
                    loadImageBasic(packet, data.defaultImageUrl, R.mipmap.icon_red_packet_default)
                },
                press = {
                    loadImageBasic(packet, data.clickImageUrl, R.mipmap.icon_red_packet_click)
                }
            )

            // The clicked flag means repeated taps on one packet invoke onPacketClicked only for
            // the first tap.
            packet.setOnRedPacketClick {
                if (!data.clicked){
                    data.clicked = true
                    onPacketClicked?.invoke()
                }
            }

            root.addView(packet, ViewGroup.LayoutParams(redPacketWidth, redPacketHeight))
        }
    }

    fun clearRedPackets(root: ViewGroup) {
        // Recycle packet controls while they are still reachable as children, before
        // removeAllViews drops them.
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is RedPacketRainControl) {
               child.recycle()
            }
        }
        root.removeAllViews()
        redPacketBeans.clear()
    }
}
