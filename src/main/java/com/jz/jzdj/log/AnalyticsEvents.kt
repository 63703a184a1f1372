/*
 * Holds the analytics event-name strings and thin wrappers that forward one event to
 * AnalyticsTracker.track with a fixed ActionType. A caller picks a constant and then a wrapper by
 * event kind, and may pass a page source and a LogParams builder block; both reach the tracker
 * unchanged. The only mutable state is lastAppStartTime, which trackAppStart reads and writes so
 * that app_start goes out at most once per 10 seconds, counted from the last event actually sent.
 * The report and track wrappers for the same kind pass identical arguments. The report ones return
 * the value of track, and the track ones return Unit.
 */
package com.jz.jzdj.log

object AnalyticsEvents {
    @JvmField
    var lastAppStartTime: Long = 0L

    // ------------------------------------------------------------------
    // Show 系列 (曝光)
    // ------------------------------------------------------------------
    const val SEARCH_TERMS_SHOW = "page_search_terms_show"
    /**
     * Every const val here is a compile-time String constant, so Kotlin and Java callers copy its
     * value into their own compiled code. A changed value only reaches callers compiled after the
     * change. Anything matching events downstream sees the string, never the constant's name.
     */
    const val MESSAGE_CARD_SHOW = "page_message_card_show"
    /**
     * The value separates its segments with hyphens as well as underscores. The separators are
     * part of the string, so bind_success_pop-show and bind_success_pop_show would be two
     * different event names.
     */
    const val BIND_SUCCESS_POP_SHOW = "bind_success_pop-show"
    const val COMPLETION_TASK_POP_SHOW = "completion_task_pop-show"
    /**
     * camelCase and UPPER_CASE names are both plain const vals here and behave the same way. The
     * style of a name says nothing about its value or how it is sent.
     */
    const val dailyWatchDramaPopShow = "pop_daily_watch_drama_show" // 每日任务弹窗


    // ------------------------------------------------------------------
    // Click 系列 (点击)
    // ------------------------------------------------------------------
    const val SEARCH_CHANGE_CLICK = "page_search_change_click"
    /**
     * Nothing ties a constant to an event kind. A _click string passed to trackShow goes out with
     * EVENT_TYPE_SHOW, because the ActionType comes only from the wrapper the caller picks.
     */
    const val BIND_SUCCESS_POP_GET_NOW_CLICK = "bind_success_pop-get_now-click"
    const val COMPLETION_TASK_POP_OPEN_RED_PACKET_CLICK =
        "completion_task_pop-open_red_packet-click"

    // ------------------------------------------------------------------
    // PV 系列 (页面浏览)
    // ------------------------------------------------------------------
    const val SEARCH_KEY_CLICK = "pub_search_key_click"


    /**
     * The block under the PV heading is not made up only of page views. Its values end in _view,
     * _click, _show, -slide_up and other forms, so the heading groups them loosely and decides no
     * event kind.
     */
    const val likePageView = "page_like-page_view"
    const val reservePageView = "page_reserve-page_view"
    const val theaterView = "page_theater_view"
    const val meView = "page_me_view"
    const val plazaPageView = "page_plaza-page_view"
    const val exchangeView = "page_exchange_view"
    const val revenueView = "page_revenue_view"
    const val meClickSetting = "page_me_click_setting"
    const val meCollectClick = "page_me_collect_click"
    const val meLikeClick = "page_me_like_click"
    const val meHistoryClick = "page_me_history_click"
    const val phoneLoginClickLogin = "page_phone_login_click_login"
    const val meWelfareBannerShow = "page_me_welfare_banner_show"
    const val meWelfareBannerClick = "page_me_welfare_banner_click"
    const val meClickLogin = "page_me_click_login"
    /**
     * The treasure box strings are split up: the view is here, and the quit and look_ad clicks sit
     * further down. All three share the pop_treasure_box_ prefix, which is the quickest way to
     * find them.
     */
    const val treasureBoxView = "pop_treasure_box_view"
    const val newUserView = "pop_new_user_view"
    /**
     * The push permission guide strings are spread across the file: view and open here, later and
     * cancel near the end. All of them begin with pop_push_permission_guide_.
     */
    const val pushPermissionGuideView =
        "pop_push_permission_guide_view"            //推送权限引导弹窗-展示
    const val pushPermissionGuideClickOpen = "pop_push_permission_guide_click_open"
    /**
     * The one-key login strings come in two prefixes, page_one_key_login_popup_ here and
     * page_one_key_login_ (open, view, click_login, switch, close_button) elsewhere. They are
     * separate events, so changing one leaves the others as they are.
     */
    const val oneKeyLoginPopupShow = "page_one_key_login_popup_show"
    const val oneKeyLoginPopupSubmitClick = "page_one_key_login_popup_submit_click"
    const val oneKeyLoginPopupCloseClick = "page_one_key_login_popup_close_click"
    /**
     * Values starting with action_ also appear in episodeView, appFrom, avatarClick, pageDuration
     * and clickTab. The prefix is only text inside the value; none of the methods in this object
     * read it.
     */
    const val adAction = "action_ad"//广告事件
    /**
     * The pub_widget_ family is spread over the file, including the add confirm, cancel and close
     * clicks, the help pv and its clicks, and the success pv and receive click. Search by that
     * prefix to see them together.
     */
    const val widgetInstallReport = "pub_widget_install_report"            //安装完成上报
    const val widgetAddPv = "pub_widget_add_pv"            //添加组件浏览pv

    /**
     * The three real-time-hot values differ only in their last segments: _show for the page, and
     * _theater_cover_show and _theater_cover_click for its covers.
     */
    const val realTimeHotShow = "page_real_time_hot_show"
    const val realTimeHotTheaterCoverShow = "page_real_time_hot_theater_cover_show"
    const val realTimeHotTheaterCoverClick = "page_real_time_hot_theater_cover_click"

    const val oneKeyLoginClickLogin = "page_one_key_login_click_login"
    const val dramaDetailRecTheaterShow = "page_drama_detail-rec_theater-show"
    const val dramaDetailRecTheaterSlideUp = "page_drama_detail-rec_theater-slide_up"
    /**
     * The phone login strings are scattered: the open, view, click_login and close_button events
     * plus the verify get, reget, view and close events. All of them start with page_phone_login_.
     */
    const val phoneLoginVerifyGetClick = "page_phone_login_verify_get_click"

    const val phoneLoginOpen = "page_phone_login_open"
    const val phoneLoginVerifyView = "page_phone_login_verify_view"
    const val phoneLoginVerifyRegetClick = "page_phone_login_verify_reget_click"
    const val phoneLoginVerifyCloseClick = "page_phone_login_verify_close_click"

    const val phoneLoginCloseButtonClick = "page_phone_login_close_button_click"

