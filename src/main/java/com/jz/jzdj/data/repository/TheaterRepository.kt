/*
 * Builds one RxHttp request per server endpoint for dramas: detail, playback URLs, home and tab
 * listings, rankings, collections, follows, appointments, feedback, pop-ups, barrage settings and
 * watch progress. Each method sets a path, parameters and a response type and returns an Await, so
 * the call goes out when the caller awaits it. followTheater is the exception: it suspends, awaits
 * itself, then runs follow-up UI and task checks. The object keeps no state, and the methods do
 * not depend on each other or on call order.
 */
package com.jz.jzdj.data.repository

import rxhttp.RxHttp
import com.google.gson.JsonObject
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.player.barrage.data.BarrageData
import com.jz.jzdj.app.theater.data.TheaterHomeData
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.app.widgetprovider.response.WidgetRecommendTheaterResponseBean
import com.jz.jzdj.data.response.AppointmentBean
import com.jz.jzdj.data.response.CollectForYouBean
import com.jz.jzdj.data.response.CollectionListBean
import com.jz.jzdj.data.response.FeedbackTags
import com.jz.jzdj.data.response.JumpTheaterContainer
import com.jz.jzdj.data.response.OperationConfigBean
import com.jz.jzdj.data.response.PlayListUrlBean
import com.jz.jzdj.data.response.RecommendContainer
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.jz.jzdj.data.response.ScoreBean
import com.jz.jzdj.data.response.SimpleTheaterListBean
import com.jz.jzdj.data.response.TheaterBasic
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.data.response.TheaterCollectFragmentBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.jz.jzdj.data.response.TheaterRecommendContainer
import com.jz.jzdj.data.response.VipTheaterDialogBean
import com.jz.jzdj.data.response.member.ScoreRuleBean
import com.jz.jzdj.findtab.model.FindTabsConfigBean
import com.jz.jzdj.findtab.model.TabFindCollectionPageBean
import com.jz.jzdj.http.DefaultHttpClient
import com.jz.jzdj.theatertab.model.AllRankListSubListCollectionBean
import com.jz.jzdj.theatertab.model.AllRankListSubListTheaterBean
import com.jz.jzdj.theatertab.model.AllRankListTabsConfigBean
import com.jz.jzdj.theatertab.model.TabListTheatersPageBean
import com.jz.jzdj.theatertab.model.TheaterTabsConfigBean
import com.jz.jzdj.ui.activity.rank.model.RankListPage
import com.lib.common.ext.toJsonString
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await

/**
 * Has no fields; each member builds a fresh request, so calls can be made from anywhere without
 * setup.
 */
object TheaterRepository {

    /**
     * 短剧详情
     */
    fun detail(theaterParentId:Int): Await<TheaterDetailBean> =
        RxHttp.get("v2/theater_parent/detail")
            .add("theater_parent_id", theaterParentId)
            .toAwait<TheaterDetailBean>()

    /**
     * Unlike detail, this sends the id with addQuery and parses the reply as TheaterBean rather
     * than TheaterDetailBean.
     */
    fun detailV2(id: Int): Await<TheaterBean> =
        RxHttp.get("v2/theater_parent/detail_v2")
            .addQuery("theater_parent_id", id)
            .toAwait<TheaterBean>()

    /**
     * 短剧云播放接口
     */
    fun playUrl(theaterParentId:Int = 0, theaterIds:List<Int> = emptyList()): Await<PlayListUrlBean> {
        // The check runs when the method is called, not on await, so playUrl() with both defaults
        // throws before any request is built.
        if (theaterParentId <= 0 && theaterIds.isEmpty()) {
            throw IllegalArgumentException("param can not empty")
        }
        // theater_type is 0 only when theaterParentId is exactly 0. For example,
        // playUrl(theaterIds = listOf(5, 6)) sends type 0, theater_ids as the JSON array [5,6] and
        // theater_parent_id 0, while playUrl(12) sends type 1 with an empty array.
        return RxHttp.postJson("v1/video/play_url")
            .add("theater_type", if (theaterParentId == 0) 0 else 1)
            .addJsonElement("theater_ids", theaterIds.toJsonString())
            .add("theater_parent_id", theaterParentId)
            .toAwait<PlayListUrlBean>()
    }

