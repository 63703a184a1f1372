/*
 * Tracks which page the user leaves and which they arrive on, and when the move goes from a video
 * page to a non-video page, runs a prioritized chain of dialogs on the arriving page. Activity
 * resume, pause and destroy events come in through a registered lifecycle callback and reach
 * onPageResumed, onPagePaused and onPageDestroyed. A pause records the leaving page in shared
 * companion state, and the next resume pairs it with the arriving page. showPageDialogs then
 * launches one coroutine on the arriving page's activity scope, which awaits each dialog step in
 * turn. Each step wraps its callback work in a suspendCancellableCoroutine that is resumed with
 * whether a dialog was shown.
 */
package com.jz.jzdj.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.gold.DailyGoldTipDialog
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.vip.retrieve.VipFinalRetrieveGoodsDialog
import com.jz.jzdj.app.widgetprovider.RecommendWidgetGuideDialog
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.WelfareWebActivity
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.fragment.VideoFragment
import com.jz.jzdj.ui.fragment.WelfareWebFragment
import com.jz.remote.config.RemoteConfig
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.VipTheaterDialog

/**
 * State lives in the companion, so every PageStackManager shares the same currentPage and
 * pageStack, and the lifecycle tracker always reports through instance.
 */
class PageStackManager {

    companion object {
        val instance = PageStackManager()

        /**
         * The page most recently paused; it is set by onPagePaused and cleared at the end of every
         * onPageResumed, so it is non-null only between a pause and the following resume.
         */
        private var currentPage: Any? = null
        /**
         * Every page seen resumed and not yet destroyed; despite the name it is an unordered set,
         * used only to tell a first resume from a return.
         */
        private val pageStack = mutableSetOf<Any>()

        /**
         * 触发对话框的源页面集合
         * 从以下页面切换到其他页面时，可能触发各种对话框
         */
        private val dialogSourcePages = setOf(
            HotVideoListFragment::class.java,
            VideoFragment::class.java,
            VideoCollectionDetailsActivity::class.java,
            ShortVideoActivity2::class.java,
        )

        /**
         * 排除触发的目标页面集合
         * 进入这些页面时不触发对话框展示
         */
        private val dialogExcludedPages = setOf(
            WelfareWebActivity::class.java,
            WelfareWebFragment::class.java,
            MeFragment::class.java,
        )
    }

    fun clearCurrentPage() {
        currentPage = null
    }

    /**
     * A fragment resolves to its host activity's scope, so dialog coroutines survive a fragment
     * swap but stop when the activity is destroyed; a detached fragment or any other page type
     * gives null, which makes each caller skip its dialog.
     */
    private fun findLifecycleScope(page: Any?): LifecycleCoroutineScope? = when (page) {
        is BaseFragment<*, *> -> page.activity?.lifecycleScope
        is FragmentActivity -> page.lifecycleScope
        else -> null
    }

    /**
     * Same resolution as findLifecycleScope, but for the FragmentManager that dialogs are shown
     * with; a fragment uses its activity's manager, not its own child manager.
     */
    private fun findFragmentManager(page: Any?): FragmentManager? = when (page) {
        is BaseFragment<*, *> -> page.activity?.supportFragmentManager
        is FragmentActivity -> page.supportFragmentManager
        else -> null
    }

