/*
 * Builds every welfare, sign-in, new-user, task and withdrawal request as an RxHttp call and
 * returns it as an Await, so the request runs only when the caller awaits it in its own coroutine.
 * Each method picks GET or POST, a relative path, a base domain and its parameters, then parses
 * the response into the type named in its return type. Nothing is cached and no state is shared
 * between methods, so calls can be made in any order. Every v3 path is sent through the client
 * from DefaultHttpClient.getEncryptClient(), while every v1 and v2 path uses the default client.
 */
package com.jz.jzdj.data.repository

import rxhttp.RxHttp
import rxhttp.toAwaitResponse

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.gold.GlobalCoinResult
import com.jz.jzdj.app.signin.SignInShowResult
import com.jz.jzdj.app.widgetprovider.response.WidgetSigninInfo
import com.jz.jzdj.app.widgetprovider.response.WidgetTaskInfo
import com.jz.jzdj.data.response.AuthBindData
import com.jz.jzdj.data.response.DailyTaskGoldTipDialogInfoBean
import com.jz.jzdj.data.response.DailyTaskInfo
import com.jz.jzdj.data.response.DeliveryUserDialogBean
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.FollowTaskCheckBean
import com.jz.jzdj.data.response.LoginTextBean
import com.jz.jzdj.data.response.MeHomePageData
import com.jz.jzdj.data.response.MineIncomeGoldListBean
import com.jz.jzdj.data.response.MineIncomeMoneyListBean
import com.jz.jzdj.data.response.NewLoginDialogContentData
import com.jz.jzdj.data.response.NewUserRedPacketDialogInfo
import com.jz.jzdj.data.response.NewUserWelfareGuideBean
import com.jz.jzdj.data.response.OpenNewUserRedPacketInfo
import com.jz.jzdj.data.response.PiggyBankResult
import com.jz.jzdj.data.response.RecommendTextData
import com.jz.jzdj.data.response.RedCircleBean
import com.jz.jzdj.data.response.RedPacketRainData
import com.jz.jzdj.data.response.RedPacketRainResultBean
import com.jz.jzdj.data.response.SignInData
import com.jz.jzdj.data.response.SignReportBean
import com.jz.jzdj.data.response.TodayTaskResult
import com.jz.jzdj.data.response.TodayTaskWatchAdResult
import com.jz.jzdj.data.response.TodayTaskWelfarePopBean
import com.jz.jzdj.data.response.WelFareTabMarkBean
import com.jz.jzdj.data.response.WithDrawOrderBean
import com.jz.jzdj.data.response.WithDrawalBindInfo
import com.jz.jzdj.data.response.WithDrawalCheckBean
import com.jz.jzdj.data.response.WithDrawalMoneyInfoBean
import com.jz.jzdj.data.response.member.SignInDetailBean
import com.jz.jzdj.data.response.member.SignInResultBean
import com.jz.jzdj.http.DefaultHttpClient
import com.jz.jzdj.ui.dialog.signIn.SignInFromType

import rxhttp.wrapper.coroutines.Await

/**
 * 福利与红包异步请求统一仓库入口，方法内只负责组装参数与调用 RxHttp。
 */
object WelfareRepository {

    fun fetchPopLoginInfo(): Await<DeliveryUserDialogBean> =
        RxHttp.get("v1/newuser/pop_login_info")
            .setDefaultDomainIfAbsent()
            .toAwaitResponse<DeliveryUserDialogBean>()

    /**
     * This is the only request here resolved with setConfigDomainIfAbsent instead of
     * setDefaultDomainIfAbsent. It has no declared return type, so it is inferred from
     * toAwaitResponse<MeHomePageData>() as Await<MeHomePageData>.
     */
    fun fetchWelfareConfig() = RxHttp
        .get("v1/welfare/config")
        .setConfigDomainIfAbsent()
        .toAwaitResponse<MeHomePageData>()

