/*
 * Lays sign-in cells out in a grid whose last item stretches across the columns left empty in the
 * final row, installing that span lookup before each layout pass.
 */
package com.jz.jzdj.ui.dialog.signIn.newuser.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SingInGridLayoutManager(context: Context,spanCount: Int) : GridLayoutManager(context,spanCount) {

    /**
     * 调整最后一个item占据的网格数，使其与前面的item占据相同的网格总数。
     */
    fun applySpanSizeLookup() {
        spanSizeLookup = object : SpanSizeLookup() {
            // With spanCount 4 and 7 items, 7 % 4 = 3, so position 6 spans 4 - 3 + 1 = 2 and the
            // row totals 1 + 1 + 2 = 4; when the count divides evenly, every item spans 1.
            override fun getSpanSize(position: Int): Int {
                // 如果是最后一个item且列数不足spanCount时
                return if (position == itemCount - 1 && itemCount % spanCount != 0) {
                    // 获取最后一个item占据的网格数
                    spanCount - itemCount % spanCount + 1
                } else {
                    // 其他item占据一个网格
                    1
                }
            }
        }
    }

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ) {
        applySpanSizeLookup()
        super.onLayoutChildren(recycler, state)
    }

}
