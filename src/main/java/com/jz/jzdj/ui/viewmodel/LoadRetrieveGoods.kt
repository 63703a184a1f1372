/*
 * Resumes the given continuation once with the persuade-stay popup outcome: Unit on failure or no
 * popup, the response for a goods popup, otherwise the string normal.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.vip.retrieve.VipRetrieveType
import com.jz.jzdj.data.repository.VipRepository
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private suspend fun loadRetrieveGoods(cont: CancellableContinuation<Any>) {
  val result = try {
    VipRepository.getPersuadeStayPop().await()
  } catch (e: Throwable) {
    cont.resume(Unit)
    // Returning here prevents a second resume.
    return
  }
  if (!result.isPop) {
    cont.resume(Unit)
  } else {
    //返回具体的数据
    if (VipRetrieveType.GOODS == result.type) {
      cont.resume(result)
    } else {
      //返回正常状态
      cont.resume("normal")
    }
  }
}