    /**
     * loginSuccess, like the app_* and *_track values, has no page_, pop_ or pub_ prefix. The
     * value is still passed through exactly as written.
     */
    const val loginSuccess = "login_success"
    /**
     * vip_page_play_pv and vip_page_play (vipPagePlay, further down) are distinct strings, so each
     * is its own event even though the names overlap.
     */
    const val vipPagePlayPv = "vip_page_play_pv"

    const val theaterCoverShow = "page_theater_cover_show"

    /**
     * The book-list show event is here, and its matching click, myCollectBookListBookClick, is
     * near the end of the file. Both use hyphens between segments.
     */
    const val myCollectBookListBookShow = "page_my_collect-book_list-book-show"
    const val plazaTheaterCollectionShow = "page_plaza-theater_collection-show"

    const val discoveryBookPageView = "page_discovery_book-page_view"
    const val myCollectBookListCollectMoreBookClick =
        "page_my_collect-book_list-collect_more_book-click"
    const val forPayUserGetCoinView = "pop_for_pay_user_get_coin_view"
    const val forPayUserGetCoinClick = "pop_for_pay_user_get_coin_click"
    const val theaterWelfareTaskShow = "page_theater-welfare_task-show"

    const val theaterWelfareTaskClick = "page_theater-welfare_task-click"

    /**
     * The VIP discount popup uses pop_vip_discount_ for the view here and for the close and buy
     * clicks further down. A change to one value does not carry over to the others.
     */
    const val vipDiscountPopView = "pop_vip_discount_view"
    const val likeTheaterClick = "page_like-theater-click"
    const val likeTheaterShow = "page_like-theater-show"

    const val reserveTheaterClick = "page_reserve-theater-click"

    const val reserveCancelReserveClick = "page_reserve-cancel_reserve-click"

    const val reserveTheaterShow = "page_reserve-theater-show"

    const val welfareView = "page_welfare_view"
    const val messageView = "page_message_view"
    /**
     * The drama detail page uses page_drama_detail_ values, while dramaDetailPopShow and
     * dramaDetailPopClick use pop_drama_detail_. The two sets do not overlap.
     */
    const val dramaDetailView = "page_drama_detail_view"
    const val rankBottomHotClick = "page_rank_bottom_hot_click"
    const val rankViewHotClick = "page_rank_view_hot_click"

    /**
     * rankRankTheaterCoverShow and rankTheaterCoverShow differ by the repeated rank segment in the
     * value, so they are two separate events and swapping them changes what is sent.
     */
    const val rankRankTheaterCoverShow = "page_rank_rank_theater_cover_show"
    const val rankTheaterCoverShow = "page_rank_theater_cover_show"
    const val treasureBoxClickQuit = "pop_treasure_box_click_quit"
    const val treasureBoxClickLookAd = "pop_treasure_box_click_look_ad"

    const val phoneLoginView = "page_phone_login_view"

    const val rankRankTheaterCoverClick = "page_rank_rank_theater_cover_click"

    /**
     * Slide events come in families with the same pattern: theater (down and up here),
     * rank-theater, preferred_theater-theater (which also has slide_left) and
     * theater_collection_feed.
     */
    const val theaterSlideDown = "page_theater-slide_down"
    const val theaterBannerClick = "page_theater_banner_click"

    const val theaterSlideUp = "page_theater-slide_up"

    const val theaterThemeTheaterShow = "page_theater_theme_theater_show"
    const val searchResultView = "page_search_result_view"

    const val theaterThemeCoverClick = "page_theater_theme_cover_click"

    const val dramaDetailClickFollowDrama = "page_drama_detail_click_follow_drama"

    /**
     * The second-class filter strings are spread out: click, submit, pv, reset and dismiss. All of
     * them start with page_theater_second_class_filter_.
     */
    const val theaterSecondClassFilterClick = "page_theater_second_class_filter_click"

    const val searchResultTheaterShow = "page_search_result_theater_show"

    const val theaterThemeShow = "page_theater_theme_show"

    const val theaterSecondClassificationShow = "page_theater_second_classification_show"

    const val theaterSecondClassFilterSubmit = "page_theater_second_class_filter_submit"
    const val theaterBannerShow = "page_theater_banner_show"


    const val searchResultCollectClick = "page_search_result_collect_click"

    const val theaterSecondClassificationClick = "page_theater_second_classification_click"

    const val theaterTopClassificationClick = "page_theater_top_classification_click"
    const val theaterClickSearch = "page_theater_click_search"
    const val theaterClassificationShow = "page_theater_classification_show"

    const val theaterTopOperationPositionClick =
        "page_theater_top_operation_position_click"
    const val searchResultPlayClick = "page_search_result_play_click"
    const val searchResultClickItem = "page_search_result_click_item"

    /**
     * Despite the dramaDetail name, the value starts with pop_, which keeps it apart from the
     * page_drama_detail_ events.
     */
    const val dramaDetailPopClick = "pop_drama_detail_click"

    const val dramaDetailPopShow = "pop_drama_detail_show"

    const val dramaDetailClickEpisodes = "page_drama_detail_click_episodes"
    const val searchResultRecommendTheaterClick = "page_search_result_recommend_theater_click"

    const val searchResultRecommendTheaterShow = "page_search_result_recommend_theater_show"

    const val dramaDetailClickLike = "page_drama_detail_click_like"
    const val dramaDetailClickShare = "page_drama_detail_click_share"
    const val dramaDetailClickCoinProgress = "page_drama_detail_click_coin_progress"

    const val accountSecurityView = "page_account_security_view"
    /**
     * episodeView sends the action_episode_view string. The episode-choose popup events (view,
     * item click, follow) use the pop_episode_choose_ prefix instead.
     */
    const val episodeView = "action_episode_view"
    const val episodeChooseView = "pop_episode_choose_view"

    const val episodeChooseClickEpisodeItem = "pop_episode_choose_click_episode_item"


    const val searchResultGuessLikeTheaterClick = "page_search_result_guess_like_theater_click"

    /**
     * appStart is the one constant this object sends itself, through trackAppStart and its
     * 10-second limit. Passing it straight to trackAction or reportAction skips that limit and
     * leaves lastAppStartTime unchanged.
     */
    const val appStart = "app_start"
    const val appStartTrack = "app_start_track"
    /**
     * app_hot_start, app_cold_start (appColdStart further down), app_start and app_start_track are
     * four different strings. Nothing here chooses between them; the caller does.
     */
    const val appHotStart = "app_hot_start"

    const val accountSecurityClickWriteOff =
        "page_account_security_click_write_off"
    /**
     * The *_track values (draw feed ad show and preload, bottom feed preload, theater open) carry
     * no page or pop prefix and end in _track.
     */
    const val drawFeedAdShowTrack = "draw_feed_ad_show_track"