    /**
     * Swallows any exception from the chain coroutine, so a failed request or show ends the chain
     * without crashing the app.
     */
    private class QuietErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }

    /**
     * Resumes the waiting step with false when its request fails, so the chain moves on; the
     * isActive check and the catch keep a continuation that is already resumed or cancelled from
     * throwing.
     */
    private class RetrieveErrorHandler(private val cont: CancellableContinuation<Boolean>) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            try {
                if (cont.isActive) cont.resume(false)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Same contract as RetrieveErrorHandler, for the VIP theater request.
     */
    private class TheaterErrorHandler(private val cont: CancellableContinuation<Boolean>) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            try {
                if (cont.isActive) cont.resume(false)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Same contract again, for the daily task request.
     */
    private class DailyTipErrorHandler(
        private val cont: CancellableContinuation<Boolean>,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            try {
                if (cont.isActive) cont.resume(false)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Forwards activity events into the page bookkeeping; a BaseActivity with transitions disabled
     * is ignored entirely, so it never enters pageStack, never becomes currentPage and cannot
     * trigger dialogs, while any other activity is always forwarded.
     */
    private class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            if (activity is BaseActivity<*, *> && !activity.isTransitionEnabled()) return
            instance.onPageResumed(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            if (activity is BaseActivity<*, *> && !activity.isTransitionEnabled()) return
            instance.onPagePaused(activity)
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            if (activity is BaseActivity<*, *> && !activity.isTransitionEnabled()) return
            instance.onPageDestroyed(activity)
        }
    }

    /**
     * Each call registers a new tracker, so calling this more than once makes every event be
     * handled once per registration.
     */
    fun registerLifecycleCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    // ── 核心生命周期方法 ────────────────────────────────────────

    fun onPageSwitched(fromPage: Any?, toPage: Any?) {
        showPageDialogs(fromPage, toPage)
    }

    /**
     * Only a BaseFragment hosted by MainActivity counts; an activity, including MainActivity
     * itself, never triggers dialogs on first entry.
     */
    fun onMainPageEntered(fromPage: Any?, toPage: Any?) {
        val isMainPage = when (toPage) {
            is BaseFragment<*, *> -> toPage.activity is MainActivity
            else -> false
        }
        if (isMainPage) showPageDialogs(fromPage, toPage)
    }

    /**
     * Drops the page so pageStack does not hold destroyed activities, and clears currentPage if
     * this was the page last paused.
     */
    fun onPageDestroyed(page: Any) {
        pageStack.remove(page)
        if (page == currentPage) clearCurrentPage()
    }

    /**
     * A page that was never resumed is not in pageStack, so its pause is not recorded as a
     * from-page.
     */
    fun onPagePaused(page: Any) {
        if (pageStack.contains(page)) {
            clearCurrentPage()
            currentPage = page
        }
    }

    fun onPageResumed(page: Any) {
        if (pageStack.contains(page)) {
            // Returning to a known page pairs it with the last paused one; for example, pausing
            // ShortVideoActivity2 and then resuming an already seen activity passes
            // (ShortVideoActivity2, that activity). Resuming the same page that just paused is not
            // a switch.
            if (page != currentPage) onPageSwitched(currentPage, page)
        } else {
            pageStack.add(page)
            // A first resume registers the page and only checks the main-page entry path, never
            // onPageSwitched.
            onMainPageEntered(currentPage, page)
        }
        // Clearing after every resume means a second resume without a pause in between has no
        // from-page, so showPageDialogs stops at its null check.
        clearCurrentPage()
    }

    // ── 对话框展示逻辑 ──────────────────────────────────────────

    private fun showPageDialogs(fromPage: Any?, toPage: Any?) {
        if (fromPage == null || toPage == null) return
        // The checks compare the exact runtime class, so a subclass of a listed page neither
        // triggers nor is excluded. For example, leaving VideoFragment for MeFragment passes the
        // first two checks but stops at the exclusion set, while leaving it for a page listed in
        // neither set goes on.
        if (fromPage::class.java !in dialogSourcePages) return
        if (toPage::class.java in dialogSourcePages) return
        if (toPage::class.java in dialogExcludedPages) return

        val scope = findLifecycleScope(toPage) ?: return
        // Steps run one after another; a step that resumes only on dismiss keeps the next dialog
        // from appearing until the user closes the previous one.
        scope.launch(QuietErrorHandler()) {
            // 依次尝试：最终挽留 > 会员剧场（结果不中断后续）> 每日任务 > 应用市场评分 > Widget 推荐向导
            if (showFinalRetrieveDialog(fromPage, toPage)) return@launch
            // Its result is ignored, so after the theater dialog is dismissed or skipped the chain
            // still continues to the daily tip.
            showVipTheaterDialog(fromPage, toPage)
            if (showDailyTaskTipDialog(fromPage, toPage)) return@launch
            if (showAppMarketPrompt(fromPage, toPage)) return@launch
            showWidgetGuideDialog(fromPage, toPage)
        }
    }

    /**
     * 最终挽留弹窗，优先级最高；弹窗关闭后返回 true。
     */
    private suspend fun showFinalRetrieveDialog(
        fromPage: Any?,
        toPage: Any?,
    ): Boolean = suspendCancellableCoroutine { cont ->
        if (!VipFinalRetrieveGoodsDialog.globalAgree) {
            // The flag is one-shot: it is cleared first on both paths, so one true value allows at
            // most one request, and later switches skip this step until it is set true again.
            VipFinalRetrieveGoodsDialog.globalAgree = false
            cont.resume(false)
            return@suspendCancellableCoroutine
        }
        VipFinalRetrieveGoodsDialog.globalAgree = false
        val scope = findLifecycleScope(toPage)
        // With no scope, the elvis resumes false; otherwise the request runs in a child coroutine,
        // and any exception reaches RetrieveErrorHandler, which also resumes false.
        scope?.launch(RetrieveErrorHandler(cont)) {
            val data = VipRepository.getDestinationStayPop().await()
            if (data.isPop) {
                val fm = findFragmentManager(toPage)
                if (fm != null) {
                    val dialog = VipFinalRetrieveGoodsDialog.newInstance(
                        vipRetrieveData = data,
                        // Shown only after the agreement was given (globalAgree, checked above).
                        agree = true,
                        pageSource = 0,
                        userGroup = data.userGroup ?: -1,
                    )
                    // Registers the dialog with MainActivity whether the page is one of its
                    // fragments or the activity itself; other pages still show the dialog without
                    // this registration.
                    when (toPage) {
                        is BaseFragment<*, *> -> {
                            (toPage.activity as? MainActivity)?.setFinalRetrieveDialog(dialog)
                        }

                        is MainActivity -> toPage.setFinalRetrieveDialog(dialog)
                    }
                    // The continuation resumes only on dismiss, so the chain stays suspended while
                    // the dialog is open and then gets true, which ends the chain.
                    dialog.setDismissListener {
                        cont.resume(true)
                    }
                    dialog.show(fm, "VipFinalRetrieveGoodsDialog")
                } else {
                    cont.resume(false)
                }
            } else {
                cont.resume(false)
            }
        } ?: cont.resume(false)
    }

    /**
     * 会员剧场弹窗，在每日任务弹窗之前；弹窗关闭后返回 true。
     */
    private suspend fun showVipTheaterDialog(
        fromPage: Any?,
        toPage: Any?,
    ): Boolean {
        // Checked and cleared before suspending, so one true value allows one request; when it is
        // false the step returns at once without any request.
        if (!VipTheaterDialog.shown) return false
        VipTheaterDialog.shown = false
        return suspendCancellableCoroutine { cont ->
            val scope = findLifecycleScope(toPage)
            // Same pattern as the final-retrieve step: a null scope, a null bean, a missing
            // FragmentManager or a request error each resume false.
            scope?.launch(TheaterErrorHandler(cont)) {
                val bean = TheaterRepository.vipPopWindow().await()
                if (bean != null) {
                    val fm = findFragmentManager(toPage)
                    if (fm != null) {
                        val dialog = VipTheaterDialog()
                        dialog.bean = bean
                        dialog.setDismissListener {
                            cont.resume(true)
                        }
                        dialog.show(fm, "VipTheaterDialog")
                    } else {
                        cont.resume(false)
                    }
                } else {
                    cont.resume(false)
                }
            } ?: cont.resume(false)
        }
    }

    /**
     * 每日任务金币提示弹窗在应用评分弹窗之前。
     * 每日只展示一次。
     */
    private suspend fun showDailyTaskTipDialog(
        fromPage: Any?,
        toPage: Any?,
    ): Boolean = suspendCancellableCoroutine { cont ->
        if (!ABTestPresenter.isDividedRewards() ||
            TimeDateUtils.isToday(SPUtils.getGlobalValue("daily_task_gold_tip_dialog_show_time", 0L))
        ) {
            // Skipped when the AB test reports no divided rewards, or when the stored show time is
            // today by TimeDateUtils.isToday, which limits the tip to once per day.
            cont.resume(false)
            return@suspendCancellableCoroutine
        }
        val scope = findLifecycleScope(toPage)
        scope?.launch(DailyTipErrorHandler(cont)) {
            val bean = WelfareRepository.fetchTheaterTaskPop().await()
            val fm = findFragmentManager(toPage)
            // The show time and the true result are written only when the dialog is actually
            // shown, so an empty response or a missing manager leaves the day's slot unused for a
            // later switch.
            if (bean.isPop && fm != null) {
                val dialog = DailyGoldTipDialog()
                dialog.dialogInfo = (
                    DailyGoldTipDialog.DialogInfo(
                        title = bean.title,
                        subTitle = bean.subTitle,
                        prefix = bean.prizeTextPrefix,
                        coin = bean.coinVal,
                    )
                )
                // The reward report runs in its own coroutine on the page's scope with errors
                // swallowed, so a failed report affects neither the dialog nor the chain.
                dialog.actionListener = { rewardCoins ->
                    findLifecycleScope(toPage)?.launch(QuietErrorHandler()) {
                        WelfareRepository.reportSignClient(rewardCoins).await()
                    }
                }
                dialog.show(fm, "DailyGoldTipDialog")
                SPUtils.putGlobalValue(
                    "daily_task_gold_tip_dialog_show_time",
                    TimeDateUtils.getCurrentTime()
                )
                // Unlike the other dialogs, this step resumes right after show instead of on
                // dismiss, so the chain ends while the tip is still open.
                cont.resume(true)
            } else {
                cont.resume(false)
            }
        } ?: cont.resume(false)
    }

    /**
     * 应用市场评分提示，在 Widget 推荐向导之前。
     */
    private suspend fun showAppMarketPrompt(fromPage: Any?, toPage: Any?): Boolean {
        val activity = when (toPage) {
            is BaseFragment<*, *> -> toPage.activity
            is ComponentActivity -> toPage
            else -> null
        }
        activity ?: return false
        // The presenter decides, from the activity, the fixed value 4 and the stored detail watch
        // time; its result alone controls whether the widget step runs, and a page with no
        // resolvable activity skips it.
        return AppMarketPresenter.shouldShowAppMarket(
            activity,
            4,
            SPUtils.getGlobalValue("detail_watch_video_time", 0)
        )
    }

    /**
     * Widget 推荐向导弹窗在最后位置。
     */
    private fun showWidgetGuideDialog(fromPage: Any?, toPage: Any?) {
        // Shows only when the accumulated ShortVideoActivity2 play time reaches the remote
        // pop_up_timing in minutes; with the default of 30, the threshold is 30 × 60000 =
        // 1,800,000 ms.
        if (WidgetManager.shouldShowRecommendGuide() &&
            SPUtils.getGlobalValue("single_player_play_time_ms_sum_prefixShortVideoAct2", 0L) >=
            RemoteConfig.getConfigValue("pop_up_timing", 30) * 60000L
        ) {
            // Without a FragmentManager it returns before resetting the counter, so the next
            // eligible switch tries again.
            val fm = findFragmentManager(toPage) ?: return
            RecommendWidgetGuideDialog().show(fm, "RecommendWidgetGuideDialog")
            // Resetting the counter after showing means another guide needs the full threshold of
            // play time again.
            SPUtils.putGlobalValue("single_player_play_time_ms_sum_prefixShortVideoAct2", 0L)
            RecommendWidgetGuideDialog.addConfirmed = true
        }
    }
}
