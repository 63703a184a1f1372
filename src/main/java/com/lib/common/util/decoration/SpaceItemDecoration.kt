package com.lib.common.util.decoration

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description:  RecyclerView 分割线
 */
class SpaceItemDecoration(val leftRight:Int, val topBottom: Int, val firstNeedTop:Boolean = true) :
    RecyclerView.ItemDecoration() {

    /**
     * 　　* Retrieve any offsets for the given item. Each field of <code>outRects</code> specifies
     * 　　* the number of pixels that the item view should be inset by, similar to padding or margin.
     * 　　* The default implementation sets the bounds of outRect to 0 and returns.
     * 　　*
     * 　　* <p>
     * 　　* If this ItemDecoration does not affect the positioning of item views, it should set
     * 　　* all four fields of <code>outRect</code> (left, top, right, bottom) to zero
     * 　　* before returning.
     * 　　*
     * 　　* <p>
     * 　　* If you need to access `Adapter` for additional data, you can reach it through the
     * 　　* `RecyclerView` in `parent`.
     * 　　*
     * 　　*
     * 　　* @param outRect Rect to receive the output.
     * 　　* @param view    The child view to decorate
     * 　　* @param parent　　　　　RecyclerView this ItemDecoration is decorating
     * 　　* @param state　　　　　 The current state of RecyclerView.
     * 　　
     */
    @SuppressLint("WrongConstant")
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as LinearLayoutManager
        if (layoutManager.orientation == RecyclerView.VERTICAL) {
            if(parent.getChildAdapterPosition(view) == layoutManager.itemCount-1) {
                outRect.bottom = topBottom
            }
            if(firstNeedTop){
                outRect.top = topBottom
            }else{
                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.top = 0
                }else{
                    outRect.top = topBottom
                }
            }
            outRect.right = leftRight
            outRect.left = leftRight
        } else {
            if(parent.getChildAdapterPosition(view) != layoutManager.itemCount-1) {
                outRect.right = leftRight
            }
            outRect.top = topBottom
            outRect.left = 0
            outRect.bottom = topBottom

        }
    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }
}