    const val searchResultGuessLikeTheaterShow = "page_search_result_guess_like_theater_show"

    /**
     * splashJumpCost is only a name. Any timing value belongs in the params block the caller
     * supplies, because the wrappers here add no fields.
     */
    const val splashJumpCost = "splash_jump_cost"

    const val newUserPlayClick = "pop_new_user_play_click"
    const val newUserCloseClick = "pop_new_user_close_click"
    const val newUserOpenClick = "pop_new_user_open_click"

    const val drawFeedAdPreloadTrack = "draw_feed_ad_preload_track"

    /**
     * The search result book list show and click values share page_search_result-book_list-book-
     * and differ only in the final show or click.
     */
    const val searchResultBookListBookShow =
        "page_search_result-book_list-book-show"
    const val bottomFeedPreloadTrack = "bottom_feed_preload_track"
    const val searchResultBookListBookClick =
        "page_search_result-book_list-book-click"

    const val oneKeyLoginOpen = "page_one_key_login_open"
    const val oneKeyLoginSwitchToPhoneClick = "page_one_key_login_click_switch_to_phone"

    const val oneKeyLoginCloseButtonClick = "page_one_key_login_close_button_click"

    /**
     * theater_open_track, theater_open_action, theater_open_page and theater_open_state share a
     * prefix but are four separate event names.
     */
    const val theaterOpenTrack = "theater_open_track"

    const val meCashBalanceClick = "page_me-cash_balance-click"
    const val meCoinBalanceClick = "page_me-coin_balance-click"

    /**
     * The danmu values follow page_<area>-<position>-<button>-click. The drama detail page has
     * page_below and title_up positions, each with send_danmu, danmu_open_close and danmu buttons.
     */
    const val dramaDetailPageBelowSendDanmuButtonClick =
        "page_drama_detail-page_below-send_danmu_button-click"
    const val dramaDetailPageBelowDanmuOpenCloseButtonClick =
        "page_drama_detail-page_below-danmu_open_close_button-click"
    const val dramaDetailPageBelowDanmuButtonClick =
        "page_drama_detail-page_below-danmu_button-click"

    const val dramaDetailTitleUpDanmuOpenCloseButtonClick =
        "page_drama_detail-title_up-danmu_open_close_button-click"
    const val dramaDetailTitleUpDanmuButtonClick =
        "page_drama_detail-title_up-danmu_button-click"

    /**
     * The rank and preferred_theater danmu values have no position segment:
     * page_<area>-<button>-click with the same three buttons as drama detail.
     */
    const val rankDanmuOpenCloseButtonClick = "page_rank-danmu_open_close_button-click"

    const val dramaDetailTitleUpSendDanmuButtonClick =
        "page_drama_detail-title_up-send_danmu_button-click"

    const val rankDanmuButtonClick = "page_rank-danmu_button-click"
    const val rankSendDanmuButtonClick = "page_rank-send_danmu_button-click"

    const val preferredTheaterDanmuOpenCloseButtonClick =
        "page_preferred_theater-danmu_open_close_button-click"
    const val preferredTheaterDanmuButtonClick =
        "page_preferred_theater-danmu_button-click"

    const val preferredTheaterSendDanmuButtonClick =
        "page_preferred_theater-send_danmu_button-click"
    /**
     * The pay page popup values use pop_pay_page_, while the continue-pay ones use
     * page_continue_pay_. These are two prefixes, not one family.
     */
    const val payPagePopShow = "pop_pay_page_show"
    const val payPageConfirmClick = "pop_pay_page_confirm_click"
    const val payPageConfirmCloseClick = "pop_pay_page_confirm_close_click"
    const val continuePayShow = "page_continue_pay_show"
    const val continuePayButtonClick = "page_continue_pay_button_click"

    const val continuePayCloseButtonClick = "page_continue_pay_close_button_click"

    const val rankTheaterSlideUp = "page_rank-theater-slide_up"

    const val rankTheaterSlideDown = "page_rank-theater-slide_down"

    /**
     * The theater_collection_feed- values start directly with the feed name and have no page_ or
     * pop_ prefix. This holds for every constant whose name begins with theaterCollectionFeed.
     */
    const val theaterCollectionFeedPageView =
        "theater_collection_feed-page_view"
    const val meHistoryTheaterShow = "page_me-history-theater-show"

    const val meHistoryTheaterClick = "page_me-history-theater-click"

    const val autoRenewPageView = "auto_renew-page_view"
    const val theaterCollectionFeedSlideUp = "theater_collection_feed-slide_up"
    const val plazaTheaterCollectionTheaterShow = "page_plaza-theater_collection-theater-show"

    const val plazaTheaterCollectionClick = "page_plaza-theater_collection-click"

    const val plazaTheaterCollectionTheaterClick =
        "page_plaza-theater_collection-theater-click"
    const val theaterCollectionFeedSlideDown = "theater_collection_feed-slide_down"
    const val preferredTheaterSlideUp = "page_preferred_theater-theater-slide_up"
    const val preferredTheaterSlideDown = "page_preferred_theater-theater-slide_down"
    const val preferredTheaterSlideLeft = "page_preferred_theater-theater-slide_left"
    const val theaterCollectionFeedCollectCollectionClick =
        "theater_collection_feed-collect_collection-click"

    /**
     * The words in the name and the value differ; the value reads
     * collect_collection_pop_add-click. Look the event up by its value, not by the constant name.
     */
    const val theaterCollectionFeedCollectPopAddClick =
        "theater_collection_feed-collect_collection_pop_add-click"

    const val appFrom = "action_app_from"
    const val feedAdsVipShow = "feed_ads_vip_show"

    /**
     * Unlike its neighbours, this value has no trailing -click or -show segment.
     */
    const val theaterCollectionFeedCoinProgress =
        "theater_collection_feed-coin_progress"
    const val feedAdsVipClick = "feed_ads_vip_click"

    const val vipDiscountPopCloseClick = "pop_vip_discount_close_click"

    const val vipDiscountBuyClick = "pop_vip_discount_buy_click"
    const val dailyWatchDramaDoubleGetClick = "pop_daily_watch_drama_double_get_click"

    const val theaterCollectionFeedBookOperationClick =
        "theater_collection_feed-book_operation-click"
    const val theaterCollectionFeedBookOperationShow =
        "theater_collection_feed-book_operation-show"
    const val theaterCollectionFeedBottomRankClick =
        "theater_collection_feed-bottom-rank-click"
    const val theaterCollectionFeedFeedViewRank =
        "theater_collection_feed-feed-view_rank"
    const val freePackageView = "pop_free_package_view"
    const val guideLoginClickLogin = "pop_guide_login_click_login"
    const val theaterCollectionFeedFeedTheaterShow =
        "theater_collection_feed-feed-theater-show"
    const val freePackageCloseClick = "pop_free_package_close_click"

