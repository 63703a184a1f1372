/*
 * Fills the recommendation widget with up to four theaters, each with a cover, a title and a tap
 * target, or shows one default image when there is no data. Once Umeng is initialized, an update
 * stores a timestamp, launches the timer job, fetches the list in a coroutine and loads every
 * cover through Glide. Each load callback marks its theater and then tries to render, so the
 * widget is drawn only after the last cover finishes. Resets and early exits draw the default
 * image, and every render ends in pushViews for the given widget ids.
 */
package com.jz.jzdj.app.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.widgetprovider.response.WidgetRecommendTheaterBean
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.http.autoCatchMainScope
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.getAppContext
import com.lib.common.util.SPUtils
import kotlinx.coroutines.launch

class RecommendWidgetProvider : BaseWidgetProvider() {
    /**
     * Exposed through getResetAction as this provider's reset action.
     */
    protected val  updateAction = "com.jz.jzdj.UPDATE_RECOMMEND_THEATERS"
    override fun getWidgetType(): WidgetType = WidgetType.RECOMMEND
    override fun getResetAction(): String = updateAction

    /**
     * A reset draws the default state by passing a null list, without fetching anything.
     */
    override fun resetWidgets(context: Context, appWidgetManager: AppWidgetManager, widgetIds: IntArray?) {
        this.renderWidget(context,null,appWidgetManager,widgetIds)
    }

