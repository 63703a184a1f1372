/*
 * Fetches the jump list for currentIndex; a null list leaves jumpTheaterLiveData unchanged.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository

private suspend fun ShortVideoViewModel.loadJumpList() {
  val useOpenAd = TheaterRepository.jumpList(currentIndex).await()
  val carouselItems = useOpenAd.jump_list
  if (carouselItems != null) {
    jumpTheaterLiveData.value = carouselItems
  }
}