    /**
     * last_id and limit are forwarded unchecked, so the caller owns the paging values. The
     * X-Jiuzhou-Service header is added here and on only a few other requests in this object, so
     * copy it when adding a call to the same family of endpoints.
     */
    fun fetchCashFlow(lastId: Int, limit: Int): Await<MineIncomeMoneyListBean> {
        return RxHttp.get("v1/cash/flow")
            .setDefaultDomainIfAbsent()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .add("last_id", lastId)
            .add("limit", limit)
            .toAwaitResponse()
    }

    fun fetchRedDotShow(): Await<RedCircleBean> =
        RxHttp.get("v1/red_dot/show")
            .setDefaultDomainIfAbsent()
            .toAwaitResponse<RedCircleBean>()

    /**
     * The Boolean becomes a numeric flag: isLogin true sends is_login=1, false sends is_login=0.
     */
    fun fetchNewLoginPop(isLogin: Boolean): Await<NewLoginDialogContentData> {
        return RxHttp.get("v1/pop-win/info")
            .setDefaultDomainIfAbsent()
            .add("is_login", if (isLogin) 1 else 0)
            .toAwaitResponse()
    }

    /**
     * Only SignInFromType.Native maps to "native"; every other value sends "H5".
     * fetchDailySignDetail uses the same mapping, so change both together.
     */
    fun fetchNewUserSignInDetail(fromType: SignInFromType): Await<SignInDetailBean> =
        RxHttp.get("v2/sign/new_user/detail")
            .setDefaultDomainIfAbsent()
            .add("source", if (fromType == SignInFromType.Native) "native" else "H5")
            .toAwaitResponse<SignInDetailBean>()

    fun fetchNewUserInfo(): Await<NewUserWelfareGuideBean> {
        // The UUID is read only after ConfigPresenter.isUmengInitialized() returns true; before
        // that an empty device_id is still sent, so the parameter is always present.
        val deviceIdTxt = if (ConfigPresenter.isUmengInitialized())
            com.lib.common.util.RandomUuidProvider.getUuid() else ""
        return RxHttp.get("v1/newuser/info")
            .setDefaultDomainIfAbsent()
            .addQuery("device_id", deviceIdTxt)
            .toAwaitResponse()
    }

    /**
     * This POST sends no parameters and targets v2, while claimNewUserPrize posts to the v1 path
     * with a device_id.
     */
    fun openNewUserPrize(): Await<OpenNewUserRedPacketInfo> =
        RxHttp.post("v2/newuser/prize")
            .setDefaultDomainIfAbsent()
            .toAwaitResponse<OpenNewUserRedPacketInfo>()

    /**
     * type is passed through as given, and the body is parsed as Any, so a caller only learns
     * whether the report call succeeded.
     */
    fun reportSignClient(type: Int): Await<Any> =
        RxHttp.get("v1/sign/client/report")
            .setDefaultDomainIfAbsent()
            .add("type", type)
            .toAwaitResponse<Any>()

    @Suppress("unused")
    fun fetchNewUserRetain(isLogin: Int): Await<RecommendTextData> =
        RxHttp.get("v1/newuser/retain")
            .setDefaultDomainIfAbsent()
            .add("is_login", isLogin)
            .toAwaitResponse<RecommendTextData>()

    /**
     * Despite its name this is a POST with no parameters whose body is parsed as Any.
     */
    fun fetchRedDot(): Await<Any> =
        RxHttp.post("v1/red_dot")
            .setDefaultDomainIfAbsent()
            .toAwaitResponse<Any>()

    /**
     * Unlike the detail calls, source is fixed to "native" rather than derived from a
     * SignInFromType.
     */
    fun fetchSignPopWin(): Await<SignInShowResult> =
        RxHttp.get("v2/sign/pop_win")
            .setDefaultDomainIfAbsent()
            .add("source", "native")
            .toAwaitResponse<SignInShowResult>()

    fun doSignPop(): Await<SignInData> =
        RxHttp.post("v1/sign/pop-do")
            .setDefaultDomainIfAbsent()
            .toAwaitResponse<SignInData>()

    /**
     * Builds the same request as claimTaskAdGold: same path, encrypted client and ad_type
     * parameter.
     */
    fun claimTaskAdGoldSecure(type: Int): Await<GlobalCoinResult> {
        return RxHttp.post("v3/task_ad/claim")
            .setOkClient(DefaultHttpClient.getEncryptClient())
            .setDefaultDomainIfAbsent()
            .add("ad_type", type)
            .toAwaitResponse()
    }