    fun homePage(theaterClassId:Int, theaterSecondaryClassIds: String, pageNum:Int, pageSize:Int, argSingleType:Int): Await<TabListTheatersPageBean> {
        val api = RxHttp.get("cloud/v2/theater/home_page")
            .add("theater_class_id", theaterClassId)
            .add("type", argSingleType)
        // A blank string such as "" or "  " leaves class2_ids out of the query entirely instead of
        // sending it empty.
        if (theaterSecondaryClassIds.isNotBlank()) {
            api.add("class2_ids", theaterSecondaryClassIds)
        }
        return api
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait<TabListTheatersPageBean>()


    }

    fun customizedForYou(): Await<CollectForYouBean> =
        RxHttp.get("v1/theater/customized_for_you")
            .toAwait<CollectForYouBean>()

    /**
     * The JSON body holds two nested request objects, each with position given as the string "1",
     * not a number. setDefaultDomainIfAbsent applies RxHttp's default domain when the path carries
     * none.
     */
    fun homePageParts() = RxHttp.postJson("v1/theater_home_page_parts").apply {
        addAll(JsonObject().apply {
            add("hot_words_req",JsonObject().apply {
                addProperty("position","1")
            })
            add("banner_list_req",JsonObject().apply {
                addProperty("position","1")
            })
        })
    }.setDefaultDomainIfAbsent().toAwait<TheaterHomeData>()


    fun basicList(pageNum:Int, pageSize:Int) =
        RxHttp.get("v1/basic_mode/theater_parent/list")
            .add("page_size", pageSize)
            .add("page_num", pageNum)
            .toAwait<SimpleTheaterListBean>()


    fun collectionPage(pageNum:Int, pageSize:Int): Await<TabFindCollectionPageBean>  =
        RxHttp.get("v1/theater_parent_set/list")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait<TabFindCollectionPageBean>()


    /**
     * This overload of detail reads a drama set, not a single drama. detail(5) resolves to the
     * one-argument version above, and detail(5, 0) resolves here. A theaterParentId of 0 or less
     * leaves theater_parent_id out.
     */
    fun detail(id: Int, theaterParentId:Int) =
        RxHttp.get("v1/theater_parent_set/detail")
            .add("id", id)
            .apply{
                if (theaterParentId > 0) add("theater_parent_id", theaterParentId)
            }
            .toAwait<RecommendVideoBigBean>()


    fun userCollectionDetail(id: Int) =
        RxHttp.get("v1/theater_parent_set/user_detail")
            .add("id", id)
            .toAwait<CollectionListBean>()

    /**
     * Parsed as Any, so callers learn only success or failure. appointment below hits a different
     * path and returns an AppointmentBean.
     */
    fun appoint(id: Int) =
        RxHttp.postJson("v1/theater/appoint")
            .add("theater_parent_id", id)
            .toAwait<Any>()

    /** Cancels the user's appointment of a drama (the mine tab's appointment list). */
    fun cancelAppointment(id: Int) =
        RxHttp.postJson("v1/theater/cancel_appoint")
            .add("theater_parent_id", id)
            .toAwait<Any>()

    fun appointment(id: Int) =
        RxHttp.postJson("v1/theater/appointment")
            .add("theater_parent_id", id)
            .toAwait<AppointmentBean>()


    /**
     * The path starts with a slash, unlike most paths here; it is passed to RxHttp as written.
     */
    fun deletePre(id: Int) =
        RxHttp.get("/v1/theater/collect/delete_pre")
            .add("id", id)
            .toAwait<TheaterCollectFragmentBean>()