    const val freePackageGetClick = "pop_free_package_get_click"
    const val dramaDetailPopDetainmentLookTheaterShow =
        "page_drama_detail-pop_detainment_look-theater-show"
    const val dramaDetailPopChooseTailTheaterClick =
        "page_drama_detail-pop_choose_tail-theater-click"

    /**
     * dramaClassificationClickFollowItem and dramaClassificationClickHistoryItem sit apart. The
     * history one's value is spelled histoty, and that exact text is what callers pass.
     */
    const val dramaClassificationClickFollowItem =
        "page_drama_classification_click_follow_item"
    const val dramaDetailClickClose = "page_drama_detail_click_close"
    const val guideLoginClickClose = "pop_guide_login_click_close"
    const val theaterOpenAction = "theater_open_action"

    const val theaterOpenPage = "theater_open_page"

    const val theaterOpenState = "theater_open_state"

    const val dramaClassificationClickHistoryItem =
        "page_drama_classification_click_histoty_item"
    /**
     * The rank list values mix forms: page_rank_list-theater- with hyphens, page_rank_list_ with
     * underscores, and pop_rank_list_rule_ for the rule popup.
     */
    const val rankListTheaterShow = "page_rank_list-theater-show"
    const val rankListTheaterClick = "page_rank_list-theater-click"
    const val rankListRulePopShow = "pop_rank_list_rule_show"
    const val rankListRuleButtonClick = "pop_rank_list_rule_button_click"
    const val rankListRuleCloseClick = "pop_rank_list_rule_close_click"
    const val rankListPageView = "page_rank_list-page_view"
    const val rankListRuleClick = "page_rank_list_rule_click"
    const val rankListSecondClassClick = "page_rank_list_second_class_click"
    const val rankListPvTab = "page_rank_list_pv_tab"
    /**
     * The auto-renew values have three shapes: auto_renew_manage_click,
     * auto_renew-auto_renew_close-click and the pop_auto_renew_manage_discount_ set. The
     * UPPER_CASE names do not follow the string pattern.
     */
    const val AUTO_RENEW_MANAGER = "auto_renew_manage_click" // 点击按钮
    const val AUTO_RENEW_CLOSE = "auto_renew-auto_renew_close-click" // 点击关闭
    const val AUTO_RENEW_DISCOUNT_SHOW = "pop_auto_renew_manage_discount_view" // 折扣弹窗
    const val AUTO_RENEW_DISCOUNT_STAY = "pop_auto_renew_manage_discount_keep_click" // 折扣弹窗：保留
    const val AUTO_RENEW_DISCOUNT_CANCEL = "pop_auto_renew_manage_discount_cancel_click" // 折扣弹窗：取消
    const val AUTO_RENEW_DISCOUNT_CLOSE = "pop_auto_renew_manage_discount_close_click" // 折扣弹窗：关闭
    /**
     * The Setting* names start with a capital letter, but they are still plain const vals read the
     * same way as the rest.
     */
    const val SettingClickClearBuffer = "page_setting_click_clear_buffer" // 清除缓存
    /**
     * The value spells contact as contect. Anything keyed on the string must use this exact form.
     */
    const val SettingClickContactServicer = "page_setting_click_contect_servicer" // 联系客服
    const val SettingClickClearFeedback = "page_setting_click_clear_feedback" // 反馈建议
    const val SettingClickAbout = "page_setting_click_about" // 关于我们
    const val SettingClickVersion = "page_setting_click_version" // 版本号
    const val SettingClickLogoff = "page_setting_click_logoff" // 注销账户
    const val SettingClickAccountSecurity = "page_setting_click_account_security" // 账号安全
    const val exchangeClickExchange = "page_exchange_click_exchange" // 兑换
    const val exchangeClickEarnMore = "page_exchange_click_earn_more" // 赚更多金币
    const val revenueIconHelpClick = "page_revenue_icon_help_click" // 点击帮助图标
    const val revenueHelpShow = "page_revenue_help_show" // 提现帮助展示
    const val settingAdolescentModeClick = "page_setting_adolescent_mode_click" // 青少年模式
    const val adolescentNotOpenCloseClick = "page_adolescent_not_open_close_click" // 未开启页-关闭点击
    const val adolescentNotOpenButtonClick =
        "page_adolescent_not_open_button_click" // 未开启页-开启青少年模式点击
    /**
     * These two constants share a comment but carry different strings, content_quit_button and
     * quit_button, so they are separate events.
     */
    const val adolescentContentQuitButtonClick = "page_adolescent_content_quit_button_click" // 退出青少年模式
    const val adolescentQuitButtonClick = "page_adolescent_quit_button_click" // 退出青少年模式
    const val adolescentReturnClick = "page_adolescent_return_click" // 首页顶部返回点击
    /**
     * These values are spelled confim and unblind, and exchangeChangeAccountSuccessPopConfirmClick
     * below uses sucess and confim. Lookups must use the strings exactly as written.
     */
    const val exchangeChangeAccountPopConfirmClick = "page_exchange-change_account_pop_confim-click" // 更换账号弹窗确定按钮点击
    const val exchangeUnbindAccountPopConfirmClick = "page_exchange-unblind_account_pop_confim-click" // 解绑账号弹窗确定按钮点击
    const val settingNotificationClick = "page_setting_notification_click" // 通知设置
    /**
     * The daily task remind popup has four events: pv, get, close and no_longer. All share
     * pop_daily_task_remind_.
     */
    const val dailyTaskRemindPv = "pop_daily_task_remind_pv" // 每日任务提醒弹窗展示
    const val dailyTaskRemindGetClick = "pop_daily_task_remind_get_click" // 每日任务提醒弹窗点击前往
    const val dailyTaskRemindCloseClick = "pop_daily_task_remind_close_click" // 每日任务提醒弹窗点击关闭
    const val dailyTaskRemindNoLongerClick =
        "pop_daily_task_remind_no_longer_click" // 每日任务提醒弹窗点击不再提醒今日
    const val onlyBaseModeClick = "pop_only_base_mode_click" // 仅播放展示框
    const val exchangeChangeAccountSuccessPopConfirmClick = "page_exchange-change_account_sucess_pop_confim-click"
    const val autoRenewPopCloseRenewConfirmClick = "auto_renew-pop_close_renew_confirm-click"
    const val logoffClickCancel = "pop_logoff_click_cancel" // 点击取消注销账户
    const val logoffPopView = "pop_logoff_view" // 注销账号弹窗展示
    const val logoffClickLogoff = "pop_logoff_click_logoff" // 点击注销账号
    const val writeOffView = "page_write_off_view" // 填写注销原因页面浏览
    /**
     * writeOffClickWriteOff uses page_write_off_, and writeOffPopClickWriteOff uses
     * pop_write_off_. The page and popup confirm clicks are therefore distinct events.
     */
    const val writeOffClickWriteOff = "page_write_off_click_write_off" // 填写原因页-确认注销点击量
    /**
     * The comment names a page, but the value starts with pop_write_off_, the same prefix as
     * writeOffPopView.
     */
    const val writeOffClickBack = "pop_write_off_click_back" // 注销账号-返回按钮-个人中心页
    const val vipWaitPayPopPayButtonClick = "page_vip_wait_pay_pop_pay_button_click" // 待付费页面-去付费点击
    const val adolescentIntroduceView = "page_adolescent_introduce_view" // 青少年模式介绍界面
    const val writeOffPopClickWriteOff = "pop_write_off_click_write_off" // 「确认注销 」按钮点击量
    const val writeOffPopView = "pop_write_off_view" // 弹窗展示次数

