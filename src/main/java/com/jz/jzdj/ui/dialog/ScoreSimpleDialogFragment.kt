/*
 * Rating bar changes drive updateLevel, which turns the score into the shown number, words and
 * face and enables confirm only above zero. Confirm reads the bar again, doubles it and passes the
 * score to submitScore, which first requires a login, then sends it for the theater id that
 * newInstance put in the arguments. Only a successful submit marks the drama shown and closes the
 * dialog; a failure shows a toast and leaves it open.
 */
package com.jz.jzdj.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.R
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.databinding.DialogScoreSimpleBinding
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.lib.base_module.User
import com.lib.common.ext.showToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The short score pop-up the player shows for a drama: the user rates it in half stars, sees the
 * face and words of that level, and submits the score (two points a star) for the drama.
 */
class ScoreSimpleDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogScoreSimpleBinding

    /**
     * Indexed by level 0 to 5, one face per level.
     */
    private val levelFaces = intArrayOf(
        R.drawable.icon_rating_emoji_0, R.drawable.icon_rating_emoji_1, R.drawable.icon_rating_emoji_2,
        R.drawable.icon_rating_emoji_3, R.drawable.icon_rating_emoji_4, R.drawable.icon_rating_emoji_5,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogScoreSimpleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory is set before updateLevel(0) below, which is the first to set the face
        // image.
        binding.isStatus.setFactory { ImageView(context) }
        binding.rbAverage.setMinRating(0.5f)
        // Stars become a whole score by doubling and truncating: 3.5 stars gives 7.
        binding.rbAverage.setOnRatingBarChangeListener { rating, _ -> updateLevel((rating * 2).toInt()) }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener { submitScore((binding.rbAverage.getRating() * 2).toInt()) }
        // The start state: hint shown, score hidden, confirm disabled.
        updateLevel(0)
    }

    /** Score 0 to 10; every two points share a level (0, 1-2, 3-4, 5-6, 7-8, 9-10). */
    private fun updateLevel(score: Int) {
        val rated = score > 0
        binding.tvCommentTip.visibility = if (rated) View.GONE else View.VISIBLE
        // INVISIBLE instead of GONE keeps the score's space, so the layout does not shift when a
        // rating appears.
        binding.tvCommentScore.visibility = if (rated) View.VISIBLE else View.INVISIBLE
        binding.tvScoreNumberUnit.visibility = if (rated) View.VISIBLE else View.INVISIBLE
        binding.tvConfirm.isEnabled = rated
        binding.tvCommentScore.text = score.toString()
        // Rounds up to pairs: score 0 gives level 0, 1 and 2 give 1, 7 gives 4, 10 gives 5.
        val level = (score + 1) / 2
        // A level past the end of the comments array shows empty text.
        binding.tvComment.text = resources.getStringArray(R.array.level_comments).getOrNull(level) ?: ""
        // The index is clamped to 0 to 5 so an out-of-range score cannot overrun the face array.
        binding.isStatus.setImageResource(levelFaces[level.coerceIn(0, levelFaces.size - 1)])
    }

    private fun submitScore(score: Int) {
        if (!User.isLogin()) {
            // Without a login the score is not sent; the user must confirm again after logging in.
            LoginOneKeyActivity.openLogin(12)
            return
        }
        // A dialog built without newInstance has no argument and sends id 0.
        val theaterId = arguments?.getInt(KEY_THEATER_ID) ?: 0
        lifecycleScope.launch {
            try {
                TheaterRepository.mark(theaterId, score).await()
                VideoWatchPresent.markVideoShown(theaterId)
                dismiss()
            } catch (e: CancellationException) {
                // Rethrown so that leaving the dialog cancels the request without showing the
                // failure toast.
                throw e
            } catch (_: Exception) {
                "评论失败，稍后再试".showToast()
            }
        }
    }

    companion object {
        private const val KEY_THEATER_ID = "key_theater_id"

        fun newInstance(theaterId: Int): ScoreSimpleDialogFragment =
            ScoreSimpleDialogFragment().apply {
                arguments = Bundle().apply { putInt(KEY_THEATER_ID, theaterId) }
            }
    }
}
