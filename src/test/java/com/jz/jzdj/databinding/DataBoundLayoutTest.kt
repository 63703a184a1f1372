/*
 * Inflates the collect-empty item layout through DataBindingUtil, binds a CollectEmptyItemVM to
 * BR.vm, and checks that its text view follows the model. The first bind is flushed with
 * executePendingBindings. The second bind is applied by idling the main looper, where the
 * binding's rebind runs. bind on the same root must return the existing binding.
 */
package com.jz.jzdj.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.BR
import com.jz.jzdj.R
import com.jz.jzdj.data.vm.CollectEmptyItemVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A data-bound layout opened the way the base screens open theirs, through DataBindingUtil. */
@RunWith(RobolectricTestRunner::class)
class DataBoundLayoutTest {

    @Test
    fun boundLayoutShowsItsModelAndRebindsWhenTheModelChanges() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<LayoutFragmentCollectEmptyItemBinding>(
            inflater, R.layout.layout_fragment_collect_empty_item, null, false
        )
        binding.setVariable(BR.vm, CollectEmptyItemVM("还没有追剧"))
        binding.executePendingBindings()
        // The root's first child is taken as the text view that shows the model's text.
        val text = (binding.root as android.view.ViewGroup).getChildAt(0) as TextView
        assertEquals("还没有追剧", text.text.toString())

        binding.setVariable(BR.vm, CollectEmptyItemVM("去剧场看看"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("去剧场看看", text.text.toString())
        assertSame(binding, DataBindingUtil.bind<LayoutFragmentCollectEmptyItemBinding>(binding.root))
    }
}
