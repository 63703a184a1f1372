/*
 * Binds a paged short-video detail list. Each PlayListItem gets the detail layout when its
 * itemType is 0 and an empty placeholder layout otherwise. onCreate wires click handlers once per
 * new detail holder. Those handlers read modelPosition and the listener fields only when tapped,
 * so listeners may be assigned after the adapter is built. onBind combines two sources: the
 * adapter-wide theaterDetail supplies show-level data (title, cover, tags, intro, follow, share),
 * and each row's own item supplies episode-level data (like state, frame cover, episode number).
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.HolderPlaySimpleVideoDetailBinding
import com.jz.jzdj.ui.binding.bindViewGroupItems
import com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.filterTagsByDiffApp
import com.lib.common.ext.loadSized
import com.lib.common.ext.setInvisible
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisibleOrGone
import theater.TheaterDescriptionFormatter

class VideoSimpleDetailAdapter(private val lifecycleOwner: LifecycleOwner, val viewModel: SimpleVideoViewModel) : BindingAdapter() {

    /**
     * Fired only by a click on layoutTag, with that row's item bean and position.
     */
    var itemClickListener: ((TheaterDetailItemBean, Int) -> Unit)? = null
    /**
     * Shared by the like, collect, barrage, share, drama-select, icon and title views, and it
     * receives only the model position.
     */
    var positionClickListener: ((Int) -> Unit)? = null
    /**
     * Receives the expanded state returned by tvDesc.toggleExpanded after each tap on the
     * description.
     */
    var expandListener: ((Boolean) -> Unit)? = null
    /**
     * Consulted only for ACTION_DOWN on layoutTag, and a true result consumes that event.
     */
    var touchListener: ((MotionEvent) -> Boolean)? = null
    /**
     * Show data shared by every row; while null, follow/share binding is skipped and the title and
     * tags get null input.
     */
    var theaterDetail: TheaterDetailBean? = null
    var enabled: Boolean = false

    init {
        addType<PlayListItem> {
            // Any itemType other than 0 selects the placeholder, which gets no click wiring and no
            // detail binding.
            if (itemType == 0) R.layout.holder_play_simple_video_detail else R.layout.holder_play_video_empty
        }
        onCreate { viewType ->
            if (viewType==R.layout.holder_play_simple_video_detail){
                val binding = getBinding<HolderPlaySimpleVideoDetailBinding>()
                binding.ivLike.setImageResource(R.drawable.selector_icon_praise)
                binding.ivLike.setOnClickWithInterval {
                    positionClickListener?.invoke(modelPosition)
                }
                binding.ivCollect.setImageResource(R.drawable.selector_icon_collect)
                binding.ivCollect.setOnClickWithInterval {
                    positionClickListener?.invoke(modelPosition)
                }
                binding.incBarrageSquare.root.setOnClickWithInterval {
                    positionClickListener?.invoke(modelPosition)
                }
                binding.tvDesc.setOnClickWithInterval {
                    val isExpand = binding.tvDesc.toggleExpanded()
                    expandListener?.invoke(isExpand)
                }
                binding.incBottomBarrage.ivBottomBarrageStatus.setOnClickWithInterval {
                    positionClickListener?.invoke(modelPosition)
                }
                binding.incBottomBarrage.tvBottomBarrageTitle.setOnClickWithInterval {
                    positionClickListener?.invoke(modelPosition)
                }
            }
        }

        onBind {
            val model: PlayListItem = getModel()
            // Rows whose model has no theaterDetail return before anything is bound.
            val theaterItem = model.theaterDetail ?: return@onBind
            if (model.viewType == 0) {
                val binding = getBinding<HolderPlaySimpleVideoDetailBinding>()
                // Emptied on each bind so children from a recycled holder do not remain.
                binding.layoutTag.removeAllViews()
                binding.lifecycleOwner = lifecycleOwner
                theaterDetail?.also { item ->
                    item.syncBindingFollowInfo()
                    item.followVO?.enable(true)
                    item.syncShare()
                    binding.theaterDetail = item
                    binding.followVO = item.followVO
                    binding.viewModel = viewModel
                }
                // Like state comes from the episode item, unlike follow state, which comes from
                // the shared detail above.
                theaterItem.syncBindingLikeInfo()
                theaterItem.likeVO?.enable(true)
                binding.likeVO = theaterItem.likeVO
                bindNormalViewHolder(binding,theaterItem)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun BindingAdapter.BindingViewHolder.bindNormalViewHolder(
        binding: HolderPlaySimpleVideoDetailBinding,
        itemBean: TheaterDetailItemBean
    ) {
        loadSized(binding.uvIcon, theaterDetail?.cover_url, R.color.white)
        if (ConstantChange.isDcApp() || ConstantChange.isDlApp()) {
            binding.uvIcon.setInvisible()
        }
        val videoCover = itemBean.vframe0_image_url
        // An empty frame URL hides the cover entirely instead of showing the black placeholder.
        binding.ivCover.setVisibleOrGone(videoCover.isNotEmpty())
        loadSized(binding.ivCover, videoCover, R.color.black)
        binding.tvTitle.text = theaterDetail?.title
        binding.secondaryTags.bindViewGroupItems(
            R.layout.video_desc_secondary_tag_item,
            16,
            theaterDetail?.descTags.filterTagsByDiffApp()
        )
        // The leading text is built from the episode number.
        binding.tvDesc.setLeading(
            TheaterDescriptionFormatter.describe(itemBean.num)
        )
        // A null or empty introduction shows fixed placeholder text.
        binding.tvDesc.text = theaterDetail?.introduction.orEmpty().let {
            if (it.isNotEmpty()) it else "暂无简介"
        }
        binding.ivShare.setOnClickWithInterval { positionClickListener?.invoke(modelPosition) }
        binding.tvShareCount.setOnClickWithInterval { positionClickListener?.invoke(modelPosition) }
        binding.tvSelectDramaAd.setOnClickWithInterval { positionClickListener?.invoke(modelPosition) }
        binding.layoutTag.setOnClickListener {
            itemClickListener?.invoke(itemBean, modelPosition)
        }
        // Only a down event accepted by touchListener is consumed, so every other event and a
        // refused down continue to the view's normal touch handling.
        binding.layoutTag.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN && touchListener?.invoke(event) == true) {
                // 返回 true 表示消费触摸事件
                true
            } else {
                // 不消费
                false
            }
        }
        if (ConstantChange.isNotDcApp() && ConstantChange.isNotDlApp()) {
            binding.uvIcon.setOnClickWithInterval { positionClickListener?.invoke(modelPosition) }
        }
        binding.tvTitle.setOnClickWithInterval { positionClickListener?.invoke(modelPosition) }
        // Applies the pending data-binding changes now, so a recycled row does not briefly show
        // the previous item's values.
        binding.executePendingBindings()
    }
}
