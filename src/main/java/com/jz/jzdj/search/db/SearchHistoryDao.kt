/*
 * Room access to the search history table: both reads return at most the 100 newest rows by
 * descending generated id, one as observable LiveData and one as a suspend call, while writes
 * insert, update, delete a row by exact text, or clear everything.
 */
package com.jz.jzdj.search.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface SearchHistoryDao {
    @Transaction
    @Query("SELECT * FROM search_history order by _id desc LIMIT 100")
    fun observeRecentSearches(): LiveData<List<SearchHistory>>

    @Transaction
    @Query("SELECT * FROM search_history order by _id desc LIMIT 100")
    suspend fun getRecentSearches(): List<SearchHistory>

    @Insert
    suspend fun insertSearch(searchHistory: SearchHistory)

    @Update
    suspend fun updateSearch(searchHistory: SearchHistory)

    @Query("DELETE FROM search_history")
    suspend fun deleteAll()

    @Query("DELETE FROM search_history WHERE search_content=:searchContent")
    suspend fun deleteBySearchContent(searchContent: String)
}
