/*
 * Shows a drama's episodes as a vertical pager in young mode, with a single player view that moves
 * into whichever page settles. Launch extras land in the autowired fields, initData asks the view
 * model for the drama, and its theaterDetail result refills itemList as PlayListItems. When the
 * first page is laid out, or a swipe settles on a new page, changePageAndPlay checks that the page
 * is still current and updates the episode label. It then moves the player view into that page's
 * container and plays its source. On a player error, the source is switched again only if the
 * failed item is still the one playing.
 */
package com.jz.jzdj.ui.activity.young

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.HolderYoungModePlayBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.player.speed.asText
import com.jz.jzdj.databinding.ActivityYoungPlayVideoBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem
import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine
import com.jz.jzdj.ui.activity.shortvideo.buildDirectSource
import com.jz.jzdj.ui.activity.shortvideo.noopLog
import com.jz.jzdj.ui.tiktok.OnViewPagerListener
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.common.ext.logWarn
import com.lib.common.ext.showToast as toast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken
import java.util.HashMap

/**
 * 青少年模式
 */
@Route(path = "/app/young/playVideo")
class YoungModeShortVideoActivity :
    BaseActivity<ShortVideoViewModel, ActivityYoungPlayVideoBinding>(R.layout.activity_young_play_video) {
  companion object {
    private const val TAG = "YoungModeShortVideoActivity"
    private var typeToken: TypeToken<HashMap<String, String>>? = null

    init {
      typeToken = object : TypeToken<HashMap<String, String>>() {}
    }
  }

  /**
   * The initial values below are kept when the matching extra is absent, because the injector
   * passes each field's current value as the fallback.
   */
  @Autowired(name = "theater_id")
  @JvmField
  var theaterId: Int = 0

  @Autowired(name = "from_type")
  @JvmField
  var fromType = 0

  @Autowired(name =  "from_type_id")
  @JvmField
  var fromTypeId: String = ""

  @Autowired(name =  "show_id")
  @JvmField
  var showId: String = ""

  @Autowired(name = "theater_num")
  @JvmField
  var theaterNum: Int = 0

  @Autowired(name =  "duration")
  @JvmField
  var duration: Int = 0

  @Autowired(name = "forceSwitch")
  @JvmField
  var forceSwitch: Boolean =  false

  @Autowired(name = "ext_stat_json")
  @JvmField
  var extStatJson: String =  ""

  /**
   * Assigned in initTTPlayerEngine, which runs from initView. Any path that reaches playAt,
   * refreshPlayUrl or bindPlayerContainer before that would throw on the uninitialized lateinit.
   */
  internal lateinit var playerEngine: PlayerEngine
  /** The play view (surface, seek bar) that moves into the page now playing. */
  private var itemBinding: ItemVideoPlayBinding? = null
  private var detailItemAdapter: YoungModeDetailItemAdapter? = null

  /**
   * The adapter gets this same list instance. fillItemList clears and refills it in place, so the
   * adapter sees the new items after notifyDataSetChanged.
   */
  private val itemList: MutableList<Any> = mutableListOf()

  /**
   * currentPosition is the page the pager last settled on. playingPosition is the page whose item
   * was last handed to the player, and stays -1 until the first play.
   */
  private var currentPosition = 0
  private var playingPosition = -1
  private var currentItemBean: TheaterDetailItemBean? = null
  var theaterDetailBean: TheaterDetailBean? = null
  val currentTheaterDetail: TheaterDetailBean? get() = theaterDetailBean
  var immersive_delay_millis: Long? = null
  private var detailListShown = false

  override fun registerEventBus() = false

  override fun getTag(): String = "page_young_drama_detail"

  fun pageName(): String = getTag()

  private fun updateEpisodeInfo(bean: TheaterDetailItemBean?) {
    currentItemBean = bean
  }

  private fun loadCurrentHolder(position: Int): HolderYoungModePlayBinding? =
      detailItemAdapter?.bindingAt(position)

  private fun showDetailList(show: Boolean) {
    detailListShown = show
  }

  /**
   * A View can have only one parent, so it is removed from the previous page before addView.
   * Otherwise addView would throw IllegalStateException.
   */
  private fun bindPlayerContainer(container: ViewGroup) {
    itemBinding?.root?.let { view ->
      (view.parent as? ViewGroup)?.removeView(view)
      container.addView(view)
    }
    playerEngine.container = container
  }

  /** The pager's first page is laid out: its holder can take the player. A settled swipe plays its page. */
  private val pageListener = object : OnViewPagerListener {
    // Posting defers the work until after layout. Setting changeItemList then makes the observer
    // run changePageAndPlay for currentPosition, which starts at 0.
    override fun onInitComplete() {
      binding.shortVideoRv.post { viewModel.changeItemList.value = Unit }
    }

    override fun onPageRelease(isNext: Boolean, position: Int) {}

    override fun onPageSelected(position: Int, isBottom: Boolean) {
      // Settling again on the same page returns early, so the episode already playing is not
      // restarted.
      if (position == currentPosition) return
      currentPosition = position
      changePageAndPlay()
    }
  }

  /** The drama's episodes, one young-mode page each. */
  private fun fillItemList(detail: TheaterDetailBean) {
    theaterDetailBean = detail
    itemList.clear()
    // Each episode bean becomes one PlayListItem with a direct source. A null video_expiry_time is
    // passed as 0L.
    detail.theaters.mapTo(itemList) { item ->
      PlayListItem(buildDirectSource(item.parent_id, item.id, item.num, item.son_video_url,
          item.video_expiry_time ?: 0L), item.vframe0_image_url, PlayListItem.TYPE_THEATER_VIDEO)
          .apply { theaterDetail = item }
    }
    detailItemAdapter?.notifyDataSetChanged()
  }

  private fun updatePlayingPosition(position: Int) {
    playingPosition = position
  }

  private fun playAt(position: Int) {
    (itemList.getOrNull(position) as? PlayListItem)?.let {
      playerEngine.playSource(it)
      playerEngine.play()
    }
  }

  /** Plays the item again from a fresh source; [force] restarts even the item that is playing. */
  private fun refreshPlayUrl(force: Boolean, item: PlayListItem) {
    // Without force, the switch happens only when item is the same object as the entry at
    // playingPosition. While playingPosition is -1, getOrNull gives null, so the method returns.
    if (!force && (itemList.getOrNull(playingPosition) as? PlayListItem) !== item) return
    playerEngine.switchSource(item, true)
  }

  /**
   * A log label such as "12-3" for parent_id 12 and episode 3. It reads "null-null" when
   * theaterDetail is null.
   */
  private fun PlayListItem.itemTag(): String = "${theaterDetail?.parent_id}-${theaterDetail?.num}"

  override fun initView() {
    binding.apply {
      back.setOnClickListener { finish() }
      bean.setOnClickListener {
        AnalyticsEvents.reportClick("choose_episodes_click", pageName()) {
          putAnyValue("action", "click")
          putAnyValue("page", pageName())
          putAnyValue("parent_element_type", "theater")
          putAnyValue("parent_element_id", currentItemBean?.parent_id ?: 0)
          putAnyValue("element_id", "choose_episodes")
          putAnyValue("theater_number", currentItemBean?.num ?: 0)
        }
      }
    }
    initAdapter()
    initSpeedControl()
    initTTPlayerEngine()
  }

  override fun initData() {
    // theaterId is handed to the view model as its current index before the load starts.
    viewModel.currentIndex = theaterId
    viewModel.loadPlayInfo()
  }

  override fun initObserver() {
    viewModel.theaterDetail.observe(this) { fillItemList(it) }
    viewModel.changeItemList.observe(this) {
      changePageAndPlay()
    }
    // A failed request shows a network error toast. A successful one does nothing here.
    viewModel.requestResult.observe(this) { success ->
      lifecycleScope.launch {
        if (!success) {
          getString(R.string.network_error_toast).toast()
        }
      }
    }
  }

  private fun initAdapter() {
    detailItemAdapter = YoungModeDetailItemAdapter(itemList,
        chooseEpisodes = { bean ->
          AnalyticsEvents.reportClick("choose_episodes_click", pageName()) {
            putAnyValue("action", "click")
            putAnyValue("page", pageName())
            putAnyValue("parent_element_type", "theater")
            putAnyValue("parent_element_id", bean?.parent_id ?: 0)
            putAnyValue("element_id", "choose_episodes")
            putAnyValue("theater_number", bean?.num ?: 0)
          }
        })
    // The pager layout manager reports page events to pageListener, which drives
    // changePageAndPlay.
    binding.shortVideoRv.layoutManager =
        StopDownAbleViewPagerLayoutManager(this, RecyclerView.VERTICAL).also { it.setPageListener(pageListener) }
    binding.shortVideoRv.adapter = detailItemAdapter
  }

  private fun initSpeedControl() {
    binding.speed.setOnClickListener {
      val parent = findViewById<ViewGroup>(android.R.id.content)
      SpeedSelected(this, parent).show(
          onSelected = { speed ->
            playerEngine.run {
              // The chosen speed is applied to this engine through the view model, which also gets
              // the content view.
              viewModel.changeSpeed(engine, speed, parent)
              AnalyticsEvents.reportClick("pop_double_speed_click", pageName()) {
                putAnyValue("action", "click")
                putAnyValue("page", pageName())
                putAnyValue("parent_element_type", "theater")
                putAnyValue("parent_element_id", theaterId)
                putAnyValue("element_id", "speed_choose")
                putAnyValue("theater_id", theaterId)
                putAnyValue("theater_number", currentItemBean?.num ?: 0)
                putAnyValue("click_type", speed.asText())
              }
            }
          },
          onShow = {
            AnalyticsEvents.reportShow("pop_double_speed_show", pageName()) {
              putAnyValue("action", "show")
              putAnyValue("page", pageName())
              putAnyValue("parent_element_type", "theater")
              putAnyValue("parent_element_id", theaterId)
              putAnyValue("element_id", "speed_choose")
              putAnyValue("theater_id", theaterId)
            }
          })
    }
  }

  private fun initTTPlayerEngine() {
    playerEngine = PlayerEngine(pageName()).apply {
      // 播放地址过期时稍后重新获取
      errorListener = { _, playId, _ ->
        lifecycleScope.launch {
          delay(300)
          "暂停检测到防盗链过期".noopLog()
          refreshPlayUrl(false, playId)
        }
      }
      pauseListener = { engine, item, _, max, cur ->
        logWarn("视频发生了暂停${item?.itemTag()}，max progress $max curProgress$cur",
            "TTVideoEngineMyLog")
      }
      stopListener = { engine, item, _, max, cur ->
        logWarn("视频发生了停止${item?.itemTag()}，max progress $max curProgress$cur",
            "TTVideoEngineMyLog")
      }
    }
    // Inflated once. bindPlayerContainer later moves this same view between pages instead of
    // creating one per page.
    itemBinding = ItemVideoPlayBinding.inflate(LayoutInflater.from(this)).also {
      it.lifecycleOwner = this
      playerEngine.bindPlayerView(it)
    }
    // The engine is tied to this activity's lifecycle, after its view is bound.
    playerEngine.followLifecycle(this)
  }

  private fun changePageAndPlay() {
    // The position is captured now, but the coroutine may run later, after more swipes.
    var position = currentPosition
    lifecycleScope.launch {
      logWarn("lifecycleScope position:$position,currentPositon:$currentPosition",
          TAG
      )
      // 避免多次刷新后错乱
      if (position != currentPosition || itemList.size <= position) return@launch
      val itemData = itemList[position] as? PlayListItem ?: return@launch

      val itemBean = itemData.theaterDetail
      // The notice text becomes the episode label only for items whose viewType is 4. For any
      // other item it is empty.
      viewModel.noticeLiveData.value = if (itemData.viewType == 4) {
        "第${itemBean?.num ?: 0}集"
      } else {
        ""
      }
      // The label shows the episode number and the drama's total, each falling back to 0 when
      // missing.
      binding.bean.text = getString(R.string.ignore_drama_text, itemBean?.num ?: 0,
          theaterDetailBean?.total ?: 0)
      updateEpisodeInfo(itemBean)
      // 判断当前落点数据是什么数据类型
      if (itemData.viewType != 4) return@launch
      // If the page's holder is not bound yet, bindingAt yields null and nothing plays for this
      // call.
      val curItemBinding = loadCurrentHolder(position) ?: return@launch
      // 更新通知栏的续播信息
      PlayerNotificationManager.updateContinueInfo(theaterDetailBean?.id,
          theaterDetailBean?.cover_url,
          theaterDetailBean?.title,
          currentItemBean?.num)
      showDetailList(false)
      // 将播放器添加到当前条目的容器
      bindPlayerContainer(curItemBinding.clContainer)
      updatePlayingPosition(position)
      playAt(position)
      // The bottom bar and back button are made fully visible, and the bottom bar is enabled, once
      // playback has been started.
      binding.boot.alpha = 1f
      binding.back.alpha = 1f
      binding.boot.isEnabled = true
    }
  }
}