    override fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, widgetIds: IntArray?) {
        // A null argument falls back to getWidgetIds(), and if that is also null or empty, no
        // update happens.
        val ids = widgetIds ?: getWidgetIds()

        if (ids == null || ids.isEmpty()) return
        // Until Umeng is initialized, only the default image is drawn, and the timestamp, the
        // timer job and the request are all skipped.
        if (!ConfigPresenter.isUmengInitialized()){
            this.renderWidget(context,null,appWidgetManager,ids)
            return
        }
        //save the update time
        SPUtils.putGlobalValue("widget_update_recommend_timestamp", System.currentTimeMillis())
        WidgetManager.launchUpdateRecommendWidgetTimerJob()
        autoCatchMainScope.launch {
            try {
                // Checked again once the coroutine runs, with the same default-image fallback.
                if (!ConfigPresenter.isUmengInitialized()){
                    renderWidget(context,null,appWidgetManager,ids)
                    return@launch
                }

                val response = TheaterRepository.widgetRecommend().await()
                val list = response.list

                // A null or empty list renders nothing, so the widget keeps what it showed before.
                if(!list.isNullOrEmpty()){
                    for (theater in list) {
                        // Each cover is fetched at 66x88 dp, a 3:4 shape, then center-cropped and
                        // given 6 dp rounded corners, and the loads may finish in any order.
                        Glide.with(context)
                            .asBitmap()
                            .load(theater.coverUrl)
                            .override(66.dpToPxInt(), 88.dpToPxInt())
                            .apply(
                                RequestOptions()
                                    .transform(
                                        CenterCrop(),
                                        RoundedCorners(6.dpToPxInt())
                                    )
                            )
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    theater.coverBitmap = resource
                                    renderIfNonEmpty(list,context,appWidgetManager,ids)
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    // A failed cover sets loaded instead of a bitmap, which later
                                    // selects the placeholder image, and both callbacks count the
                                    // theater as finished.
                                    theater.loaded = true
                                    renderIfNonEmpty(list, context, appWidgetManager, ids)

                                }


                                // Nothing is done when Glide clears the target, and the bitmap
                                // already stored on the theater stays.
                                override fun onLoadCleared(placeholder: Drawable?) {

                                }
                            })
                    }
                }

            }catch (e: Exception){
                // Any exception is only printed and no render follows, so the widget keeps its
                // previous views.
                e.printStackTrace()
            }
        }
    }

    // Renders only once every cover has either loaded or failed
    private fun renderIfNonEmpty(
        recommendTheaters: List<WidgetRecommendTheaterBean>,
        context: Context,
        appWidgetManager: AppWidgetManager,
        widgetIds: IntArray?
    ) {
        // With three theaters, the first two callbacks each still find a theater with neither a
        // bitmap nor the loaded flag and skip, and the third callback renders all three.
        if (recommendTheaters.all { it.coverBitmap != null || it.loaded }) {
            renderWidget(context, recommendTheaters, appWidgetManager, widgetIds)
        }
    }

    fun renderWidget(context: Context,recommendTheaters: List<WidgetRecommendTheaterBean>?,appWidgetManager: AppWidgetManager, widgetIds: IntArray?){
        val views = RemoteViews(getAppContext().packageName, R.layout.widget_remote_view_recommend)
        // Null and empty lists both show the default image, which opens the foreground route when
        // tapped.
        if (recommendTheaters.isNullOrEmpty()){
            views.setViewVisibility(R.id.iv_recommend_default_img, View.VISIBLE)
            views.setViewVisibility(R.id.container_widget_recommend, View.GONE)
            val pendingClick1 = createPendingIntent(
                context,
                "widget_action_click_recommend_default",
                RouterJump.getRouteURL("/app/foreground")
            )
            views.setOnClickPendingIntent(
                R.id.iv_recommend_default_img,
                pendingClick1
            )
        }else{
            views.setViewVisibility(R.id.iv_recommend_default_img, View.GONE)
            views.setViewVisibility(R.id.container_widget_recommend, View.VISIBLE)

            val pendingIntent = createPendingIntent(
                context,
                "widget_action_click_recommend_root",
                RouterJump.getRouteURL("/app/foreground")
            )
            views.setOnClickPendingIntent(
                R.id.container_widget_recommend,
                pendingIntent
            )
            // Four fixed slots of container, cover and title ids, so theaters after the fourth are
            // ignored, and a list of two leaves slots 2 and 3 empty.
            val slots = listOf(
                Triple(R.id.recommend_theater_0, R.id.iv_cover_recommend_0, R.id.tv_title_recommend_0),
                Triple(R.id.recommend_theater_1, R.id.iv_cover_recommend_1, R.id.tv_title_recommend_1),
                Triple(R.id.recommend_theater_2, R.id.iv_cover_recommend_2, R.id.tv_title_recommend_2),
                Triple(R.id.recommend_theater_3, R.id.iv_cover_recommend_3, R.id.tv_title_recommend_3),
            )

            slots.forEachIndexed { index, (containerId, coverImageId, titleTextViewId) ->
                val theater = recommendTheaters.getOrNull(index)
                // INVISIBLE rather than GONE keeps the empty slot's space, so the filled slots
                // stay where they are.
                if (theater == null) {
                    // 该位置无数据，隐藏这一块
                    views.setViewVisibility(containerId, View.INVISIBLE)

                } else {
                    views.setViewVisibility(containerId, View.VISIBLE)
                    // A loaded bitmap wins over the placeholder, and when neither the bitmap nor
                    // loaded is set, the cover view is left untouched.
                    val cover = theater.coverBitmap
                    if (cover != null) {
                        views.setImageViewBitmap(coverImageId, cover)
                    } else if (theater.loaded){
                        views.setImageViewResource(
                            coverImageId,
                            R.mipmap.img_empty_placeholder_3_to_4
                        )
                    }

                    views.setTextViewText(titleTextViewId, theater.title)

                    // Each slot gets its own action name built from its index, and the route
                    // carries the theater id and the from_type value.
                    val pendingClick = createPendingIntent(
                        context,
                        "widget_action_click_recommend_theater_$index",
                        RouterJump.getRouteURL(
                            "/home/playDetail",
                            mapOf(
                                "theater_id" to theater.id.toString(),
                                "from_type" to "52"
                            )
                        )
                    )
                    views.setOnClickPendingIntent(containerId, pendingClick)
                }
            }
        }
        // The RemoteViews are built fresh on every call and pushed to the given widget ids.
        pushViews(views,appWidgetManager,widgetIds)
    }
}
