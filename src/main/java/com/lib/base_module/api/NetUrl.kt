/*
 * Gathers the request paths and page addresses the app uses, keeping most as compile-time
 * constants and a few as computed values. Const vals are inlined wherever they are used, so
 * reading them does not initialize the object. Touching any other member runs initialization,
 * which builds AB_ID_URL and, through it, reads the environment preference once. The web URLs are
 * getters that rebuild their string on every read from AppHosts, the ConstantChange app checks and
 * welfareABHook, so a hook or host set later is picked up on the next access, while AB_ID_URL
 * stays fixed.
 */
package com.lib.base_module.api

import com.lib.common.util.SPUtils
import rxhttp.wrapper.annotation.Domain

object NetUrl {

    /**
     * Read at most once: the lazy delegate caches the first result for the life of the process, so
     * later changes to the stored preference are not seen here. It must stay declared above
     * AB_ID_URL, because object properties initialize top to bottom and AB_ID_URL's initializer
     * reads this delegate; moved below it, the delegate would still be null at that moment.
     */
    private val isProdEnvironmentValue by lazy {
        SPUtils.getGlobalValue("custom_environment_is_prod", true)
    }

    // The environment flag is read up front; both environments share this host.
    @Domain(name = "ABId")
    val AB_ID_URL: String = run {
        // The result is discarded; the call only forces the lazy read during object
        // initialization, so the preference is loaded, and any failure from reading it surfaces,
        // the first time a non-const member of NetUrl is touched.
        isProdEnvironment()
        // Computed once when the object initializes; unlike the getter-based URLs below, it does
        // not follow later changes.
        AppHosts.resolve("https://recommend.service.example:10004")
    }

    const val AB_ID = "get_ab_id"

