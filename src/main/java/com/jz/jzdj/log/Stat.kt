/*
 * Is one Room row in stat_info for a logged event. An id of 0 lets Room assign one on insert, and
 * defArgs is stored through the database's MapTypeConverter. The read and is accessors return the
 * fields unchanged.
 */
package com.jz.jzdj.log

import androidx.room.Entity
import androidx.room.PrimaryKey
import gsonannotator.common.AutoJsonAdapter

/**
 * 数据本地实体类
 */
@AutoJsonAdapter
@Entity(tableName = "stat_info")
data class Stat(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    val eventId: String,
    val pageId: String,
    val eventType: String,
    val defArgs: Map<String, String>? = null,
    val timestamp: Long,
    val userId: String,
    val loginStatus: Boolean,
    var sent: Int = 0
) {
    fun readId() = id
    fun readEventId() = eventId
    fun readPageId() = pageId
    fun readEventType() = eventType
    fun readDefArgs() = defArgs
    fun readTimestamp() = timestamp
    fun readUserId() = userId
    fun readLoginStatus() = loginStatus
    fun isLoginStatus() = loginStatus
    fun readSent() = sent
}