    /**
     * The only sign call that also carries the X-Jiuzhou-Service header, sent over the encrypted
     * client.
     */
    fun fetchSignEscalation(type: Int): Await<SignReportBean> {
        return RxHttp.post("v3/sign/escalation")
            .setOkClient(DefaultHttpClient.getEncryptClient())
            .setDefaultDomainIfAbsent()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .add("type", type)
            .toAwaitResponse()
    }

    fun fetchWelfarePop(): Await<TodayTaskWelfarePopBean> =
        RxHttp.get("v1/welfare/pop")
            .setDefaultDomainIfAbsent()
            .toAwaitResponse<TodayTaskWelfarePopBean>()

    fun fetchWelfarePopV2(): Await<TodayTaskWelfarePopBean> =
        RxHttp.get("v1/welfare/pop_v2")
            .setDefaultDomainIfAbsent()
            .toAwaitResponse<TodayTaskWelfarePopBean>()

    fun fetchSignStatus(): Await<WidgetSigninInfo> =
        RxHttp.get("v1/sign/is_sign")
            .setDefaultDomainIfAbsent()
            .toAwaitResponse<WidgetSigninInfo>()

    /**
     * Parameters are added in a different order than the signature lists them: sub_stage_amount
     * comes before sub_stage here, so positional callers must follow the signature. group is sent
     * as test_group and hg_Group as hg_benchmark_group, the same names fetchWithdrawalMoneyInfo
     * uses.
     */
    fun fetchWithdrawOrder(
        type: Int,
        amount: Int,
        stage: Int,
        group: String,
        hg_Group: String,
        sub_stage_amount: Int,
        sub_stage: Int
    ): Await<WithDrawOrderBean> {
        return RxHttp.post("v3/cash/withdrawal")
            .setOkClient(DefaultHttpClient.getEncryptClient())
            .setDefaultDomainIfAbsent()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .add("type", type)
            .add("amount", amount)
            .add("stage", stage)
            .add("test_group", group)
            .add("hg_benchmark_group", hg_Group)
            .add("sub_stage", sub_stage)
            .add("sub_stage_amount", sub_stage_amount)
            .toAwaitResponse()
    }

    /**
     * stage is sent as a query parameter on the default client.
     */
    fun fetchWithdrawalCheck(stage: Int): Await<WithDrawalCheckBean> =
        RxHttp.get("v1/cash/withdrawal_check")
            .setDefaultDomainIfAbsent()
            .add("stage", stage)
            .toAwaitResponse<WithDrawalCheckBean>()

    /**
     * type and authCode are posted unchanged over the default client.
     */
    fun bindOauth(type: Int, authCode: String): Await<AuthBindData> =
        RxHttp.post("v1/cash/oauth_bind")
            .setDefaultDomainIfAbsent()
            .add("type", type)
            .add("auth_code", authCode)
            .toAwaitResponse<AuthBindData>()

    /**
     * A POST with no parameters, carrying only the X-Jiuzhou-Service header.
     */
    fun fetchWithdrawalBindInfo(): Await<WithDrawalBindInfo> {
        return RxHttp.post("v1/cash/bindInfo")
            .setDefaultDomainIfAbsent()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .toAwaitResponse()
    }

    /**
     * device_id here comes straight from RandomUuidProvider, with none of the ConfigPresenter
     * check that fetchNewUserInfo applies.
     */
    fun claimNewUserPrize(): Await<Any> =
        RxHttp.post("v1/newuser/prize")
            .setDefaultDomainIfAbsent()
            .add("device_id", com.lib.common.util.RandomUuidProvider.getUuid())
            .toAwaitResponse<Any>()

    /**
     * Posts no parameters over the encrypted client.
     */
    fun claimPiggyBank(): Await<PiggyBankResult> {
        return RxHttp.post("v3/save_pot/claim")
            .setOkClient(DefaultHttpClient.getEncryptClient())
            .setDefaultDomainIfAbsent()
            .toAwaitResponse()
    }

