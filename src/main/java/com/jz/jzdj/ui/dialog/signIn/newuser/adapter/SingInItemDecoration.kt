/*
 * Paints a cash hint bubble over each visible cell whose task has privilegeCash enabled, after the
 * items are drawn. Each pass maps every attached child to its SignInTask by adapter position,
 * inflates the bubble layout, and sizes its text view from the measured hint text before drawing
 * it.
 */
package com.jz.jzdj.ui.dialog.signIn.newuser.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.R
import com.jz.jzdj.data.vm.SignInTask
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.floatToString
import com.lib.common.ext.spToPx

/**
 * 可提现金额提示ItemDecoration
 *
 */
class SingInItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Only measures the hint text at 10sp; it never draws.
     */
    val paint = Paint()

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        val count = parent.childCount
        for (i in 0 until count) {
            val childView = parent.getChildAt(i) //获取可视范围内的第i个view
            // Throws unless the attached adapter is SignInDailogAdapter. The child's adapter
            // position is used as the model position.
            val adapter = parent.adapter as SignInDailogAdapter
            val position = parent.getChildAdapterPosition(childView)
            // Children without an adapter position, such as views being removed, have no model to
            // read.
            if (position == RecyclerView.NO_POSITION) continue
            val item = adapter.getModel<SignInTask>(position)
            val tips =
                item.privilegeCash?.isEnabled ?: false //该item是否需要显示提醒文字

            if (tips) { //设置某条item需要显示提醒文字
                val rect = Rect()
                // This gives a bubble 22dp tall; the rect sets only the view's size, not where it
                // appears.
                rect.top = childView.top - dpToPxInt(24)
                rect.bottom = childView.top - dpToPxInt(2)
                val newView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_dialog_sign_in_task_bubbles, parent, false)
                val textView = newView.findViewById<AppCompatTextView>(R.id.tv_money_hint) //自定义item的布局
                textView.text = "可提现" + item.privilegeCash?.amount?.floatToString() + "元"
                paint.textSize = spToPx(10f)
                val dx = textView.text.toString().let { paint.measureText(it) }.toInt()
                val bias = dpToPxInt(4)
                // This widens the bubble evenly past both sides of the cell. With text 80px, 16dp
                // = 48px, a cell 60px wide and 4dp = 12px, (80 + 48 - 60) / 2 + 12 = 46, so the
                // bubble spans 152px.
                val offset = (dx + dpToPxInt(16) - (childView.right - childView.left)) / 2 + bias // 总字符串占宽度:text的宽度+backgroud的左右共16dp
                rect.left = childView.left - offset
                rect.right = childView.right + offset
                canvas.save()
                // View.draw paints from the canvas origin, so the bubble's top-left lands at
                // rect.left, and at rect.bottom plus 2dp, which is the cell's top.
                canvas.translate(
                    rect.left.toFloat(),
                    rect.bottom.toFloat() + dpToPxInt(2)
                ) // 向下偏移, Canvas默认坐标起点(0,0)在左上角
                textView.layout(rect.left, rect.top, rect.right, rect.bottom)
                textView.draw(canvas)
                canvas.restore()
            }
        }
    }
}
