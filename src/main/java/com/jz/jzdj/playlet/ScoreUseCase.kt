/*
 * Shows the rating dialog for a theater. It fetches a score from TheaterRepository in the
 * activity's lifecycle scope, then builds a ScoreEntity from the theater info, that score and the
 * converted watch time, and shows ScoreDialogFragment. ScoreListener brackets the work: onStart
 * fires synchronously before the request, and onFinish fires after the dialog is shown or the
 * request fails.
 */
package com.jz.jzdj.playlet

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.ui.dialog.ScoreDialogFragment
import com.jz.jzdj.ui.dialog.ScoreEntity
import com.jz.jzdj.ui.dialog.TheaterInfo
import kotlinx.coroutines.launch

class ScoreUseCase(val activity: FragmentActivity) {

    interface ScoreListener {
        fun onFinish()
        fun onStart()
    }

    fun showScore(info: TheaterInfo, listener: ScoreListener) {
        listener.onStart()
        activity.lifecycleScope.launch {
            try {
                val scoreData = TheaterRepository.score(info.theaterId).await()
                // Watch time is divided by 60 and truncated, so 150 becomes 2.5 and then 2.
                val scoreEntity =
                    ScoreEntity(
                        TheaterInfo(info.theaterId, info.score, info.num),
                        scoreData.score,
                        (VideoWatchPresent.getWatchTime(info.theaterId) / 60.0f).toInt())
                val scoreFragment = ScoreDialogFragment.newInstance(scoreEntity)
                scoreFragment.show(
                    activity.supportFragmentManager, "ScoreDialogFragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            listener.onFinish()
        }
    }
}
