/*
 * Hosts a pager with a likes page and, only when both isNotDcApp and isNotDlApp hold, an
 * appointments page, plus a tab strip kept in step with it. initMagicIndicator builds the title
 * list, sets the pager adapter from that list and attaches the navigator. initViewPager then
 * forwards pager events to the strip and opens the page given by the routed intentType. The
 * adapter must already be set when that page is selected, which is why the two calls run in this
 * order.
 */
package com.jz.jzdj.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityLikeitAppointmentBinding
import com.jz.jzdj.ui.fragment.MineAppointmentFragment
import com.jz.jzdj.ui.fragment.MineLikeItFragment
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.baseUI.BaseViewModel
import kotlin.jvm.JvmField
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/app/me/likeit_appointment")
class LikeItAppointmentActivity : BaseActivity<BaseViewModel, ActivityLikeitAppointmentBinding>(R.layout.activity_likeit_appointment) {

    /**
     * Filled from the intent extra of the same name by the generated injector. It is the index of
     * the page opened first, and stays 0 when the extra is absent.
     */
    @Autowired(name = "extras_intent_type")
    @JvmField
    var intentType: Int = 0

    override fun initView() {
        initMagicIndicator()
        initViewPager()
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return false to true
    }


    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(true)
    }

    override fun registerEventBus(): Boolean = false

    override fun showToolBar(): Boolean = false


    private fun initViewPager() {
        // Each pager callback is passed on to the strip, so its highlight follows swipes and
        // programmatic page changes.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.magicIndicator.onPageSelected(position)
            }
        })
        // Jumps without animation, so the chosen tab appears directly.
        binding.viewPager.setCurrentItem(intentType, false)
    }

    private fun initMagicIndicator() {
        // The first tab is always likes. The size of this list sets both getItemCount and the
        // navigator's tab count, so pages and titles match.
        val tabList: ArrayList<String> = ArrayList<String>()
        tabList.add("点赞")
        if(ConstantChange.isNotDcApp()&&ConstantChange.isNotDlApp()){
            tabList.add("预约")
        }

        binding.viewPager.adapter = object : FragmentStateAdapter(
            supportFragmentManager,
            lifecycle,
        ) {
            override fun createFragment(position: Int): Fragment {
                // In a Dc or Dl app every position gets the likes page. Otherwise position 0 is
                // likes and any other position is appointments.
                if(ConstantChange.isDcApp()||ConstantChange.isDlApp()){
                    return MineLikeItFragment()
                }else{
                    return if (position == 0) {
                        MineLikeItFragment()
                    } else {
                        MineAppointmentFragment.newInstance()
                    }
                }
            }

            override fun getItemCount(): Int {
                return tabList.size
            }
        }
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the strip's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = TabNavigatorAdapter(tabList, this@LikeItAppointmentActivity)
        binding.magicIndicator.navigator = commonNavigator
    }
}