    /**
     * category is 1 when isSave is true and 2 otherwise. The also block runs only after await
     * returns. If the request throws, neither the tip nor checkTask runs, and the exception
     * reaches the caller.
     */
    suspend fun followTheater(
        kind: Int = 2,
        targetId: Int,
        isSave: Boolean = true,
        useDefaultToast: Boolean = true,
        isAutoCollect: Boolean = false,
    ) = RxHttp.postJson("v1/theater/doing_look_v2")
        .add("kind", kind)
        .add("target_id", targetId)
        .add("category", if (isSave) 1 else 2)
        .add("is_auto_collect", isAutoCollect)
        .toAwait<String>()
        .await().also {
            // The tip is skipped when the caller shows its own message. checkTask below still runs
            // after every successful follow or unfollow.
            if (useDefaultToast) FollowActionUtil.showFollowTip(isSave)
            FollowActionUtil.checkTask()
        }

    /**
     * The caller's map is copied key by key into the JSON body, with nothing added or checked
     * here.
     */
    fun reportAudit(params: Map<String, Any>): rxhttp.wrapper.coroutines.Await<BehaviorTaskResultData> =
        RxHttp.postJson("barrage/v2/report_audit")
            .addAll(params)
            .toAwait<BehaviorTaskResultData>()

    fun getScoreRule() =
        RxHttp.get("cloud/v1/theater_parent/scoring_rule")
            .toAwait<ScoreRuleBean>()

    /**
     * 剧集详情-短剧
     */
    fun parentBasic(theaterParentId: String): Await<TheaterBasic> =
        RxHttp.get("v1/theater/parent/basic")
            .add("theater_parent_id", theaterParentId)
            .toAwait<TheaterBasic>()


    /**
     * Sent as form fields, while most other POSTs in this object send a JSON body.
     */
    fun save(theaterParentId: Int, theaterId: Int, num: Int): Await<TheaterDetailBean> =
        RxHttp.postForm("v1/theater/save")
            .add("theater_parent_id", theaterParentId)
            .add("theater_id", theaterId)
            .add("num", num)
            .toAwait<TheaterDetailBean>()



    fun saveBarrageSwitch(status: Boolean): Await<String> =
        RxHttp.postJson("barrage/v1/save_switch")
            .add("status", status)
            .toAwait<String>()

    fun score(theaterId: Int) =
        RxHttp.get("v1/theater/get_mark")
            .addQuery("theater_parent_id", theaterId)
            .toAwait<ScoreBean>()

    fun mark(theaterId: Int, score: Int) = RxHttp.postJson("v1/theater/mark")
        .add("theater_parent_id", theaterId)
        .add("score", score)
        .toAwait<String>()

    /**
     * This and realTimeHotList call the same path but parse the reply into different types,
     * RecommendVideoBigBean and RankListPage.
     */
    fun realTimeHot() =
        RxHttp.get("v1/theater/real_time_hot_list")
            .toAwait<RecommendVideoBigBean>()

    /**
     * targetId may be null and is passed to add unchanged.
     */
    fun like(
        targetId: Int?, kind: Int
    ) = RxHttp.postForm("v1/theater/like")
        .add("kind", kind)
        .add("target_id", targetId)
        .toAwait<String>()

    fun realTimeHotList(): Await<RankListPage> =
        RxHttp.get("v1/theater/real_time_hot_list")
            .toAwait<RankListPage>()

    fun share(
        targetId: Int?,
        kind: Int
    ) = RxHttp.postForm("v1/theater/share")
        .add("kind", kind)
        .add("target_id", targetId)
        .toAwait<String>()

    /**
     * The collect source is fixed to "position9". Callers cannot choose it.
     */
    fun collectSource() = RxHttp.postJson("v3/theater/collect/record")
            .add("collect_source", "position9")
            .toAwait<String>()


    /**
     * Always asks for page 1 with a page size of 3, so it returns at most the first three hot
     * entries.
     */
    fun hot(theaterParentId: Int): Await<TheaterDetailRecommendBean> =
        RxHttp.postJson("v1/theater_parent/hot")
            .add("theater_parent_id", theaterParentId)
            .add("page_size", 3)
            .add("page_num", 1)
            .toAwait<TheaterDetailRecommendBean>()


    fun jumpList(id: Int): Await<JumpTheaterContainer> =
        RxHttp.get("v1/theater/jump_list")
            .addQuery("theater_parent_id", id)
            .toAwait<JumpTheaterContainer>()