    const val vipWaitPayPopCloseButtonClick =
        "page_vip_wait_pay_pop_close_button_click" // 待付费页面-关闭按钮点击

    const val adolescentContentView = "page_adolescent_content_view" // 青少年模式内容展示

    const val hotPageSplash = "hot_page_splash"

    const val vipNoResultPopPayButtonClick = "page_vip_no_result_pop_pay_button_click" // 支付结果弹窗-付费按钮点击

    const val vipNoResultPopPayCloseButtonClick =
        "page_vip_no_result_pop_close_button_click" // 支付结果弹窗-关闭按钮点击
    /**
     * The name says Pop, but the value starts with page_vip_no_result_pop_, and its two click
     * neighbours share that page_ prefix.
     */
    const val vipNoResultPopShow = "page_vip_no_result_pop_show" // 待付费页面-支付结果页面浏览
    /**
     * The recommand spelling appears in both the names and the values of this feed family, so the
     * two match here.
     */
    const val recommandClickFollow = "page_recommand_click_follow" // 推荐feeds关注页面点击
    const val recommandClickLike = "page_recommand_click_like" // 推荐feeds点赞页面点击
    const val recommandClickDramaName = "page_recommand_click_drama_name" // 推荐feeds剧名点击
    const val recommandClickLookDrama = "page_recommand_click_look_drama" // 推荐feeds看观看短剧点击
    const val recommandClickShare = "page_recommand_click_share" // 推荐feeds分享页面点击
    const val recommandActionFeedAd = "page_recommand_action_feed_ad" // feed广告行为数据
    const val showSearchTheaterPop = "page_search_theater_show" // 短剧搜索展示
    /**
     * The red envelope rain values all begin with page_welfare_red_envelope_rain_.
     * welfareRedEnvelopeRainPv, the page pv, is near the end of the file.
     */
    const val welfareRedEnvelopeRainContinueClick =
        "page_welfare_red_envelope_rain_continue_click" // 领取红包雨继续点击
    const val welfareRedEnvelopeRainSettlementReturnClick =
        "page_welfare_red_envelope_rain_settlement_return_click" // 红包雨结算页面返回首页点击
    const val welfareRedEnvelopeRainSettlementDoubleClick =
        "page_welfare_red_envelope_rain_settlement_double_click" // 红包雨结算页面双倍点击量
    const val welfareRedEnvelopeRainSettlementRetryClick =
        "page_welfare_red_envelope_rain_settlement_retry_click" // 红包雨结算页面再来一包
    const val welfareRedEnvelopeRainSettlementPv =
        "page_welfare_red_envelope_rain_settlement_pv" // 红包雨结算页面pv
    const val welfareRedEnvelopeRainKeepPv = "page_welfare_red_envelope_rain_keep_pv" // 红包雨继续领取页面pv
    const val welfareRedEnvelopeRainReturnClick = "page_welfare_red_envelope_rain_return_click" // 红包雨返回
    const val welfareRedEnvelopeRainCloseClick = "page_welfare_red_envelope_rain_close_click" // 红包雨关闭
    const val welfareRedEnvelopeRainSettlementCloseClick =
        "page_welfare_red_envelope_rain_settlement_close_click" // 红包雨结算页面-关闭

    //[新年任务]点击弹窗上的按钮	new_year_activity_pop-open-click
    const val newYearActivityPopOpenClick = "new_year_activity_pop-open-click"

    //	[新年任务]弹窗曝光	new_year_activity_pop-show
    const val newYearActivityPopShow = "new_year_activity_pop-show"

    /**
     * The older daily sign values end with -click and -show after hyphens, while the _new_ ones
     * use underscores throughout.
     */
    const val dailySignConfirmClick = "pop_daily_sign_confirm-click" // 每日签到领取
    const val dailySignPopShow = "pop_daily_sign-show" // 每日签到领取弹窗显示

    const val dailySignNewView = "pop_daily_sign_new_view" // 每日签到新弹窗显示

    const val dailySignNewConfirmClick = "pop_daily_sign_new_confirm_click" // 每日签到新弹窗领取点击

    const val dailySignNewConfirmRemindClick =
        "pop_daily_sign_new_confirm_remind_click" // 每日签到新弹窗一键订阅点击

    const val dailySignNewConfirmCloseClick =
        "pop_daily_sign_new_confirm_close_click" // 每日签到新弹窗关闭点击

    /**
     * The score popup values are not uniform: pop_score-show, pop_score_ridicule-click and
     * pop_score_encourage-click, but score_pop_cilick_submit and score_pop_uv.
     */
    const val scorePopShow = "pop_score-show" // 新,每日签到评分弹窗显示
    const val scorePopClickSubmit = "score_pop_cilick_submit" // 新,每日签到评分弹窗评分点击
    const val scoreRidiculeClick = "pop_score_ridicule-click" // 评分弹窗嘲讽点击
    const val scorePopUv = "score_pop_uv" // 评分弹窗uv
    const val scoreEncourageClick = "pop_score_encourage-click" // 评分弹窗鼓励点击

    /**
     * pop_guide_login (here) and pop_guide_login_view (guideLoginPopView near the end) are
     * different strings, so each gets its own count.
     */
    const val guideLoginPopShow = "pop_guide_login" // 新人引导登陆弹窗展示

