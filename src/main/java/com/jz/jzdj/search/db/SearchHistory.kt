/*
 * Room entity for one saved search term; equality, hashing and text form use only the search text,
 * so two rows with different generated ids but the same text compare equal.
 */
package com.jz.jzdj.search.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @Description 搜索历史数据表
 */
@Entity(tableName = "search_history")
class SearchHistory(@ColumnInfo(name = "search_content") var searchContent: String) {
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    var rowId: Int = 0

    override fun equals(other: Any?): Boolean {
        return other is SearchHistory && other.searchContent == searchContent
    }

    override fun hashCode(): Int {
        return searchContent.hashCode()
    }

    override fun toString(): String {
        return searchContent
    }
}
