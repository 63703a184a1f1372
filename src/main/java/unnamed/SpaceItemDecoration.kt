/*
 * Gives every RecyclerView item the same left and right offset; top and bottom stay zero.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义 ItemDecoration
 * 用于为 RecyclerView 的每一项设置左右间距
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    // 设置项的左右偏移量
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Neighbours each add space, so with space 8 the gap between two items is 16.
        outRect.left = space
        outRect.right = space
    }
}
