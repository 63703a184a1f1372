package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** MemberExperienceDialogBlock's request: the member-experience pop (scene 1) resumes the caller. */
internal suspend fun memberExperienceOnRequest(continuation: CancellableContinuation<Result<MemberActivitiesBean>>) {
    continuation.resume(Result.success(VipRepository.getVipRecommendPop(popScene = 1).await()))
}

/** MemberExperienceDialogBlock's failure: the caller resumes with a failed result. */
internal fun memberExperienceOnError(continuation: CancellableContinuation<Result<MemberActivitiesBean>>) {
    continuation.resume(Result.failure(IllegalStateException("member experience pop failed")))
}
