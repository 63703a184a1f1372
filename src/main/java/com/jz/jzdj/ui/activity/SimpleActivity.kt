/*
 * Shows a simple home screen with a three-column grid of theater items loaded through
 * SimpleViewModel, plus pull-to-refresh, load-more paging, a search button and a bottom bar that
 * opens a privacy dialog. initView wires up the refresh layout, grid adapter and spacing. initData
 * starts the first load, and initObserver copies the view model's LiveData back onto the list and
 * the refresh layout. The first item is drawn as a full-width top card and the rest as grid cells;
 * both open the player with theater_parent_id. A lifecycle observer keeps the shared policyAgreed
 * flag true while the activity lives and clears it once the activity is finishing or destroyed.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseBasicActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.SimplePageTheaterBean
import com.jz.jzdj.databinding.ActivitySimpleBinding
import com.jz.jzdj.databinding.LayoutSimpleTheaterItemBinding
import com.jz.jzdj.databinding.LayoutSimpleTheaterItemTopBinding
import com.jz.jzdj.search.view.SimpleSearchActivity
import com.jz.jzdj.ui.activity.shortvideo.SimplePlayerActivity
import com.jz.jzdj.ui.dialog.PrivacyDialog
import com.jz.jzdj.ui.viewmodel.SimpleViewModel
import com.lib.common.ext.getBindingAdapterOrNull
import com.lib.common.ext.dpToPxInt as dp
import com.jz.jzdj.ui.binding.loadImage
import com.lib.common.ext.setOnClickWithInterval as throttleClick
import com.umeng.commonsdk.UMConfigure

@Route(path = "/app/simple/home")
class SimpleActivity :
    BaseBasicActivity<SimpleViewModel, ActivitySimpleBinding>(R.layout.activity_simple) {

    companion object {
        /**
         * Shared across the process: set true in onCreate and reset to false in onDestroy, or in
         * onPause/onStop once the activity is finishing.
         */
        var policyAgreed = false
    }

    /**
     * On agree, the steps run in order: mark analytics as initialized, submit the grant to
     * UMConfigure, run the init helper, then relaunch the app. On decline, the dialog is only
     * dismissed.
     */
    fun dialog() {
        // The block is suspended until the lifecycle reaches RESUMED, so the dialog is never shown
        // over a stopped window.
        lifecycleScope.launchWhenResumed {
            val dialog = PrivacyDialog(this@SimpleActivity)
            dialog.setPrivacyClickListener(object : PrivacyDialog.PrivacyClickListener {
                override fun onPrivacyResult(isAgree: Boolean) {
                    dialog.dismiss()
                    if (isAgree) {
                        ConfigPresenter.instance.setUmInitialized(true)
                        UMConfigure.submitPolicyGrantResult(this@SimpleActivity.applicationContext, true)
                        AppInitHelper.instance.initIfReady()
                        AppUtils.relaunchApp()
                    }
                }
            })
            dialog.show()
        }
    }

    override fun initData() {
        //加载剧集列表
        viewModel.theaterSimpleList()
        viewModel.reportModel(ConfigPresenter.instance.getOrCreateUuid(), 1)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.theaterListLiveData.observe(this) {
            // The whole model list is replaced with the first page, so a refresh drops any pages
            // appended earlier.
            binding.theaterList.bindingAdapter.models = it.list
        }
        viewModel.loadingLiveData.observe(this) {
            // The refresh animation is ended only when loading turns false, not when it starts.
            if (it.not()) {
                binding.refreshLayout.finishRefresh()
            }
        }
        // Load-more is re-enabled on every emission. When no pages remain, finishLoadMore runs
        // first and the no-more flag is set 300 ms later.
        viewModel.hasMoreLiveData.observe(this) { canLoadMore ->
            binding.refreshLayout.setEnableLoadMore(true)
            if (canLoadMore) {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.resetNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.postDelayed({
                    binding.refreshLayout.setNoMoreData(true)
                }, 300L)
            }
        }
        viewModel.loadMoreListLiveData.observe(this) {
            // Appends the next page to the current models. The null-safe call skips this if the
            // adapter is not set up yet.
            binding.theaterList.getBindingAdapterOrNull()?.addModels(it.list)
        }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.theaterSimpleList()
        }
        binding.searchImage.throttleClick {
            SimpleSearchActivity.start(this, "", false)
        }

        // An observer added after creation is still sent the ON_CREATE event, so onCreate below
        // runs and sets the flag.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                policyAgreed = true
            }

            override fun onPause(owner: LifecycleOwner) {
                // The finishing check keeps the flag true when the pause comes from opening
                // another screen.
                if (this@SimpleActivity.isFinishing || this@SimpleActivity.isDestroyed) {
                    policyAgreed = false
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                if (this@SimpleActivity.isFinishing || this@SimpleActivity.isDestroyed) {
                    policyAgreed = false
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                policyAgreed = false
            }
        })
        binding.clBottomLayout.throttleClick {
            dialog()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreSimpleList()
        }
        // Three spans per row. Position 0 takes all 3, so positions 1, 2 and 3 share the second
        // row, positions 4, 5 and 6 share the third, and so on.
        binding.theaterList.grid(3).apply {
            val layoutManager = this.layoutManager as GridLayoutManager
            // the top item fills the whole row
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0) 3 else 1
                }
            }
        }.setup {
            // Index 0 uses the top layout. This must match the modelPosition == 0 check in onBind,
            // or getBinding would be asked for the wrong binding type.
            addType<SimplePageTheaterBean> { index ->
                if (index == 0) {
                    R.layout.layout_simple_theater_item_top
                } else {
                    R.layout.layout_simple_theater_item
                }
            }
            onBind {
                if (modelPosition == 0) {
                    val topItemView = getBinding<LayoutSimpleTheaterItemTopBinding>()
                    val data = getModel<SimplePageTheaterBean>()
                    topItemView.imageBanner.loadImage(data.cover_url)
                    topItemView.simpleTheaterTitle.text = data.title
                    topItemView.simpleTheaterDesc.text = data.introduction
                    topItemView.llPlayVideo.throttleClick {
                        SimplePlayerActivity.openPlayer(data.theater_parent_id)
                    }

                } else {
                    val itemView = getBinding<LayoutSimpleTheaterItemBinding>()
                    val data = getModel<SimplePageTheaterBean>()
                    itemView.theaterItemImage.loadImage(data.cover_url)
                    itemView.theaterItemTitle.text = data.title
                    itemView.theaterItemSetCount.text =
                        if (data.is_over == 2) "已完结·共${data.total}集" else "更新中·共${data.total}集"
                    itemView.itemRoot.throttleClick {
                        SimplePlayerActivity.openPlayer(data.theater_parent_id)
                    }
                }
            }
        }

        binding.theaterList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // The top card gets a 12dp top gap and grid cells get 16dp. Each item gets 6dp on
                // both sides, so neighbouring cells end up 12dp apart.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 12.dp
                } else {
                    outRect.top = 16.dp
                }
                outRect.left = 6.dp
                outRect.right = 6.dp
            }
        })
    }

    override fun registerEventBus(): Boolean {
        // This screen does not register with the event bus.
        return false
    }

    /**
     * Runs on every resume, including a return from the player or search screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.deletePushToken()
        viewModel.refreshWidgetsOnce()
    }


}
