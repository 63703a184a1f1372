/*
 * Checks that UserRecordRepository.getFollowRecords pages the follows recorded by earlier
 * requests, newest first. follow sends the raw JSON follow request through RxHttp, using category
 * 1 to follow and 2 to unfollow, so the server's list is built before the repository reads it.
 */
package com.jz.jzdj.data.repository

import backend.BackendServer
import com.jz.jzdj.ui.activity.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * The user's records as the backend stand-in keeps them from earlier requests.
 */
@RunWith(RobolectricTestRunner::class)
class UserRecordRepositoryTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    // The follow request as TheaterRepository.followTheater sends it.
    private suspend fun follow(id: Int, isSave: Boolean) = RxHttp.postJson("v1/theater/doing_look_v2")
        .add("kind", 2).add("target_id", id).add("category", if (isSave) 1 else 2).add("is_auto_collect", false)
        .toAwait<String>().await()

    @Test
    fun followRecordsPageTheFollowedDramasLatestFirst() = runBlocking {
        follow(105, true)
        follow(103, true)
        follow(101, true)
        // Unfollowing 103 leaves 105 and 101. Newest first, page 1 of size 1 holds 101, page 2
        // holds 105, and the total is 2.
        follow(103, false)
        val first = UserRecordRepository.getFollowRecords(1, 1).await()
        assertEquals(2, first.total)
        val drama = first.list!!.single()
        assertEquals(101, drama.theaterParentId)
        assertEquals("The Heiress Returns", drama.title)
        assertEquals(8, drama.total)
        assertEquals(listOf(105), UserRecordRepository.getFollowRecords(2, 1).await().list!!.map { it.theaterParentId })
    }
}