    /**
     * A getter, not a stored value: AppHosts.POLICY_URL is read again on every access.
     */
    val NEW_POLICY_URL get() = AppHosts.POLICY_URL
    /**
     * Template with two %d slots filled in order, theater_parent_id first and theater_num second;
     * for example String.format(REPORT_URL, 12, 3) ends in ?theater_parent_id=12&theater_num=3.
     * Passing a non-integer for either slot makes String.format throw
     * IllegalFormatConversionException.
     */
    val REPORT_URL get() = "${AppHosts.REPORT_URL}?theater_parent_id=%d&theater_num=%d"
    /**
     * Branches are checked in order, so when isXyApp() is true the isXyVipApp() branch is never
     * reached. In the isXyApp case the hook picks the page: only an exact true selects the coins
     * page, while a null hook or a false result selects the meal-coin page. The chosen path is
     * appended directly after MAIN_HOST with no separator added.
     */
    val URL_WELFARE_WEB get() =
    "${AppHosts.MAIN_HOST}${
        if (ConstantChange.isXyApp()) {
            if (welfareABHook?.invoke() == true) {
                "coins/welfare/v1/index.html"
            } else {
                "welfare/v6/meal-coin/index.html"
            }
        } else if (ConstantChange.isXyVipApp()) {
            "/xvdj/proto-coin/index.html"
        } else {
            "/general/coins/welfare/v1/index.html"
        }
    }"
    /**
     * Same three-way choice as URL_WELFARE_WEB but without the hook; the isXyApp check wins if
     * both app checks were true, and the string is rebuilt on each read.
     */
    val URL_MEAL_WEB get() =
        if (ConstantChange.isXyApp()) {
            "${AppHosts.MAIN_HOST}welfare/v6/meal-watch/index.html"
        } else if (ConstantChange.isXyVipApp()) {
            "${AppHosts.MAIN_HOST}/xvdj/meal-watch/index.html"
        } else {
            "${AppHosts.MAIN_HOST}general/meal-watch/index.html"
        }
    /**
     * Picks the widget guide page by the same app checks in the same order; the isXyApp case
     * points at a single html file rather than a directory index page.
     */
    val WIDGET_LEARN_TO_ADD get() =
        if (ConstantChange.isXyApp()) {
            "${AppHosts.MAIN_HOST}tool-guide.html"
        } else if (ConstantChange.isXyVipApp()) {
            "${AppHosts.MAIN_HOST}/xvdj/tool-guide/index.html"
        } else {
            "${AppHosts.MAIN_HOST}general/tool-guide/index.html"
        }

    /**
     * Read only by URL_WELFARE_WEB, only in its isXyApp branch, and again on each access of that
     * getter, so setting or clearing it changes the next URL produced. Leaving it null has the
     * same effect as returning false.
     */
    var welfareABHook: (() -> Boolean)? = null

    /**
     * Throws if the lazily read value is not a Boolean.
     */
    fun isProdEnvironment() = isProdEnvironmentValue

    const val LOG_SENDER = "receive"

    /**
     * A separate versioned route from AB_TEST_CONFIG below; the two names hold different paths and
     * do not alias each other.
     */
    const val AB_TEST_CONFIG_2 = "abtest/v2/get_exp_group"
    const val AB_TEST_CONFIG = "api/mygroupv4"
    const val SERVICE_TIME = "v1/get_current_time"
    const val USER_GROUP = "user/v1/pack"

    const val REFRESH_VIDEO_URL = "v1/video/play_url"
    const val TODAY_TASK_WELFARE_POP = "v1/welfare/pop"
    const val TODAY_TASK_WELFARE_POP_V2 = "v1/welfare/pop_v2"
    const val HOME_T_R_CORNER = "v1/campaign/slot"
    /**
     * Holds the same path string as VIP_THEATER_INFO, so both names resolve to one endpoint.
     */
    const val OPERATION_CONFIG = "/pop/v1/get_pop_win"

    //账户相关
    const val ACCOUNT_LOGOUT = "user/v1/account/login_out"
    const val VERIFY_AND_BIND = "v1/campaign/invitation/bind/code"
    const val SAVE_USER_INFO = "app/user/v1/save_info"
    const val GET_USER_INFO = "app/user/v1/get_info"
    const val GET_AVATAR_UPLOAD_INFO = "app/user/v1/get_upload_token"
    const val USER_INFO = "user/v1/account/detail"
    const val SHOW_NOTICE = "v1/boot/isShow"
    const val LOGIN_CODE = "user/v1/account/sms/login"
    const val GET_LOGIN_CODE = "user/v1/sms/code"
    const val ACCOUNT_LOGIN = "user/v3/account/login"
    const val UM_SAVE_LOGIN = "user/v1/account/umeng/login"
    const val AUTH_BIND = "v1/cash/oauth_bind"
    const val BIND_INFO = "v1/cash/bindInfo"

    //vip
    const val STAY_POP_META = "v1/vip/stay_pop_meta"
    const val STAY_POP = "v1/vip/stay_pop"
    const val VIP_PAY = "v1/vip/pay"
    const val VIP_GOODS = "v1/vip/goods/list"
    const val VIP_STATUS = "v1/vip/info"
    const val VIP_OREDR_LIST = "v1/vip/order/buylist"
    const val VIP_SIGN_PAY = "v1/vip/sign_pay"
    const val VIP_ORDER_WAIT_PAY = "v1/vip/order/wait_pay"
    const val VIP_ORDER_WAIT_PAY_DETAIL = "v1/vip/order/wait_pay_detail"
    const val VIP_ORDER_WAIT_PAY_CONTINUE = "v1/vip/pay_continue"
    const val VIP_OREDR_STATUS = "v1/vip/order/buy_status"
    const val VIP_RIGHTS_LIST = "v1/vip/benefits"
    const val VIP_RETRIEVE = "v1/vip/persuade_stay_pop"
    const val RENEW_DETAIL = "v1/vip/renew_detail"
    const val ORDER_CANCEL = "v1/vip/order/cancel"
    const val RENEW_CANCEL = "v1/vip/renew_cancel"
    const val VIP_RULES = "v1/vip/rules"
    const val THEATER_LOCK_VIP_JUMP = "/cloud/v1/theater/vip_jump"
    /**
     * Same value as COLLECT_TAB_COLLECT_LIST.
     */
    const val VIP_THEATER_GET = "v2/theater/collect/record_pre"
    const val VIP_RECOMMEND = "v1/pay/vip_recommend_pop"
    const val VIP_THEATER_INFO = "/pop/v1/get_pop_win"
    const val FINALLY_RETRIEVE_GOODS = "v1/vip/destination_stay_pop"
    const val ORIGIN_PRICE_RETRIEVE = "v1/vip/origin_stay_pop"
    const val RETAIN_GOODS = "v1/vip/retain_good"
    const val GOODS_RECOMMEND = "v1/vip/goods/recommend"

    const val USER_CONFIG = "v1/config/user_config"

    const val REPORT_CONFIG = "v1/report/game_addiction"
    const val REPORT_ACTIVE = "v1/report/active"

    const val APP_CONFIG = "v1/config/common_config"
    const val BOT_TOKEN = "v1/bot/token"

    const val TAB_FIND_COLLECTION_LIST = "v1/theater_parent_set/list"
    const val FIND_TABS_CONFIG = "v1/find_tab/list"
    const val COLLECTED_COLLECTION_LIST = "v1/theater_parent_set/user_detail"
    const val COLLECT_FOR_YOU = "v1/theater/customized_for_you"

    // 我的收藏列表
    const val COLLECT_TAB_COLLECT_LIST = "v2/theater/collect/record_pre"
    const val THEATER_RECOMMEND = "v2/theater/recommend"
    const val THEATER_SEARCH = "v3/search"
    const val THEATER_FORECAST = "v3/search/suggest"
    const val SEARCH_HOT_KEYWORD = "v1/theater/hot_words"
    const val SEARCH_RANK_LIST = "v1/rank/list"
    const val MINE_HISTORY_LIST = "v2/like/recent_look_list"
    const val MINE_HISTORY_DELETE = "v2/theater/look/record/delete"
    const val BANNER_CONFIG = "v1/theater/banner"
    const val IMEI_ATTRIBUTION = "feedback/v1/report/imei"
    const val MONEY_RECORDS = "v1/cash/flow"
    const val GLOD_RECORDS = "v1/spec/records"
    const val COLLECTION_COLLECTED = "v1/theater_parent_set/doing_look"
    const val COLLECTION_DETAILS = "v1/theater_parent_set/detail"
    const val USER_FEEDBACK_TAGS = "v1/feedback/tags"
    const val USER_FEEDBACK = "v1/user_feedback"
    const val UPLOAD_OSS = "api/v1/client/upload"
    const val THEATER_HOME_PAGE = "v1/theater_home_page_parts"
    const val THEATER_TABS_CONFIG = "cloud/v2/theater/classes"

    //widget
    const val WIDGET_RECOMMEND_THEATERS = "cloud/v1/desktop/theater/recommend"
    const val WIDGET_TODAY_SIGN_IN_INFO = "v1/sign/is_sign"

    /**
     * Differs from NEW_USER_COIN_COLLECTION only in the version segment, v2 versus v1.
     */
    const val OPEN_NEW_USER_RED_PACKET = "v2/newuser/prize"
    const val REPORT_PUSH_TOKEN = "v2/token"
    /**
     * Identical path to REPORT_PUSH_TOKEN; the path alone does not tell these two calls apart.
     */
    const val DELETE_PUSH_TOKEN = "v2/token"

    const val REJECT_UPGRADE = "v1/app/reject_version"

    //分享领取vip权益
    const val THEATER_VIP_GIFTS_INFO = "v1/vip_present/check_and_info"
    const val THEATER_VIP_GIFTS_RECEIVE = "v1/vip_present/receive_vip"

    const val ALL_RANK_LIST_TABS = "cloud/v1/first_level_ranking/list"
    const val ALL_RANK_SUB_LIST = "cloud/v1/first_level_ranking/detail"

    const val THEATER_SHARE = "v1/theater/share"
    const val THEATER_CLASS_RECOMMEND = "v1/theater/class/recommend"
    const val THEATER_DETAIL_RECOMMEND = "v1/theater/detail/recommend"
    const val THEATER_BASIC_DETAIL = "v1/theater/parent/basic"
    const val THEATER_JUMP_LIST = "v1/theater/jump_list"
    const val THEATER_RECORD = "v1/theater/recent_look"
    const val THEATER_PARENT_DRAGVIEW_OPERATING_CLOSE = "/cloud/v1/position_closed/report"
    const val THEATER_PARENT_DETAIL = "v2/theater_parent/detail"

    //新的二级页接口
    const val THEATER_DETAIL_V2 = "v2/theater_parent/detail_v2"

    //简单模式
    const val THEATER_SIMPLE_LIST = "v1/basic_mode/theater_parent/list"
    const val THEATER_LIST_BY_CLASS_ID = "cloud/v2/theater/home_page"
    /**
     * Starts with a slash, unlike its neighbour THEATER_SIMPLE_LIST; every constant keeps its path
     * exactly as written.
     */
    const val THEATER_SIMPLE_PARENT_DETAIL = "/v1/basic_mode/theater_parent/detail"

    const val THEATER_LIKE = "v1/theater/like"
    const val THEATER_SAVE = "v1/theater/save"
    const val THEATER_SCORE = "v1/theater/mark"
    const val THEATER_GET_MARK = "v1/theater/get_mark"
    const val REPORT_BARRAGE_STATUS = "barrage/v1/save_switch"
    const val THEATER_WATCH_REPORT = "v1/theater/watch/save"

    //弹幕
    const val SEND_BARRAGE = "barrage/v2/report_audit"
    const val LOAD_BARRAGE_BY_ID = "barrage/v1/get_info"

    //推荐
    const val HOT_RANK_LIST = "v1/theater/real_time_hot_list"
    const val DELETE_BOOK_COLLECT = "cloud/v1/theater/collect/book_del"
    const val MINE_BOOK_COLLECT_LIST = "cloud/v1/theater/collect/book_list"
    const val MINE_COLLECT_LIST = "v3/theater/collect/record"
    const val MINE_COLLECT_DELETE = "v2/theater/collect/cancel"
    const val INTEREST_POP = "v1/user_perference/alert"
    const val INTEREST_SAVE = "v1/user_perference/save"
    const val INTEREST_LIST = "v1/user_perference/list"
    const val FOLLOW_THEATER = "v1/theater/doing_look_v2"
    const val LIKEIT_THEATER_LIST = "v2/like/record"
    const val YOUNG_THEATER_LIST = "v1/teenager_mode/theater/parent/list"
    const val APPOINTMENT_THEATER_LIST = "v1/appoint/record"
    const val OUT_LINK_THEATER_ID = "v1/ref_theater"
    const val DELETE_PRE_COLLECT = "/v1/theater/collect/delete_pre"

    //青少年模式
    const val YOUNG_MODE_STATUS = "v1/teenager_mode/status"
    const val THEATER_APPOINTMENT = "v1/theater/appointment"
    const val THEATER_APPOINT = "v1/theater/appoint"

    const val FEED_CONFIG = "v2/ad/feed_refresh_config"
    const val AD_CONFIG = "v1/ad/config"
    const val ME_HOME_PAGE_CONFIG = "v1/welfare/config"
    const val DAILY_WATCH_DRAMA_TASK_INFO = "v1/sign/day_theater_detail"
    const val DAILY_TASK_GOLD_TIP_DIALOG_INFO = "v1/sign/theater_task_pop"
    const val DAILY_TASK_GOLD_TIP_DIALOG_CLICK_REPORT = "v1/sign/client/report"
    const val RED_PACKET_RAIN = "v1/task/red_rain"

    //金币任务
    const val GOLD_TASK_INFO = "v1/task/info"

    const val INTEREST_SHOWED_REPORT = "v1/user_preference/pop_report"

    //上报是否展示评分
    const val GET_SCORE_RULE = "cloud/v1/theater_parent/scoring_rule"
    const val SHOULD_SHOW_APP_MARKET = "cloud/v1/user/app_scoring_pop_win"
    const val REPORT_OPEN_APP_MARKET = "cloud/v1/user/report_app_scoring_pop_win"

    // 青少年
    const val IS_SHOW_TEENAGER_DIALOG = "v1/user/teenager_mode"
    const val REPORT_MODEL = "v1/user/action/mode"

    // 本地存储
    const val LOCAL_READ = "v1/user/local/read"
    const val LOCAL_SAVE = "v1/user/local/save"

    // 详情页推荐
    const val GET_DETAIL_RECOMMEND = "v1/theater_parent/hot"
    const val DETAIL_RECOMMEND_SHOW = "v1/theater_parent/hot/report"

    // 更新系统config
    const val UPDATE_MSA_OAID_CERT = "v1/config/oaid_cert"

    // 登录顶部文案
    const val LOGIN_TOP_TEXT = "v1/newuser/text"
    const val RECOMMEND_TEXT = "v1/newuser/retain"

    // 删除账号
    const val LOGOFF = "user/v1/account/remove"

    // 签到
    const val SIGN_IN_DO = "v3/sign/do"
    const val DAILY_SIGN_IN_DETAIL = "v2/sign/daily/detail"
    const val NEW_USER_SIGN_IN = "v1/sign/pop-do"
    const val NEW_USER_SIGN_IN_DETAIL = "v2/sign/new_user/detail"
    const val SIGN_IN_POP = "v2/sign/pop_win"
    const val DAILY_SIGN_IN_WATCH_AD = "v3/sign/claim"
    const val SIGN_REPORT = "v3/sign/escalation"

    // 多段签到
    const val TODAY_TASK_COIN_COLLECTION = "v3/sign/sign_multi_stage"

    const val TODAY_TASK_SINGLE_COIN_COLLECTION = "v3/sign/day_theater_task"
    const val TODAY_TASK_WATCH_AD_COIN_COLLECTION = "v3/sign/view_ad"

    // 金币翻倍
    const val GLOBAL_COIN_DOUBLE = "v3/task_ad/claim"

    const val NEW_USER_LOGIN_AND_SIGN = "v1/pop-win/info"
    const val NEW_USER_RED_PACKET_DIALOG_INFO = "v2/newuser/info"
    const val NEW_USER_WELFARE_GUIDE = "v1/newuser/info"
    const val DELIVERY_USER_DIALOG = "v1/newuser/pop_login_info"
    const val DELIVERY_USER_SIGN_IN = "v1/newuser/get-prize"
    const val NEW_USER_COIN_COLLECTION = "v1/newuser/prize"

    // 钱包
    const val WITH_DRAWAL_INFO = "v2/cash/config/info"
    const val WITH_DRAWAL = "v3/cash/withdrawal"
    const val WITH_DRAWAL_CHECK = "v1/cash/withdrawal_check"
    const val  SHARE_TASK = "v3/task/share"
    const val  LIKE_TASK = "v3/task/like"
    const val FOLLOW_TASK_CHECK = "v3/task/theater"
    const val RED_PACKET_RAIN_COIN = "v3/task/red_rain_prize"

    const val ALIPAY_AUTH_INFO = "v1/cash/alipay/app/authparam"

    const val TODAY_TASK_PIGGY_BANK_GET = "v3/save_pot/claim"

    // 消息通知
    const val MESSAGE_CENTER_LIST = "user/v1/message/get"
    const val MESSAGE_CENTER_RED_DOT = "user/v1/message/isnew"
    const val MESSAGE_CENTER_CLICK_REPORT = "user/v1/message/reddot/click"
    const val MESSAGE_CENTER_UPDATE_READ = "user/v1/message/readed"

    /**
     * These markers are strings, not numeric status codes.
     */
    const val NET_CODE_SUCCESS = "ok"
    const val NET_CODE_TOKEN_TIME_OUT = "Unauthorized"

    /**
     * Distinct from CHECK_VERSION_ON_SETTING below; version information comes from two separate
     * paths.
     */
    const val APP_VERSION = "v2/app/version"

    const val CANCEL_RED_CIRCLE = "v1/red_dot"
    const val NEED_SHOW_RED_CIRCLE = "v1/red_dot/show"
    const val CHECK_VERSION_ON_SETTING = "v1/app/check_version"

    const val WELFARE_TAB_MARK = "v1/box/info"

    const val UPDATE_NOTICE = "v1/boot/userUpdate"

    const val INVITER_PACK_CHECK = "v1/campaign/cash_coupon/check"

}
