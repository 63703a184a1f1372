// Stand-in for BRV's HoverGridLayoutManager (com.drake.brv is not served): the grid layout
// manager that grid() gives a RecyclerView; the app uses it as a GridLayoutManager.
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class HoverGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : GridLayoutManager(context, spanCount, orientation, reverseLayout)
