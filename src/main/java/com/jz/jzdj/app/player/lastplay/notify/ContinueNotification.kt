/*
 * Builds and posts one ongoing notification that lets the user resume the last watched series,
 * using custom RemoteViews whose padding and visible parts vary by VendorDetector results and
 * NotificationStyleChecker. Construction creates the channel and registers a receiver for the
 * close button; that registration lasts until unregisterReceiver. Callers store data with update
 * and then call showNotification, which quietly skips posting when notifications are off, young
 * mode is on or the data is incomplete. Covers load through Glide in the background: a placeholder
 * shows until the bitmap arrives, then scheduleRefresh reposts the notification with the image.
 */
package com.jz.jzdj.app.player.lastplay.notify

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.Glide
import com.jz.jzdj.R
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.common.ext.activityPendingIntent
import com.lib.common.ext.broadcastPendingIntent
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.getAppContext
import com.lib.common.ext.getNotificationManager
import com.lib.common.util.NotificationHelper
import com.lib.common.util.TimeDateUtils

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import receiver.ReceiverRegistrationHook

import device.vendor.VendorDetector

/**
 * 继播通知
 */
class ContinueNotification(val context: Context) : NotificationCanceller {
    private val notificationManager = NotificationManagerCompat.from(context)

    private val styleChecker = NotificationStyleChecker()

    /**
     * Refreshes from Glide callbacks are posted here, so showNotification runs on the main thread
     * and queued refreshes can be dropped together.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Handles the close-button broadcast and is handed this instance as its NotificationCanceller.
     */
    private val cancelReceiver = NotificationCancelReceiver(this)

    /**
     * The same resource value both creates the channel and is checked by showNotification to see
     * whether the user disabled it.
     */
    private val channelId = context.getString(R.string.notification_continue_channel_name)

    /**
     * 12dp converted to pixels once; used only as top and bottom padding of the collapsed layout
     * on one vendor.
     */
    private val paddingPx = 12.dpToPxInt()

    /**
     * "key_continue_id"
     */
    private var continueId = -1

    /**
     * 继续剧集封面
     */
    private var cover: String? = null

    /**
     * 已加载位图对应的封面地址
     */
    private var pendingCover: String? = null

    /**
     * 继续剧集名字
     */
    private var title = ""

    /**
     * "key_continue_num"
     */
    private var episodeNum = 0

    /**
     * 继续剧集封面
     */
    private var coverBitmap: Bitmap? = null

    /**
     * Property initializers above run first, so channelId and cancelReceiver are ready here.
     */
    init {
        createChannel()
        registerReceiver()
    }

    /**
     * 取消通知
     */
    override fun cancel() {
        // Uses the fixed NOTIFICATION_ID, so this removes whatever showNotification last posted;
        // it does nothing if none is showing.
        notificationManager.cancel(ContinueNotificationConstants.NOTIFICATION_ID)
    }

    /**
     * 大布局视图
     */
    fun buildBigView(): RemoteViews {
        val bigViews = RemoteViews(context.packageName, R.layout.player_notification_big_layout)
        // Root padding is zeroed on the vendors checked here, with canUseBigStyle only true on API
        // 31+.
        if (VendorDetector.isXiaomi() || styleChecker.canUseBigStyle()) {
            bigViews.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
        }
        bigViews.setOnClickPendingIntent(R.id.btn_close, cancelPendingIntent())
        bigViews.setTextViewText(R.id.tv_title, title)
        bigViews.setTextViewText(R.id.tv_summary, "观看至第 $episodeNum 集")
        // pendingCover holds the address of the bitmap in coverBitmap. For example, after update
        // sets cover "a", the first build sees "a" != null, clears the bitmap, starts a load and
        // shows the placeholder. Once the load finishes, pendingCover becomes "a", so the rebuilt
        // view reuses the bitmap without reloading.
        if (cover != pendingCover) {
            pendingCover = null
            coverBitmap = null
            if (!cover.isNullOrEmpty()) {
                loadCover()
            }
        }
        // Copied to a local because the Glide callback can replace coverBitmap between the null
        // check and its use.
        val bitmap = coverBitmap
        if (bitmap != null) {
            bigViews.setImageViewBitmap(R.id.iv_cover, bitmap)
        } else {
            bigViews.setImageViewResource(R.id.iv_cover, R.mipmap.img_empty_placeholder_3_to_4)
        }
        return bigViews
    }

