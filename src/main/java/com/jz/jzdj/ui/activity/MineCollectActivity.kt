/*
 * Shows one collection list in fl_collect, chosen by the route extras held in the three fields.
 * initView passes fromType on as the view model's page and, in edit mode, sets the flag that the
 * chosen fragment reads.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityMineCollectBinding
import com.jz.jzdj.ui.fragment.MineCollectBookFragment
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment
import com.jz.jzdj.ui.viewmodel.MineCollectViewModel

/**
 * 我的收藏：收藏的剧（currentTab 0）或书（1）的列表。isEdit 为 1 时直接进入编辑；fromType 1（从追剧页进入）删除后关闭本页。
 */
@Route(path = "/app/mineCollect")
class MineCollectActivity :
    BaseActivity<MineCollectViewModel, ActivityMineCollectBinding>(R.layout.activity_mine_collect) {

    /**
     * Only the value 1 starts edit mode; any other value leaves it off.
     */
    @Autowired(name = "isEdit")
    @JvmField
    var isEdit: Int = 0

    @Autowired(name = "fromType")
    @JvmField
    var fromType: Int = 0

    @Autowired(name = "currentTab")
    @JvmField
    var currentTab: Int = 0

    override fun registerEventBus(): Boolean = false

    override fun initView() {
        mToolbar.setCenterTitle("我的收藏")
        viewModel.page = fromType
        // Any currentTab other than 1, including unexpected values, falls back to the dramas'
        // fragment.
        val fragment = if (currentTab == 1) MineCollectBookFragment() else MineCollectTheaterFragment()
        // commitNow attaches the fragment at once, before the edit flag below is set.
        supportFragmentManager.beginTransaction().replace(R.id.fl_collect, fragment).commitNow()
        // edit mode: the dramas' page reads it from selectAll, the books' page from deleteEnabled
        if (isEdit == 1) (if (currentTab == 1) viewModel.deleteEnabled else viewModel.selectAll).value = true
    }
}
