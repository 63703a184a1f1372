/*
 * Resumes a waiting member-activities continuation with the given error, wrapped as a failed
 * Result.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.member.MemberActivitiesBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private fun MainViewModel.memberExperienceFailed(
    continuation: CancellableContinuation<Result<MemberActivitiesBean>>,
    e: Throwable
) {
    continuation.resume(Result.failure(e))
}