    /**
     * coin is sent as coin_val; from_type is fixed to "native" and device_id comes from
     * RandomUuidProvider.
     */
    fun watchSignAd(coin: Int): Await<TodayTaskWatchAdResult> {
        return RxHttp.post("v3/sign/view_ad")
            .setOkClient(DefaultHttpClient.getEncryptClient())
            .setDefaultDomainIfAbsent()
            .add("device_id", com.lib.common.util.RandomUuidProvider.getUuid())
            .add("coin_val", coin)
            .add("from_type", "native")
            .toAwaitResponse()
    }

    /**
     * makes is added as a single parameter and type is fixed at 3. The builder is kept in a local
     * so the optional cpm can be appended before parsing.
     */
    fun signMultiStage(makes: List<Int>, cpm: Int? = null): Await<TodayTaskResult> {
        val parser = RxHttp
            .post("v3/sign/sign_multi_stage")
            .setOkClient(DefaultHttpClient.getEncryptClient())
            .setDefaultDomainIfAbsent()
            .add("device_id", com.lib.common.util.RandomUuidProvider.getUuid())
            .add("makes", makes)
            .add("type", 3)
            .apply {
                // With the default null, cpm is left out of the request entirely rather than sent
                // empty; apply returns the same builder, so the chain continues unchanged.
                if (cpm != null) add("cpm", cpm)
            }
        return parser
            .toAwaitResponse()
    }

    /**
     * ad_type is the caller's value, unlike claimSignAd, which fixes it.
     */
    fun claimTaskAdGold(type: Int): Await<GlobalCoinResult> {
        return RxHttp.post("v3/task_ad/claim")
            .setOkClient(DefaultHttpClient.getEncryptClient())
            .setDefaultDomainIfAbsent()
            .add("ad_type", type)
            .toAwaitResponse()
    }

    /**
     * Mirrors fetchNewUserSignInDetail on the daily path, with the same Native-to-"native" and
     * otherwise "H5" mapping.
     */
    fun fetchDailySignDetail(fromType: SignInFromType): Await<SignInDetailBean> =
        RxHttp.get("v2/sign/daily/detail")
            .setDefaultDomainIfAbsent()
            .add("source", if (fromType == SignInFromType.Native) "native" else "H5")
            .toAwaitResponse<SignInDetailBean>()

    /**
     * ad_type is fixed at 5 here and cannot be chosen by the caller.
     */
    fun claimSignAd(): Await<GlobalCoinResult> =
        RxHttp.post("v3/sign/claim")
            .setOkClient(DefaultHttpClient.getEncryptClient())
            .setDefaultDomainIfAbsent()
            .add("ad_type", 5)
            .toAwaitResponse<GlobalCoinResult>()

    /**
     * type is sent as sign_type over the encrypted client.
     */
    fun doSign(type: Int): Await<SignInResultBean> =
        RxHttp.post("v3/sign/do")
            .setOkClient(DefaultHttpClient.getEncryptClient())
            .setDefaultDomainIfAbsent()
            .add("sign_type", type)
            .toAwaitResponse<SignInResultBean>()

    /**
     * Despite the fetch name, this is a POST with no parameters over the encrypted client.
     */
    fun fetchTheaterTask(): Await<FollowTaskCheckBean> {
        return RxHttp.post("v3/task/theater")
            .setOkClient(DefaultHttpClient.getEncryptClient())
            .setDefaultDomainIfAbsent()
            .toAwaitResponse()
    }

    fun fetchTheaterTaskPop(): Await<DailyTaskGoldTipDialogInfoBean> =
        RxHttp.get("v1/sign/theater_task_pop")
            .setDefaultDomainIfAbsent()
            .toAwaitResponse<DailyTaskGoldTipDialogInfoBean>()

    fun fetchDayTheaterDetail(): Await<DailyTaskInfo> =
        RxHttp.get("v1/sign/day_theater_detail")
            .setDefaultDomainIfAbsent()
            .toAwaitResponse<DailyTaskInfo>()

    fun fetchLoginText(): Await<LoginTextBean> =
        RxHttp.get("v1/newuser/text")
            .setDefaultDomainIfAbsent()
            .toAwaitResponse<LoginTextBean>()

