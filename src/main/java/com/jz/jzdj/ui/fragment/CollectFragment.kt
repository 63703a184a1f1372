/*
 * Collection page with a ViewPager2 that holds a theater tab and, when showBookTab is true, a book
 * tab, switched by tvLeft and tvRight. initView builds the pager, wires the two text views to
 * pages 0 and 1, and makes them visible when showBookTab is true. Each page change restyles both
 * tabs and writes the position to a ViewModel scoped to the parent CollectTabFragment. Its own
 * pageTag lets the base class report stay duration, and every resume also sends a show event.
 */
package com.jz.jzdj.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jz.jzdj.R
import com.jz.jzdj.databinding.FragmentCollectBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.viewmodel.CollectFragmentViewModel
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel
import com.lib.common.ext.getAppContext
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisible

class CollectFragment : BaseFragment<CollectFragmentViewModel, FragmentCollectBinding>(R.layout.fragment_collect) {

    /**
     * Created on first use from the parent fragment's ViewModel store. The cast throws if this
     * fragment is not a child of a CollectTabFragment.
     */
    val parentViewModel by lazy {
        ViewModelProvider(parentFragment as CollectTabFragment).get(
            CollectTabFragmentViewModel::class.java
        )
    }
    /**
     * getItemCount and initView both read this flag, so it must be set before initView runs.
     */
    var showBookTab: Boolean = false

    fun setupViewPager() {
        binding.pager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            // The pager has one page (theater) by default and two when the book tab is enabled.
            // createFragment maps 0 to theater and every other position to book.
            override fun getItemCount(): Int = if (showBookTab) 2 else 1

            override fun createFragment(position: Int) = when (position) {
                0 -> CollectTheaterFragment()
                else -> CollectBookFragment()
            }
        }
        // This fires for swipes and tab clicks alike, so the tab styling and
        // parentViewModel.tabIndex follow the visible page.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabStyle(position)
                parentViewModel.tabIndex = position
                binding.pager.setCurrentItem(position, false)
            }
        })

        binding.pager.setCurrentItem(0, false)
    }

    /**
     * Position 0 gives tvLeft the gradient background, the primary text color and bold type, and
     * turns tvRight grey and normal weight. Any other position does the reverse.
     */
    private fun updateTabStyle(position: Int) {
        if (position == 0) {
            binding.tvLeft.setBackgroundResource(R.drawable.shape_gradient_primary)
            binding.tvLeft.setTextColor(
                ContextCompat.getColor(
                    getAppContext(),
                    R.color.gradient_btn_text_primary_color
                )
            )
            binding.tvLeft.setTypeface(null, Typeface.BOLD)

            binding.tvRight.setBackgroundColor(Color.parseColor("#F7F7F7"))
            binding.tvRight.setTextColor(Color.parseColor("#999999"))
            binding.tvRight.setTypeface(null, Typeface.NORMAL)
        } else {
            binding.tvRight.setBackgroundResource(R.drawable.shape_gradient_primary)
            binding.tvRight.setTextColor(
                ContextCompat.getColor(
                    getAppContext(),
                    R.color.gradient_btn_text_primary_color
                )
            )
            binding.tvRight.setTypeface(null, Typeface.BOLD)

            binding.tvLeft.setBackgroundColor(Color.parseColor("#F7F7F7"))
            binding.tvLeft.setTextColor(Color.parseColor("#999999"))
            binding.tvLeft.setTypeface(null, Typeface.NORMAL)
        }
    }


    override val pageTag: String
        get() = "page_my_collect"

    override fun initView() {
        super.initView()
        setupViewPager()
        binding.tvLeft.setOnClickWithInterval {
            binding.pager.setCurrentItem(0, true)
        }
        // When showBookTab is false the pager has one item, and ViewPager2 clamps this request to
        // page 0.
        binding.tvRight.setOnClickWithInterval {
            binding.pager.setCurrentItem(1, true)
        }
        if (showBookTab) {
            binding.tvLeft.setVisible()
            binding.tvRight.setVisible()
        }
    }

    override fun onResume() {
        // super.onResume runs first, so the base class has already stored the page source and
        // resume time before the show event is sent.
        super.onResume()
        AnalyticsEvents.reportShow("page_my_collect_show", pageTag) {
            putAnyValue("page", pageTag)
            putAnyValue("action", "page_view")
        }
    }
}