    /**
     * page_unlock and page_unlock_show are distinct strings. The other unlock clicks mix
     * page_unlock_ and page_unlock- forms.
     */
    const val unlockPage = "page_unlock" // 全屏解锁弹窗
    const val searchView = "page_search_view" // 搜索浏览
    const val preferredTheaterShow = "page_preferred_theater_show" // 首页浏览
    const val preferredTheaterCoverShow = "page_preferred_theater_cover_show" // 首页剧封面展示
    const val preferredTheaterClickCoinProgress = "page_preferred_theater_click_coin_progress" // 首页加金币
    const val preferredTheaterBottomHotClick = "page_preferred_theater_bottom_hot_click" // 首页最热点击
    const val theaterBookPageView = "page_theater_book-page_view" // 书城浏览
    const val collectDetailPageView = "page_collect_detail-page_view" // 点击我的wx收藏
    const val collectDetailTheaterShow = "page_collect_detail-theater-show" // 收藏详情短剧展示
    const val collectDetailTheaterClick = "page_collect_detail-theater-click" // 收藏详情短剧点击
    const val pushTheaterPlayContinueAction =
        "pub_push_theater_play_continue_action" // 推送续播回传
    const val myCollectTheaterCoverShow = "page_my_collect_theater_cover_show" // 我的wx收藏短剧展示
    const val myCollectTheaterCoverClick = "page_my_collect_theater_cover_click" // 我的wx收藏短剧点击
    const val myCollectWatchAllShow = "page_my_collect_watch_all_show" //点击查看全部
    const val myCollectWatchAllClick = "page_my_collect_watch_all_click" // 点击看全部
    const val myCollectShow = "page_my_collect_show" //点击我的列表
    const val myCollectGuessYouLikeTheaterShow =
        "page_my_collect_guess_you_like_theater_show" // 点击我的猜你喜欢短剧展示
    const val myCollectGuessYouLikeTheaterClick =
        "page_my_collect_guess_you_like_theater_click" // 点击我的猜你喜欢短剧点击
    const val collectShow = "page_collect_show" // 点击我的收藏
    const val collectBookShow = "page_collect-book-show" // 我的收藏>剧集维度>短剧列表
    const val collectBookClick = "page_collect-book-click" // 我的收藏>剧集维度>剧点击
    const val collectTheaterCoverShow = "page_collect_theater_cover_show" // 我的收藏>追剧维度短剧展示
    const val collectTheaterCollectionShow =
        "page_collect-theater_collection-show" // 我的收藏>追剧维度短剧展示+type，event_num(类型+第几剧)
    const val collectTheaterCollectionClick =
        "page_collect-theater_collection-click" // 我的收藏>追剧维度短剧点击+type，event_num(类型+第几剧)
    const val theaterUpdateDramaOperatorShow = "page_theater_update_drama_operator_show" // 短剧更新追剧运营位展示
    const val dramaDetailNoWatchAdClick = "page_drama_detail-no_watch_ad-click" // 短剧详情页看广告
    /**
     * Only the event name is fixed here. The measured duration has to travel in the caller's
     * params block, because the wrappers add nothing.
     */
    const val dramaDetailWatchAdDuration = "page_drama_detail-watch_ad-duration" // 剧集看广告时长
    const val dramaDetailNoAdToastShow = "page_drama_detail-no_ad_toast-show" // 免广告toast展示

    /**
     * The playlet detail values mix page_playlet_detail_ with page_playlet_detail-
     * (book_operation, change_recommand). The get_coin_pop and welfare_coin_toast values between
     * them use neither prefix.
     */
    const val playletDetailView = "page_playlet_detail_view" //进入页面浏览
    const val getCoinPopShow = "get_coin_pop-show" //领金币弹窗展示
    const val getCoinPopGetNowShow = "get_coin_pop_get_now-show" //弹窗点击领取按钮展示
    const val playletDetailTheaterShow = "page_playlet_detail_theater_show" //剧头剧名展示
    const val playletDetailClickTheaterCover = "page_playlet_detail_click_theater_cover" //剧头封面点击
    const val playletDetailClickSelections =
        "page_playlet_detail_click_selections" // 点击查看选集
    const val welfareCoinToastShow = "welfare_coin_toast-show" // 福利金币toast展示
    const val playletDetailBookOperationShow = "page_playlet_detail-book_operation-show" //小窗推荐剧展示
    const val playletDetailChangeRecommandClick =
        "page_playlet_detail-change_recommand-click" // 点击换一批
    const val playletDetailBookOperationClick = "page_playlet_detail-book_operation-click" //小窗推荐剧点击
    const val playletDetailClickCollections =
        "page_playlet_detail_click_collections"// 点击追剧
    const val playletDetailClickContinuePlaying =
        "page_playlet_detail_click_continue_playing"// 打开播放器按钮(继续播放按钮)
    const val playletDetailClickReturn = "page_playlet_detail_click_return" // 点击返回按钮