    /**
     * 收起状态布局视图
     */
    fun buildCollapsedView(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.player_notification_layout)
        if (VendorDetector.isXiaomi() || styleChecker.canUseCompactStyle() || styleChecker.canUseBigStyle()) {
            views.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
        }
        // On API 31+ for this vendor, the small icon and its spacer are hidden.
        if (VendorDetector.isXiaomi() && Build.VERSION.SDK_INT >= 31) {
            views.setViewVisibility(R.id.iv_small_icon, View.GONE)
            views.setViewVisibility(R.id.space_name_8, View.GONE)
        }
        if (VendorDetector.isVivo() || VendorDetector.isHonor()) {
            views.setViewVisibility(R.id.ll_top, View.GONE)
        }
        // Runs after the zero-padding step above, so this vendor keeps 12dp top and bottom
        // padding.
        if (VendorDetector.isHonor()) {
            views.setViewPadding(R.id.ll_ntf, 0, paddingPx, 0, paddingPx)
        }
        views.setOnClickPendingIntent(R.id.btn_close, cancelPendingIntent())
        views.setTextViewText(R.id.tv_title, title)
        views.setTextViewText(R.id.tv_summary, "观看至第 $episodeNum 集")
        // The timestamp is rebuilt on every call, so it shows the time of the latest repost.
        views.setTextViewText(R.id.tv_timestamp, TimeDateUtils.formatHourMinute(System.currentTimeMillis()))
        if (cover != pendingCover) {
            pendingCover = null
            coverBitmap = null
            if (!cover.isNullOrEmpty()) {
                loadCover()
            }
        }
        val bitmap = coverBitmap
        if (bitmap != null) {
            views.setImageViewBitmap(R.id.iv_cover, bitmap)
        } else {
            views.setImageViewResource(R.id.iv_cover, R.mipmap.img_empty_placeholder_3_to_4)
        }
        return views
    }

    /**
     * 创建通知渠道
     */
    fun createChannel() {
        // Channels exist only on API 26+; older versions rely on the builder's priority and
        // defaults instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationService = getAppContext().getNotificationManager()
            val notificationChannel = NotificationChannel(
                channelId,
                "上次播放",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // On API 26+ channel settings decide the sound, so posts stay silent even though the
            // builder asks for DEFAULT_ALL.
            notificationChannel.setSound(null, null)
            notificationChannel.enableLights(true)
            notificationChannel.setShowBadge(true)
            notificationChannel.lightColor = Color.GREEN
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // Creating a channel whose id already exists leaves the user's changed settings in
            // place, so calling this again is harmless.
            notificationService.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * 取消通知点击事件
     */
    fun cancelPendingIntent(): PendingIntent {
        // Carries only the action, which matches the filter that registerReceiver sets up for
        // cancelReceiver.
        val cancelIntent = Intent(ContinueNotificationConstants.ACTION_CONTINUE_CANCEL)
        return context.broadcastPendingIntent(
            ContinueNotificationConstants.PENDING_REQUEST_CODE,
            cancelIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * 通知点击事件
     */
    fun contentPendingIntent(): PendingIntent {
        // The extras are read when this is called, so update must come before showNotification for
        // them to be current.
        val continueIntent = Intent(context, MainActivity::class.java).apply {
            putExtra(ContinueNotificationConstants.EXTRA_CONTINUE_ID, continueId)
            putExtra(ContinueNotificationConstants.EXTRA_CONTINUE_NUM, episodeNum)
        }
        return context.activityPendingIntent(
            ContinueNotificationConstants.PENDING_REQUEST_CODE,
            continueIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * A null cover passes this check and shows the placeholder; only an exactly empty cover string
     * is rejected.
     */
    fun isInvalid(): Boolean {
        return continueId == -1 || cover == "" || title == "" || episodeNum == 0
    }

    fun scheduleRefresh() {
        // Drops any refresh still queued, so several loads finishing close together lead to a
        // single repost.
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.post {
            showNotification()
        }
    }

    fun loadCover() {
        if (cover.isNullOrEmpty()) return
        // 记录本次请求的封面，回调时与当前封面比对
        val requestCover = cover
        try {
            Glide.with(context)
                .asBitmap().load(cover).into(object : CustomTarget<Bitmap>(120, 120) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        synchronized(this@ContinueNotification) {
                            // Throws away a result whose cover was replaced by update while the
                            // load ran, so an old image never sticks to a new series.
                            if (requestCover == cover) {
                                coverBitmap = resource
                                pendingCover = cover
                                scheduleRefresh()
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } catch (e: Exception) {
            // On failure coverBitmap stays null and the placeholder remains.
            e.printStackTrace()
        }
    }

    /**
     * 注册关闭广播
     */
    fun registerReceiver() {
        ReceiverRegistrationHook.beforeRegister()
        val stopFilter = IntentFilter().apply {
            addAction(ContinueNotificationConstants.ACTION_CONTINUE_CANCEL)
        }
        // On API 33+ the receiver is registered as not exported; older versions take no export
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                cancelReceiver, stopFilter, Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context.registerReceiver(
                cancelReceiver, stopFilter
            )
        }
    }

    /**
     * 取消广播注册
     */
    fun unregisterReceiver() {
        // Throws IllegalArgumentException if the receiver is not registered, for example when
        // called twice.
        context.unregisterReceiver(cancelReceiver)
    }

    /**
     * 显示通知
     */
    @SuppressLint("MissingPermission")
    fun showNotification() {
        if (!notificationManager.areNotificationsEnabled() ||
            !NotificationHelper.isChannelEnabled(channelId)
        ) {
            return
        }
        if (YoungModeHelper.isYoungModeEnabled()) {
            return
        }
        if (isInvalid()) {
            return
        }
        // Building the collapsed view first may start the cover load, so this post can still carry
        // the placeholder.
        val view = buildCollapsedView()
        val mBuilder = NotificationCompat.Builder(context, channelId)
            .setContentIntent(contentPendingIntent()) // 设置通知点击事件
            .setSmallIcon(R.mipmap.ic_launcher) // 设置通知小图标
            .setLargeIcon(null) // 设置通知大图标
            .setCustomContentView(view) // 状态栏自定义视图
            .setWhen(System.currentTimeMillis()) // 通知产生的时间，会在通知信息里显示
            .setOngoing(true) // 不让清除 true 不会显示右滑清除动画
            .setShowWhen(true) // 通知栏是否显示时间
            .setTicker(title) // ticker：通知的提示文字
            .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) // 锁屏后可见
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(true) // 设置这个标志当用户单击面板就可以让通知自动取消
        // The custom expanded view is only set on these three vendors; others show just the
        // collapsed layout.
        if (VendorDetector.isXiaomi() || VendorDetector.isVivo() || VendorDetector.isOppo()) {
            mBuilder.setCustomBigContentView(buildBigView()) // 展开自定义视图
        }
        // Reusing the same id replaces any notification already showing instead of adding another.
        notificationManager.notify(ContinueNotificationConstants.NOTIFICATION_ID, mBuilder.build())
    }

    /**
     * 更新数据
     */
    fun update(continueId: Int, cover: String, name: String, episodeNum: Int) {
        // Only stores the values; nothing is shown until showNotification or scheduleRefresh runs.
        this.continueId = continueId
        this.cover = cover
        this.title = name
        this.episodeNum = episodeNum
    }
}
