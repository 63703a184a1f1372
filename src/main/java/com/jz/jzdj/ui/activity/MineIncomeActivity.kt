/*
 * Shows the user's income screen: a two-page ViewPager2 with gold records at position 0 and cash
 * records at position 1, kept in step with a MagicIndicator tab bar, plus balance text taken from
 * observed user data. initView builds the tabs, opens the page given by `index` and wires the
 * back, rules and withdraw buttons. Withdrawal goes through a login step, then starts
 * WithDrawalActivity through resultLauncher, and an OK result switches to the cash page. Each
 * resume reports a show event and observes user info, which is stored in User and shown.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityMineIncomeBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.fragment.MineIncomeGoldFragment
import com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment
import com.jz.jzdj.ui.viewmodel.MineIncomeViewModel
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.user.UserBean
import com.lib.common.ext.getAppContext
import com.lib.common.ext.setOnClickWithInterval
import kotlin.jvm.JvmField
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/app/mineIncome")
class MineIncomeActivity :
    BaseActivity<MineIncomeViewModel, ActivityMineIncomeBinding>(R.layout.activity_mine_income) {
    /**
     * Filled from the "index" intent extra by the ARouter injector. It stays 0 when the extra is
     * absent and is read once in initView as the starting page.
     */
    @Autowired(name = "index")
    @JvmField
    var index: Int = 0

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, which the Activity Result API requires.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onWithdrawResult(it)
    }

    private fun onWithdrawResult(result: ActivityResult?) {
        // The safe call makes a null result behave like a non-OK one. Only RESULT_OK moves to page
        // 1, with no animation.
        if (result?.resultCode == RESULT_OK) {
            //切换到现金记录页
            binding.pager.setCurrentItem(1, false)
        }
    }

    override fun registerEventBus(): Boolean {
        return false
    }


    /**
     * The shared User is updated before the two TextViews are refreshed.
     */
    private fun onUserBeanUpdated(data: UserBean) {
        User.set(data)
        showUserInfo(data)
    }

    fun bindMagicIndicator(
        magicIndicator: MagicIndicator,
        viewPager2: ViewPager2,
    ) {
        // All three callbacks are forwarded, so the indicator follows both swipes and
        // setCurrentItem calls such as the one in onWithdrawResult.
        viewPager2.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }
        })

    }

    fun initMagicIndicator() {
        val tabName = ArrayList<String>()
        tabName.add("金币记录")
        tabName.add("现金记录")
        //-------indicator---------
        val mCommonNavigator = CommonNavigator(this)
        mCommonNavigator.isAdjustMode = true
        mCommonNavigator.adapter = TabNavigatorAdapter(tabName, this)
        binding.magicIndicator.navigator = mCommonNavigator
        //---------viewPager---------
        val viewPager2 = binding.pager;
        viewPager2.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {

            override fun createFragment(position: Int): Fragment {
                // Any position other than 0 gives the money fragment. With two tab names, the only
                // positions are 0 and 1.
                return if (position == 0) MineIncomeGoldFragment.newInstance() else MineIncomeMoneyFragment.newInstance()
            }

            override fun getItemCount(): Int {
                // The page count follows tabName. A third tab name would add a third page that
                // also shows the money fragment.
                return tabName.size
            }
        }

        //---------binding--------
        bindMagicIndicator(binding.magicIndicator, viewPager2)
    }


    fun observeUser() {
        // If userInfoCallBack returns null, nothing is observed.
        viewModel.userInfoCallBack()?.observe(this) { data ->
            onUserBeanUpdated(data)
        }
    }


    fun showUserInfo(data: UserBean) {
        binding.tvSpecies.text = data.species
        binding.tvCashRemain.text = data.cash_remain
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        immersionBar.titleBar(binding.topBar).init()

        binding.toolbarBack.setOnClickWithInterval {
            onBackPressed()
        }

        binding.toolbarRight.setOnClickWithInterval {
            RouterJump.toWeb(
                getAppContext(),
                "https://app.example/policy/activityRules.html",
                false,
                "提现规则"
            )
        }
        // 初始化论tab
        initMagicIndicator()
        // This must come after initMagicIndicator, because the adapter has to be set before a page
        // is selected. For example, index 1 opens on the cash records.
        binding.pager.setCurrentItem(index, false)
        binding.tvGetMoney.setOnClickWithInterval {
            AnalyticsEvents.trackClick(
                "page_revenue_click_exchange",
                getTag()
            )
            // The withdrawal intent is built only inside the callback given to openLogin.
            // Launching it through resultLauncher sends its result to onWithdrawResult.
            LoginOneKeyActivity.openLogin(
                21
            ) {
                Intent(it, WithDrawalActivity::class.java).also {
                    it.putExtra("from_type", 1)
                    it.putExtra("fromPage", 1)
                    resultLauncher.launch(it)
                }
            }
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        AnalyticsEvents.reportShow(
            "page_revenue_view",
            getTag()
        ) {
            putAnyValue(
                "from_page",
                PageSourceTracker.getCurrentPageSource()
            )
        }

        // observe is called again on every resume, after the show event has been reported.
        observeUser()

    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return Pair(true, null)
    }

    /**
     * This tag is the page name passed to both analytics calls in this activity.
     */
    override fun getTag(): String {
        return "page_revenue"
    }
}
