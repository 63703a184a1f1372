/*
 * Lays out a seven-item RecyclerView with SingInGridLayoutManager at four spans and a fixed size.
 * It then checks the width of the last child to confirm the span sizing applies on the very first
 * layout pass.
 */
package com.jz.jzdj.ui.dialog.signIn.newuser.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SingInGridLayoutManagerTest {

    @Test
    fun theLastDayFillsItsRowFromTheFirstLayout() {
        // As NewUserSignInDialog's list: a week of days in rows of 4
        val context = RuntimeEnvironment.getApplication()
        val rv = RecyclerView(context)
        rv.layoutManager = SingInGridLayoutManager(context, 4)
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 7
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // 400 px across 4 spans gives 100 px per span, so 200 px means two spans.
        rv.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        )
        // The single measure and layout run the layout manager once, so no second pass can correct
        // the spans.
        rv.layout(0, 0, 400, 1000)
        // the seventh day takes the 2 spans left in the second row
        assertEquals(200, rv.getChildAt(6).width)
    }
}
