/*
 * Fills a home screen widget from the last-watched record, which is stored as JSON in user
 * preferences. updateWidgets resolves the widget ids and parses the record into
 * PlayHistoryWidgetData. When a record exists, it loads the cover asynchronously with Glide and
 * renders from the load callback; resetWidgets and a missing record render the empty state right
 * away. Every render goes through updateViews, which builds a whole RemoteViews, shows either the
 * default image or the info block with its own click target, and hands it to pushViews.
 */
package com.jz.jzdj.app.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.getAppContext
import com.lib.common.ext.getGson
import com.lib.common.util.SPUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Home screen widget showing the most recently watched drama.
 */
class HistoryWidgetProvider : BaseWidgetProvider() {

    /**
     * Holds values already shaped for display: subTitle is prebuilt text carrying the episode
     * number, while vId feeds the play-detail link.
     */
    data class PlayHistoryWidgetData(
        private val cover: String,
        private val title: String,
        private val subTitle: String,
        private val vId: Int,
        private val dramaNum:Int,
    ) {
        fun getDisplayTitle() = title
        fun getDisplaySubTitle() = subTitle
        fun getCoverUrl() = cover
        fun getVideoId() = vId

        fun getDramaIndex() = dramaNum
    }

    override fun getWidgetType(): WidgetType {
        return WidgetType.HISTORY
    }

    private val actionName = "com.jz.jzdj.UPDATE_LAST_DRAMA"

    override fun getResetAction(): String {
        return actionName
    }

    /**
     * Passing null data renders the default view directly, without reading preferences or starting
     * a cover load.
     */
    override fun resetWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        updateViews(
            context = context,
            bitmap = null,
            data = null,
            appWidgetManager = appWidgetManager,
            appWidgetIds = appWidgetIds
        )
    }

    override fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        // Explicit ids win over getWidgetIds(), and an empty array ends in null, so nothing is
        // read or pushed. Note that an explicitly passed empty array also returns here, without
        // falling back to getWidgetIds().
        val ids = (appWidgetIds ?: getWidgetIds())?.takeIf { it.isNotEmpty() }
        if (ids == null) return
        val data = loadLastWatched()
        loadCoverAndUpdate(context, data, appWidgetManager, ids)
    }

    private fun loadLastWatched(): PlayHistoryWidgetData? {
        // Until ConfigPresenter reports Umeng as initialized, no record is read and the widget
        // shows its default view.
        if (!ConfigPresenter.isUmengInitialized()){
            return null
        }
        val json = SPUtils.getUserValue("record_watch_info", "").let {
            // A missing key yields the default "", which is blank, so the return inside let leaves
            // loadLastWatched with null.
            it.takeIf { it.isNotBlank() } ?: return null
        }
        return try {
            val watchInfo = getGson().fromJson(json, VideoWatchPresent.WatchDramaInfo::class.java)
            PlayHistoryWidgetData(
                cover = watchInfo.img,
                title = watchInfo.videoName,
                subTitle = "观看至第 ${watchInfo.dramaNum} 集",
                vId = watchInfo.vid,
                dramaNum = watchInfo.dramaNum
            )
        } catch (e: Exception) {
            // Malformed JSON or a failing field is logged and mapped to null, so the widget falls
            // back to its default view instead of crashing.
            e.printStackTrace()
            null
        }
    }

    private fun loadCoverAndUpdate(context: Context, data: PlayHistoryWidgetData?, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?){
        if (data == null) {
            updateViews(
                context = context,
                bitmap = null,
                data = null,
                appWidgetManager = appWidgetManager,
                appWidgetIds = appWidgetIds
            )
            return
        }
        // The cover is scaled to a 42 by 56 dp box (3:4), center-cropped and then rounded by 6 dp.
        // The result arrives later on the target, after updateWidgets has already returned.
        Glide.with(context).asBitmap()
            .load(data.getCoverUrl())
            .override(dpToPxInt(42), dpToPxInt(56))
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(dpToPxInt(6))
                    )
            )
            .into(object : CustomTarget<Bitmap>() {
                // With data present, views are pushed once the bitmap has arrived, or with the
                // placeholder if it cannot be loaded.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    updateViews(
                        context = context,
                        bitmap = resource,
                        data = data,
                        appWidgetManager = appWidgetManager,
                        appWidgetIds = appWidgetIds
                    )
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    updateViews(
                        context = context,
                        bitmap = null,
                        data = data,
                        appWidgetManager = appWidgetManager,
                        appWidgetIds = appWidgetIds
                    )
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Builds a fresh RemoteViews on each call, so each push replaces the widget's whole state.
     * Exactly one of the default image and the info container is visible, and only the visible one
     * gets a click intent.
     */
    private fun updateViews(
        context: Context,
        bitmap:Bitmap?,
        data: PlayHistoryWidgetData?,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        val views = RemoteViews(getAppContext().packageName, R.layout.widget_remote_view_history)
        if (data == null) {
            views.setViewVisibility(R.id.iv_history_default_img, View.VISIBLE)
            views.setViewVisibility(R.id.container_widget_history_info, View.GONE)
            views.setOnClickPendingIntent(
                R.id.iv_history_default_img,
                createPendingIntent(
                    context,
                    "widget_action_click_history_default",
                    RouterJump.getRouteURL("/app/foreground")
                )
            )
        } else {
            views.setViewVisibility(R.id.iv_history_default_img, View.GONE)
            views.setViewVisibility(R.id.container_widget_history_info, View.VISIBLE)
            // Tapping the info block opens the play-detail route, with the video id as theater_id
            // and from_type "51".
            views.setOnClickPendingIntent(
                R.id.container_widget_history_info,
                createPendingIntent(
                    context,
                    "widget_action_click_history_info",
                    RouterJump.getRouteURL(
                        "/home/playDetail",
                        mapOf(
                            "theater_id" to data.getVideoId().toString(),
                            "from_type" to "51"
                        )
                    )
                )
            )
            // In this branch bitmap is null only when Glide failed to load the cover, and then the
            // local placeholder image is shown.
            if (bitmap != null) {
                views.setImageViewBitmap(R.id.iv_cover, bitmap)
            } else {
                views.setImageViewResource(R.id.iv_cover, R.mipmap.img_empty_placeholder_3_to_4)
            }
            views.setTextViewText(R.id.tv_title, data.getDisplayTitle())
            views.setTextViewText(R.id.tv_subtitle, data.getDisplaySubTitle())
        }
        pushViews(views, appWidgetManager, appWidgetIds)
    }

}