    // ------------------------------------------------------------------
    // 其他事件
    // ------------------------------------------------------------------
    const val vipPagePlayReturnClick = "vip_page_play_return_click"
    /**
     * pub_ values, such as this one and the widget and whistle blowing ones, follow the same rule
     * as the rest: the prefix is text only.
     */
    const val otherAppMonitor = "pub_other_app_monitor"
    const val vipPagePlayMoreClick = "vip_page_play_more_click"
    const val welfareLoadSuccess = "page_welfare_load_success"
    const val newerGuidePopView = "pop_newer_guide_view"
    const val searchTheaterClick = "page_search-theater-click"
    const val meMessageButtonClick = "page_me-message_button-click"
    const val newerGuideClickLogin = "pop_newer_guide_click_login"
    const val newerGuideClickEarnMore = "pop_newer_guide_click_earn_more"
    /**
     * The value uses wearfare and hyphens, unlike meWelfareBannerShow and meWelfareBannerClick.
     * Filters must use this exact text.
     */
    const val meGoWelfareBannerClick = "page_me-go_wearfare_banner-click"
    const val newerGuideClickClose = "pop_newer_guide_click_close"
    const val meCustomerServiceClick = "page_me-customer_service-click"
    /**
     * The pendant_welfare_pendant- values (saving box jump and get, new_meet_get_coin,
     * daily_task_get_coin, plain click) differ from welfarePendantPopShow, which uses
     * pop_welfare_pendant_show.
     */
    const val welfarePendantDailyTaskSavingBoxJumpClick =
        "pendant_welfare_pendant-daily_task_saving_box_jump_click"
    const val welfarePendantDailyTaskSavingBoxGetClick =
        "pendant_welfare_pendant-daily_task_saving_box_get_click"
    const val firstLookAdRevenueView = "pop_first_look_ad_revenue_view"
    const val autoPackageDiscountView = "pop_auto_package_discount_view"
    const val firstLookAdRevenueClickLookAd = "pop_first_look_ad_revenue_click_look_ad"
    const val autoPackageDiscountBuyClick = "pop_auto_package_discount_buy_click"
    const val firstLookAdRevenueClickQuit = "pop_first_look_ad_revenue_click_quit"
    const val widgetAddConfirmClick = "pub_widget_add_confirm_click"
    const val autoPackageDiscountCloseClick = "pop_auto_package_discount_close_click"
    const val widgetAddCancelClick = "pub_widget_add_cancel_click"
    const val autoPackageEndView = "pop_auto_package_end_view"
    const val historyDramaView = "page_history_drama_view"
    const val notificationFoodView = "notification_food_view"
    const val myCollectBookListBookClick = "page_my_collect-book_list-book-click"
    const val widgetAddCloseClick = "pub_widget_add_close_click"
    const val autoPackageEndCloseClick = "pop_auto_package_end_close_click"
    const val historyDramaTheaterShow = "page_history_drama_theater_show"
    const val meClickGoToPageRevenue = "page_me_click_go_to_page_revenue"
    const val whistleBlowingBulletScreenClick = "pub_whistle_blowing_bullet_screen_click"
    const val notificationFoodClick = "notification_food_click"
    const val widgetAddHelpPv = "pub_widget_add_help_pv"
    const val autoPackageEndBuyClick = "pop_auto_package_end_buy_click"
    const val historyDramaClickItem = "page_history_drama_click_item"
    const val meClickVip = "page_me_click_vip"
    const val whistleBlowingEditView = "pop_whistle_blowing_edit_view"
    const val widgetAddHelpCheckClick = "pub_widget_add_help_check_click"
    const val discoveryClickSearch = "discovery_click_search"
    const val whistleBlowingEditSubmitClick = "pop_whistle_blowing_edit_submit_click"
    const val revenueClickExchange = "page_revenue_click_exchange"
    const val widgetAddHelpCloseClick = "pub_widget_add_help_close_click"
    const val whistleBlowingEditCloseClick = "pop_whistle_blowing_edit_close_click"
    const val widgetAddSuccessPv = "pub_widget_add_success_pv"
    const val widgetAddSuccessReceiveClick = "pub_widget_add_success_receive_click"
    const val welfareRedEnvelopeRainPv = "page_welfare_red_envelope_rain_pv"
    const val vipPageAdPopShow = "pop_vip_page_ad_show"
    const val vipPageAdPopClick = "pop_vip_page_ad_click"
    const val myCollectTheaterCollectionShow = "page_my_collect-theater_collection-show"
    const val myCollectTheaterCollectionClick = "page_my_collect-theater_collection-click"
    const val vipWaitPayPopShow = "page_vip_wait_pay_pop_show"
    const val settingView = "page_setting_view"
    const val avatarClick = "action_avatar_click"
    const val vipPageShow = "vip_page_show"
    const val theaterSecondClassFilterPv = "page_theater_second_class_filter_pv"
    const val vipPageConfirmPayClick = "vip_page_confirm_pay_click"
    const val theaterSecondClassFilterReset = "page_theater_second_class_filter_reset"
    const val settingIndividuationSwitchContentClick =
        "page_setting_individuation_switch_content_click"
    const val theaterSecondClassFilterDismiss = "page_theater_second_class_filter_dismiss"
    const val vipPagePlay = "vip_page_play"
    const val settingIndividuationSwitchAdClick = "page_setting_individuation_switch_ad_click"
    const val vipPagePopShow = "vip_page_pop_show"
    const val newPeopleWelfareToastShow = "pop_new_people_welfare_toast_show"
    const val theaterCollectionFeedTheaterListTheaterShow =
        "theater_collection_feed-theater_list-theater-show"
    const val adolescentView = "page_adolescent_view"
    const val vipPagePopKeepBuyingClick = "vip_page_pop_keep_buying_click"
    const val newPeopleWelfareToastClick = "pop_new_people_welfare_toast_click"
    const val theaterCollectionFeedTheaterListTheaterClick =
        "theater_collection_feed-theater_list-theater-click"
    const val dramaDetailJumpTheaterShow = "page_drama_detail_jump_theater_show"
    const val vipPagePopCancelClick = "vip_page_pop_cancel_click"
    const val vipPagePopCloseClick = "vip_page_pop_close_click"
    const val theaterPlayShow = "theater_play_show"
    const val dramaEndPopView = "pop_drama_end_view"
    const val goodDramaPopView = "pop_good_drama_view"
    const val vipPageOriginalStayPopView = "pop_vip_page_original_stay_view"
    const val dramaEndPopClick = "pop_drama_end_click"
    const val theaterCoverTitleClick = "page_theater_cover_title_click"
    const val vipPageOriginalStayButtonOpenClick = "pop_vip_page_original_stay_button_open_click"
    const val appColdStart = "app_cold_start"
    const val goodDramaClickLookDrama = "pop_good_drama_click_look_drama"
    const val viewHistoryShow = "page_view_history_show"
    const val vipPageOriginalStayButtonCloseClick = "pop_vip_page_original_stay_button_close_click"
    const val theaterOperationClick = "page_theater-operation-click"
    const val goodDramaClickDramaMore = "pop_good_drama_click_drama_more"
    const val viewHistoryTheaterCoverShow = "page_view_history_theater_cover_show"
    const val vipPagePopSecondView = "vip_page_pop_second_view"
    const val launchByPush = "launch_by_push"
    const val goodDramaClickClose = "pop_good_drama_click_close"
    const val splashView = "page_splash_view"
    const val vipPagePopSecondKeepBuyingClick = "vip_page_pop_second_keep_buying_click"
    const val operateLocationPopView = "pop_operate_location_view"
    const val goodDramaLoginClick = "pop_good_drama_login_click"
    const val vipPagePopSecondCloseClick = "vip_page_pop_second_close_click"
    const val operateLocationPlayClick = "pop_operate_location_play_click"
    const val goodDramaContinueWatchingClick = "pop_good_drama_continue_watching_click"
    /**
     * Share events use two orders: share_pop_view here, but pop_share_wechat, pop_share_circle and
     * pop_share_cancel for the choices.
     */
    const val sharePopView = "share_pop_view"
    const val operateLocationCloseClick = "pop_operate_location_close_click"
    const val preferredTheaterBookOperationShow = "page_preferred_theater-book_operation-show"
    const val episodeChooseClickFollow = "pop_episode_choose_click_follow"
    const val splashRestartViewShow = "page_splash_restart_view_show"
    const val shareWechat = "pop_share_wechat"
    const val preferredTheaterBookOperationClick = "page_preferred_theater-book_operation-click"
    const val dramaDetailNoAdsVideoViewClick = "page_drama_detail_no_ads_video_view_click"
    const val splashRestartViewWaitClick = "page_splash_restart_view_wait_click"
    const val shareCircle = "pop_share_circle"
    const val rankShow = "page_rank_show"
    const val vipPriorityTodayShow = "page_vip_priority_today_show"
    const val unlockShow = "page_unlock_show"
    const val splashRestartViewRestartClick = "page_splash_restart_view_restart_click"
    /**
     * pageDuration and appUseTime name timing events. Like every other constant, they carry no
     * value of their own; any figure comes from the params block.
     */
    const val pageDuration = "action_page_duration"
    const val shareCancel = "pop_share_cancel"
    const val welfarePendantPopShow = "pop_welfare_pendant_show"
    const val vipPriorityTodayPlayClick = "page_vip_priority_today_play_click"
    const val unlockWatchingAdsClick = "page_unlock_watching_ads_click"
    const val appUseTime = "app_use_time"
    const val welfarePendantNewMeetGetCoinClick = "pendant_welfare_pendant-new_meet_get_coin-click"
    const val vipPriorityTodayCollectClick = "page_vip_priority_today_collect_click"
    const val unlockOpenVipClick = "page_unlock_open_vip_click"
    const val guideLoginPopView = "pop_guide_login_view"
    const val activeAction = "pub_active_action"
    const val welfarePendantDailyTaskGetCoinClick =
        "pendant_welfare_pendant-daily_task_get_coin-click"
    const val collectDetailCollectCollectionClick = "page_collect_detail-collect_collection-click"
    const val vipHotPlayShow = "page_vip_hot_play_show"
    const val unlockTheaterShow = "page_unlock_theater_show"
    const val welfarePendantClick = "pendant_welfare_pendant-click"
    const val permissionApplyShowView = "pop_permission_apply_show_view"
    const val theaterMiniProgramNoticeView = "pop_theater_mini_program_notice_view"
    const val vipHotPlayClick = "page_vip_hot_play_click"
    const val unlockTheaterClick = "page_unlock-theater-click"
    const val welfareNewUserGetShow = "pop_welfare_new_user_get_show"
    const val permissionApplySetView = "pop_permission_apply_set_view"
    const val theaterMiniProgramNoticeButtonClick = "pop_theater_mini_program_notice_button_click"
    const val rankFullHotClick = "page_rank_full_hot_click"
    const val clickTab = "action_click_tab"
    const val pushPermissionGuideClickLater = "pop_push_permission_guide_click_later"
    const val theaterMiniProgramNoticeCloseClick = "pop_theater_mini_program_notice_close_click"
    const val rankClickCoinProgress = "page_rank_click_coin_progress"
    const val vipPagePlayOpenClick = "vip_page_play_open_click"
    const val openAdolescentModeClick = "pop_open_adolescent_mode_click"
    /**
     * The value ends in cancle. That exact spelling is what any caller passing this constant
     * sends.
     */
    const val pushPermissionGuideClickCancel = "pop_push_permission_guide_click_cancle"
    /**
     * This is the last event constant. Anything added after it follows the same rule: a const val
     * whose string is passed unchanged.
     */
    const val oneKeyLoginView = "page_one_key_login_view"


