@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.data.repository

import network.ResponseParserHolder
import rxhttp.RxHttp
import com.jz.jzdj.data.response.BookCollectListBean
import com.jz.jzdj.data.response.MessageCenterBean
import com.jz.jzdj.data.response.MessageRedDotBean
import com.jz.jzdj.data.response.TheaterAppointmentBean
import com.jz.jzdj.data.response.TheaterFollowBean
import com.jz.jzdj.data.response.TheaterHistoryBean
import com.jz.jzdj.data.response.TheaterLikeItBean
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 用户相关记录数据仓库
 * 包括：观看历史、收藏、点赞、预约、消息
 */
object UserRecordRepository {
    /**
     * 获取最近观看记录
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    fun getHistoryRecords(pageNum: Int, pageSize: Int) =
        RxHttp.get("v2/like/recent_look_list")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait(ResponseParserHolder.wrap<TheaterHistoryBean>(typeOf<TheaterHistoryBean>().javaType))

    /**
     * 获取收藏记录
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    fun getFollowRecords(pageNum: Int, pageSize: Int) =
        RxHttp.get("v3/theater/collect/record")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait(ResponseParserHolder.wrap<TheaterFollowBean>(typeOf<TheaterFollowBean>().javaType))

    /**
     * 获取书籍收藏列表
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    fun getBookCollects(pageNum: Int, pageSize: Int) =
        RxHttp.get("cloud/v1/theater/collect/book_list")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait(ResponseParserHolder.wrap<BookCollectListBean>(typeOf<BookCollectListBean>().javaType))

    /**
     * 删除书籍收藏
     * @param idList 要删除的ID列表
     * @param isAll 是否全部删除
     */
    fun deleteBookCollects(idList: ArrayList<Long>, isAll: Boolean) =
        RxHttp.postJson("cloud/v1/theater/collect/book_del")
            .add("id_list", idList)
            .add("is_all", isAll)
            .toAwait(ResponseParserHolder.wrap<Any>(typeOf<Any>().javaType))

    /**
     * 取消剧收藏
     * @param idList 要删除的ID列表
     * @param isAll 是否全部删除
     */
    fun cancelTheaterCollects(idList: ArrayList<String>, isAll: Boolean) =
        RxHttp.postJson("v2/theater/collect/cancel")
            .add("id_list", idList)
            .add("is_all", isAll)
            .toAwait(ResponseParserHolder.wrap<Any>(typeOf<Any>().javaType))

    /**
     * 删除观看历史
     * @param idList 要删除的ID列表
     * @param isAll 是否全部删除
     */
    fun deleteLookRecords(idList: ArrayList<Int>, isAll: Boolean) =
        RxHttp.postJson("v2/theater/look/record/delete")
            .add("theater_parent_ids", idList)
            .add("is_delete_all", isAll)
            .toAwait(ResponseParserHolder.wrap<Any>(typeOf<Any>().javaType))

    /**
     * 获取点赞记录
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    fun getLikeRecords(pageNum: Int, pageSize: Int) =
        RxHttp.get("v2/like/record")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait(ResponseParserHolder.wrap<TheaterLikeItBean>(typeOf<TheaterLikeItBean>().javaType))

    /**
     * 获取预约记录
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    fun getAppointmentRecords(pageNum: Int, pageSize: Int) =
        RxHttp.get("v1/appoint/record")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait(ResponseParserHolder.wrap<TheaterAppointmentBean>(typeOf<TheaterAppointmentBean>().javaType))

    /**
     * 获取消息红点
     */
    fun getMessageRedDot() =
        RxHttp.get("user/v1/message/isnew")
            .setDomainToIdentityDomain()
            .toAwait(ResponseParserHolder.wrap<MessageRedDotBean>(typeOf<MessageRedDotBean>().javaType))


    /*获取消息中心列表*/
    fun getMessageCenter(pageNum: Int, pageSize: Int) = RxHttp.get("user/v1/message/get")
        .setDomainToIdentityDomain()
        .add("page_num", pageNum)
        .add("page_size", pageSize)
        .toAwait(ResponseParserHolder.wrap<MessageCenterBean>(typeOf<MessageCenterBean>().javaType))

    /**
     * 上报消息红点点击
     */
    fun clickMessageRedDot() =
        RxHttp.get("user/v1/message/reddot/click")
            .setDomainToIdentityDomain()
            .toAwait(ResponseParserHolder.wrap<Any>(typeOf<Any>().javaType))

    /**
     * 将消息标记为已读
     * @param mids 已读的消息id列表
     */
    fun markMessagesRead(mids: Set<Int>) = RxHttp.postJson("user/v1/message/readed")
        .setDomainToIdentityDomain()
        .add("mids", mids)
        .toAwait(ResponseParserHolder.wrap<Any>(typeOf<Any>().javaType))
}
