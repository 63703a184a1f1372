/*
 * Builds a vertical RecyclerView whose adapter maps each of two model types to its own layout and
 * hands every row its model as the layout's vm variable. It then gives the list one model of each
 * type, measures and lays it out at 1080×1920, and checks that each row's view holder holds the
 * binding class of its type's layout and shows its model's text.
 */
package com.drake.brv

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.BR
import com.jz.jzdj.R
import com.jz.jzdj.data.vm.CollectEmptyItemVM
import com.jz.jzdj.data.vm.MineIncomeGoldItemVM
import com.jz.jzdj.databinding.LayoutFragmentCollectEmptyItemBinding
import com.jz.jzdj.databinding.LayoutMineIncomeItemGoldBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A list set up as the app's screens set theirs up, with models of two types. */
@RunWith(RobolectricTestRunner::class)
class BindingAdapterTest {

    @Test
    fun eachModelIsBoundToTheLayoutOfItsType() {
        val rv = RecyclerView(RuntimeEnvironment.getApplication())
        rv.linear().setup {
            addType<MineIncomeGoldItemVM>(R.layout.layout_mine_income_item_gold)
            addType<CollectEmptyItemVM>(R.layout.layout_fragment_collect_empty_item)
            onBind {
                // Every row, whatever its type, gets its model through the same variable, so the
                // text checks below pass only if both layouts read their fields from vm.
                getBinding<ViewDataBinding>().setVariable(BR.vm, _data)
            }
        }
        rv.models = listOf(MineIncomeGoldItemVM("看剧奖励", "2026-12-15", "+100"), CollectEmptyItemVM("还没有追剧"))
        // Without a measure and layout pass the RecyclerView creates no rows, and childCount would
        // be 0.
        rv.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        rv.layout(0, 0, 1080, 1920)

        // Both models fit inside 1920 pixels, so both rows are laid out.
        assertEquals(2, rv.childCount)
        // Rows are laid out in model order, so child 0 is the MineIncomeGoldItemVM row and child 1
        // is the CollectEmptyItemVM row.
        val gold = rv.getChildViewHolder(rv.getChildAt(0)) as BindingAdapter.BindingViewHolder
        val goldBinding = gold.getBinding<LayoutMineIncomeItemGoldBinding>()
        assertEquals("看剧奖励", goldBinding.tvName.text.toString())
        assertEquals("+100", goldBinding.tvNumber.text.toString())
        val empty = rv.getChildViewHolder(rv.getChildAt(1)) as BindingAdapter.BindingViewHolder
        assertTrue(empty.getBinding<ViewDataBinding>() is LayoutFragmentCollectEmptyItemBinding)
        // The empty layout's text is read as its root's first child, so the test expects that
        // child to be a TextView.
        val emptyText = (empty.itemView as android.view.ViewGroup).getChildAt(0) as android.widget.TextView
        assertEquals("还没有追剧", emptyText.text.toString())
    }
}