    fun collectRecord(pageNum:Int, pageSize:Int) =
        RxHttp.get("v2/theater/collect/record_pre")
         .add("page_num",pageNum)
         .add("page_size",pageSize)
         .toAwait<TheaterCollectFragmentBean>()


    /**
     * Uses the same category mapping as followTheater: 1 when isCollected is true, 2 otherwise,
     * here for a drama set.
     */
    fun doingLook(
        id: Int, isCollected: Boolean
    ) = RxHttp.postJson("v1/theater_parent_set/doing_look")
        .add("target_id", id)
        .add("category", if(isCollected) 1 else 2)
        .toAwait<Any>()

    /**
     * With two non-null Ints, recommend(a, b) resolves to this overload, because (Int, Int) is
     * more specific than (Int, Int?).
     */
    fun recommend(pageNum:Int, pageSize:Int)=
        RxHttp.get("v2/theater/recommend")
            .add("page_num",pageNum)
            .add("page_size",pageSize)
            .toAwait<RecommendVideoBigBean>()

    /**
     * To reach this overload with a last id, pass a value typed Int? or use named arguments, for
     * example recommend(theaterParentId = 7, pageLastId = 40). When pageLastId is null,
     * page_last_id is left out.
     */
    fun recommend(theaterParentId:Int, pageLastId:Int? = null) =
        RxHttp.get("v1/theater/detail/recommend")
            .addQuery("theater_parent_id",theaterParentId)
            .apply {
                pageLastId?.let {
                    addQuery("page_last_id", it)
                }
            }
            .toAwait<RecommendContainer>()

    /**
     * 推荐分类模式，分类接口
     */
    fun classRecommend(id:Int, pageNum:Int=1, pageSize:Int = 6) =
        RxHttp.postJson("v1/theater/class/recommend")
            .add("theater_parent_id",id)
            .add("page_size",pageSize)
            .add("page_num",pageNum)
            .toAwait<TheaterRecommendContainer>()

    fun reportHot() = RxHttp.get("v1/theater_parent/hot/report")
        .toAwait<String>()

    /**
     * A leading-slash path like deletePre. It parses into the same TheaterDetailBean as detail.
     */
    fun basicDetail(theaterParentId: Int) =
        RxHttp.get("/v1/basic_mode/theater_parent/detail")
            .add("theater_parent_id", theaterParentId)
            .toAwait<TheaterDetailBean>()

    fun teenagerList() =
        RxHttp.get("v1/teenager_mode/theater/parent/list")
            .toAwait<SimpleTheaterListBean>()

    /**
     * This, homePage and several others use "cloud/" paths, and the prefix is sent as part of the
     * path.
     */
    fun tabsConfig() = RxHttp.get("cloud/v2/theater/classes").toAwait<TheaterTabsConfigBean>()

    fun findTabs(): Await<FindTabsConfigBean> =
        RxHttp.get("v1/find_tab/list")
            .toAwait()


    /**
     * feedback_type is always 1. The other fields come straight from the caller, including empty
     * strings.
     */
    fun submitFeedback(theaterParentId:Int, currentNum:Int, feedbackTag:Int, feedbackContent:String, barrageContent:String): Await<Any> =
        RxHttp.postJson("v1/user_feedback")
            .add("theater_parent_id", theaterParentId)
            .add("current_num", currentNum)
            .add("feedback_tag", feedbackTag)
            .add("feedback_content", feedbackContent)
            .add("feedback_type", 1)
            .add("barrage_content", barrageContent)
            .toAwait<Any>()

    fun feedbackTags() = RxHttp.get("v1/feedback/tags")
        .toAwait<FeedbackTags>()

    fun widgetRecommend() =
        RxHttp.get("cloud/v1/desktop/theater/recommend")
            .toAwait<WidgetRecommendTheaterResponseBean>()

    /**
     * Unlike followTheater, targetId here is a String, and it is added as given.
     */
    fun recentLook(
        kind: Int = 2, targetId: String
    ) = RxHttp.postJson("v1/theater/recent_look")
        .add("kind", kind)
        .add("target_id", targetId)
        .toAwait<String>()