    fun fetchNewUserRedPacketInfo(): Await<NewUserRedPacketDialogInfo> =
        RxHttp.get("v2/newuser/info")
            .setDefaultDomainIfAbsent()
            .toAwaitResponse<NewUserRedPacketDialogInfo>()

    /**
     * getScene is sent unchanged as get_scene over the default client, on a different path from
     * both new-user prize calls above.
     */
    fun claimNewUserPrizeByScene(getScene: Int): Await<DeliveryUserSignInData> =
        RxHttp.post("v1/newuser/get-prize")
            .setDefaultDomainIfAbsent()
            .add("get_scene", getScene)
            .toAwaitResponse<DeliveryUserSignInData>()

    fun fetchRedPacketRain(): Await<RedPacketRainData> =
        RxHttp.get("v1/task/red_rain")
            .setDefaultDomainIfAbsent()
            .toAwaitResponse<RedPacketRainData>()

    /**
     * clickNum is sent as clicked_red_package_num. cpm follows the same rule as in signMultiStage:
     * present only when non-null.
     */
    fun redRainPrize(clickNum: Int, cpm: Int? = null): Await<RedPacketRainResultBean> {
        val parser = RxHttp
            .post("v3/task/red_rain_prize")
            .setOkClient(DefaultHttpClient.getEncryptClient())
            .setDefaultDomainIfAbsent()
            .add("clicked_red_package_num", clickNum)
            .apply {
                // Skipping the add when cpm is null means a call such as redRainPrize(12) sends
                // only clicked_red_package_num=12.
                if (cpm != null) add("cpm", cpm)
            }

        return parser
            .toAwaitResponse<RedPacketRainResultBean>()
    }

    fun fetchBoxInfo(): Await<WelFareTabMarkBean> =
        RxHttp.get("v1/box/info")
            .setDefaultDomainIfAbsent()
            .toAwaitResponse<WelFareTabMarkBean>()

    /**
     * Takes one make value where signMultiStage takes a list, and sends it under make rather than
     * makes; cpm is optional in the same way.
     */
    fun dayTheaterTask(
        make: Int,
        cpm: Int? = null
    ): Await<TodayTaskResult> {
        val parser = RxHttp
            .post("v3/sign/day_theater_task")
            .setOkClient(DefaultHttpClient.getEncryptClient())
            .setDefaultDomainIfAbsent()
            .add("make", make)
            .apply {
                // cpm is appended only when the caller passes it, so the default call carries make
                // alone.
                if (cpm != null) add("cpm", cpm)
            }
        return parser
            .toAwaitResponse<TodayTaskResult>()
    }

    /**
     * task_code is fixed at 1050, so this call always asks about that single task.
     */
    fun fetchWidgetTaskInfo(): Await<WidgetTaskInfo> =
        RxHttp.get("v1/task/info")
            .setDefaultDomainIfAbsent()
            .add("task_code", 1050)
            .toAwaitResponse<WidgetTaskInfo>()


    /**
     * money is sent as cash_amount with a device_id, the X-Jiuzhou-Service header and the same two
     * group parameters that fetchWithdrawOrder takes.
     */
    fun fetchWithdrawalMoneyInfo(money: Int, group: String, hg_Group: String): Await<WithDrawalMoneyInfoBean> {
        return RxHttp.get("v2/cash/config/info")
            .setDefaultDomainIfAbsent()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .add("device_id", com.lib.common.util.RandomUuidProvider.getUuid())
            .add("test_group", group)
            .add("hg_benchmark_group", hg_Group)
            .add("cash_amount", money)
            .toAwaitResponse()
    }

    /**
     * page is sent as p and the page size n is fixed at 10, so page 3 asks for ten records and the
     * caller cannot change the size.
     */
    fun fetchGoldRecords(page: Int): Await<MineIncomeGoldListBean> =
        RxHttp.get("v1/spec/records")
            .setDefaultDomainIfAbsent()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .add("p", page)
            .add("n", 10)
            .toAwaitResponse<MineIncomeGoldListBean>()

}