    // ------------------------------------------------------------------
    // 追踪方法
    // ------------------------------------------------------------------

    val instance: AnalyticsEvents
        get() = this

    /**
     * The report methods are the tracking methods in the form most pages call them: the block
     * runs on the params as its receiver.
     */
    fun reportAction(
        eventName: String,
        pageSource: String = "",
        params: (AnalyticsTracker.LogParams.() -> Unit)? = null
    ) = AnalyticsTracker.track(eventName, pageSource, ActionType.EVENT_TYPE_ACTION, params)

    /**
     * This works like reportAction but uses EVENT_TYPE_CLICK. Its expression body makes it return
     * whatever AnalyticsTracker.track returns, while trackClick drops that value.
     */
    fun reportClick(
        eventName: String,
        pageSource: String = "",
        params: (AnalyticsTracker.LogParams.() -> Unit)? = null
    ) = AnalyticsTracker.track(eventName, pageSource, ActionType.EVENT_TYPE_CLICK, params)

    /**
     * This uses EVENT_TYPE_SHOW. Like the other report methods, it returns the value of track;
     * trackShow passes the same arguments and returns Unit.
     */
    fun reportShow(
        eventName: String,
        pageSource: String = "",
        params: (AnalyticsTracker.LogParams.() -> Unit)? = null
    ) = AnalyticsTracker.track(eventName, pageSource, ActionType.EVENT_TYPE_SHOW, params)

    /**
     * 发送自定义事件 (EVENT_TYPE_ACTION)
     */
    fun trackAction(
        eventName: String, pageSource: String = "",
        params: (AnalyticsTracker.LogParams.() -> Unit)? = null
    ) {
        // Each tracking method fixes the ActionType and passes its other arguments to
        // AnalyticsTracker.track unchanged. pageSource defaults to "" when omitted. params defaults
        // to null and is forwarded as is, so these methods add no parameters of their own.
        AnalyticsTracker.track(eventName, pageSource, ActionType.EVENT_TYPE_ACTION, params)
    }

    /**
     * The default pageName is computed at each call, not when the object loads. It is computed
     * even when the call then returns early inside the 10-second window, and an explicit pageName
     * skips PageSourceTracker.
     */
    fun trackAppStart(pageName: String = PageSourceTracker.getCurrentPageSource()) {
        // This is wall-clock time. If the clock is set back below lastAppStartTime, the difference
        // is negative and counts as inside the window, so calls return early until the clock
        // passes the stored time plus 10000 ms.
        val currentTime = System.currentTimeMillis()

        // 计算距离上次触发的时间差。
        // 如果当前是第一次启动 (lastAppStartTime 为 0L)，则 currentTime - 0L 是一个极大的数， 保证第一次一定会执行
        if (currentTime - lastAppStartTime < 10000) {
            // Skipped calls leave lastAppStartTime unchanged, so the window runs from the last
            // send, not the last attempt. For example, it sends at t=0, skips at t=4000 and
            // t=9000, and sends at t=10000, because 10000 − 0 is not below 10000.
            return // 如果在 10 秒内，直接结束函数，不执行打点
        }
        // The time is stored before the event is passed on. If trackAction throws, the stamp is
        // already set, so calls in the next 10 seconds still return early.
        lastAppStartTime = currentTime
        // Sent as an action event, with pageName as the pageSource and no params block.
        trackAction(appStart, pageName)
    }


    /**
     * 发送点击事件 (EVENT_TYPE_CLICK)
     */
    fun trackClick(
        eventName: String,
        pageSource: String = "",
        params: (AnalyticsTracker.LogParams.() -> Unit)? = null
    ) {
        // A trailing lambda, as in trackClick(name) { ... }, becomes params with LogParams as its
        // receiver. It is not called here, only handed to track, so when it runs is up to
        // AnalyticsTracker.
        AnalyticsTracker.track(eventName, pageSource, ActionType.EVENT_TYPE_CLICK, params)
    }

    /**
     * 发送曝光事件 (EVENT_TYPE_SHOW)
     */
    fun trackShow(
        eventName: String,
        pageSource: String = "",
        params: (AnalyticsTracker.LogParams.() -> Unit)? = null
    ) {
        // Nothing here checks eventName. An empty string, or one not among the constants above, is
        // passed on in the same way with EVENT_TYPE_SHOW.
        AnalyticsTracker.track(eventName, pageSource, ActionType.EVENT_TYPE_SHOW, params)
    }
}
