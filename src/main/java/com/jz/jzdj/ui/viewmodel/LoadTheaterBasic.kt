/*
 * Fetches parent theater basics for id and stores them directly in theaterBasic.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository

private suspend fun ShortVideoViewModel.loadTheaterBasic(id: String) {
  val useOpenAd = TheaterRepository.parentBasic(id).await()
  theaterBasic = useOpenAd
}
