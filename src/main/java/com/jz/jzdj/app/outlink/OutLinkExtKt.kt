/*
 * Stores an OutLinkInfo as JSON under the per-user "link_open_info" preference key and builds
 * OutLinkInfo from theater or user data. saveLinkOpenInfo writes the JSON and also posts it to
 * outLinkInfoLd. loadLinkOpenInfo parses it back, returning EMPTY_INFO when the value is blank or
 * malformed. Null sources also map to EMPTY_INFO. clearLinkOpenInfo blanks the stored value
 * without notifying outLinkInfoLd.
 */
@file:JvmName("OutLinkExtKt")

package com.jz.jzdj.app.outlink

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonSyntaxException
import com.jz.jzdj.app.outlink.theater.TheaterReceiveData
import com.lib.base_module.user.UserBean
import com.lib.common.ext.gson
import com.lib.common.ext.toJsonString
import com.lib.common.util.SPUtils

val EMPTY_INFO = OutLinkInfo(0, 0, "", 0)

fun OutLinkInfo.Companion.getEmptyInfo(): OutLinkInfo = EMPTY_INFO

/**
 * postValue lets any thread save. Observers receive the raw JSON, or an empty string when null was
 * saved.
 */
val outLinkInfoLd: MutableLiveData<String> by lazy { MutableLiveData() }

fun clearLinkOpenInfo() {
    SPUtils.putUserValue("link_open_info", "")
}

fun TheaterReceiveData?.fromTheaterData(): OutLinkInfo {
    if (this == null) {
        return EMPTY_INFO
    }
    // The fourth argument is 1 for theater data and 0 in fromUserBean below.
    return OutLinkInfo(
        theaterParentId,
        setId,
        schema ?: "",
        1,
        0
    )
}

fun UserBean?.fromUserBean(): OutLinkInfo {
    if (this == null) {
        return EMPTY_INFO
    }
    return OutLinkInfo(
        theater_parent_id ?: 0,
        set_id ?: 0,
        scheme ?: "",
        0,
        welfarePageSource = this.welfare_page_source ?: 0
    )
}

fun loadLinkOpenInfo(): OutLinkInfo {
    val userValue =
        SPUtils.getUserValue("link_open_info", "")
    if (TextUtils.isEmpty(userValue)) {
        return EMPTY_INFO
    }
    val info = try {
        gson.fromJson(userValue, OutLinkInfo::class.java)
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
        null
    }
    return info ?: EMPTY_INFO
}

fun saveLinkOpenInfo(info: OutLinkInfo?) {
    val jsonString = info?.toJsonString() ?: ""
    SPUtils.putUserValue("link_open_info", jsonString)
    outLinkInfoLd.postValue(jsonString)
}