    /**
     * likeTask and shareTask are the only requests here that are given
     * DefaultHttpClient.getEncryptClient().
     */
    fun likeTask(theaterId: Int?): Await<BehaviorTaskResultData> =
        RxHttp.postJson("v3/task/like")
            .setOkClient(DefaultHttpClient.getEncryptClient())
            .setDefaultDomainIfAbsent()
            .add("theater_id", theaterId)
            .toAwait()

    /**
     * Like likeTask, this sets its own OkHttp client for this request only, then applies the
     * default domain. theater_id may be null.
     */
    fun shareTask(theaterId: Int?): Await<BehaviorTaskResultData> =
        RxHttp.postJson("v3/task/share")
            .setOkClient(DefaultHttpClient.getEncryptClient())
            .setDefaultDomainIfAbsent()
            .add("theater_id", theaterId)
            .toAwait()

    /**
     * popWindowConfig and operationPopWindow build identical requests to the same path. Both may
     * resolve to null, as the nullable type allows.
     */
    fun popWindowConfig(position: Int): Await<OperationConfigBean?> =
        RxHttp.get("/pop/v1/get_pop_win")
            .add("position",position)
            .toAwait()

    fun operationPopWindow(position: Int): Await<OperationConfigBean?> =
        RxHttp.get("/pop/v1/get_pop_win")
            .add("position",position)
            .toAwait()

    /**
     * Same pop-up endpoint with position fixed at 9, parsed as VipTheaterDialogBean instead.
     */
    fun vipPopWindow(): Await<VipTheaterDialogBean?> =
        RxHttp.get("/pop/v1/get_pop_win")
            .add("position",9)
            .toAwait()

    /** Takes the VIP pop-up's free dramas into the user's collection. */
    fun receiveFreeTheaters(): Await<Any> =
        RxHttp.postJson("/pop/v1/receive_free_package")
            .toAwait<Any>()


    /**
     * Reads the barrage information for a single episode id, sent as a query parameter.
     */
    fun theaterInfo(theaterId: Int): Await<BarrageData> =
        RxHttp.get("barrage/v1/get_info")
            .addQuery("theater_id", theaterId)
            .toAwait<BarrageData>()


    /**
     * 获取榜单分类
     * @return Await<AllRankListTabsConfigBean>
     */
    fun rankingTabs() =
        RxHttp.get("cloud/v1/first_level_ranking/list")
            .toAwait<AllRankListTabsConfigBean>()

    /**
     * 根据分类及子类获取 合集列表
     * @param tabId Int //一级分类id
     * @param subTabId Int? //二级分类id
     * @return Await<AllRankListSubListCollectionBean>
     */
    fun rankingDetail(
        tabId: Int,
        subTabId: Int? = null
    ) = RxHttp.get("cloud/v1/first_level_ranking/detail").apply {
        add("id", tabId)
        // second_id is sent only when subTabId is non-null. For example, rankingDetail(3) sends
        // just id=3, while rankingDetail(3, 8) sends id=3 and second_id=8.
        subTabId?.let {
            add("second_id", it)
        }
    }.toAwait<AllRankListSubListCollectionBean>()

    /**
     * 根据分类及子类获取短剧列表
     * @param tabId Int
     * @param subTabId Int?
     * @return Await<AllRankListSubListTheaterBean>
     */
    fun rankingTheaters(
        tabId: Int,
        subTabId: Int? = null
    ) = RxHttp.get("cloud/v1/first_level_ranking/detail").apply {
        // The same path and parameters as rankingDetail. The only difference is that the reply is
        // parsed as a theater list instead of a collection list.
        add("id", tabId)
        subTabId?.let {
            add("second_id", it)
        }
    }.toAwait<AllRankListSubListTheaterBean>()

    /**
     * is_complete is sent as the integer 1 or 0, while followTheater sends is_auto_collect as a
     * JSON boolean. second is passed through unchanged, including 0.
     */
    fun saveWatch(vid: Int,dramaID:Int,second:Int,isComplete:Boolean): Await<String> =
        RxHttp.postJson("v1/theater/watch/save")
            .add("theater_parent_id", vid)
            .add("theater_id", dramaID)
            .add("second", second)
            .add("is_complete", if (isComplete) 1 else 0)
            .toAwait<String>()

}
