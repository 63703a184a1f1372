/*
 * Shows a bottom sheet with a theater's average score and lets the viewer rate it on a five-star
 * bar, where each star is two points of a 0–10 score. newInstance stores the ScoreEntity in the
 * fragment arguments. onAttach loads six emoji and tip pairs, and onViewCreated reads the entity
 * and then runs initView before initData. Each change of the rating goes through updateLevel,
 * which picks the emoji and tip for that level. Submitting requires login, sends the doubled
 * rating through TheaterRepository.mark and dismisses the sheet once the call succeeds.
 */
package com.jz.jzdj.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.R
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.MarkConfig
import com.jz.jzdj.databinding.DialogScoreBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.dialog.base.getBottomSheetBehavior
import com.jz.jzdj.ui.dialog.viewmodel.ScoreDialogViewModel
import com.jz.jzdj.ui.view.rating.RatingBar
import com.jz.remote.config.RemoteConfig
import com.lib.base_module.User
import com.lib.base_module.arch.viewModelFactory
import com.lib.common.ext.dpToPx
import com.lib.common.ext.getColor
import com.lib.common.ext.showToast as showFailToast
import com.lib.common.util.SpanBuilder
import com.lib.common.util.Toaster
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import starstyle.StarDrawables
import starstyle.StarSpec

class ScoreDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onViewCreated from the arguments and read later by initData, onResume and
     * submitScore.
     */
    private lateinit var scoreEntity: ScoreEntity

    private lateinit var binding: DialogScoreBinding


    /**
     * Holds six entries indexed by level 0 to 5, filled in onAttach before any view exists.
     */
    private val levelResources = arrayListOf<LevelRes>()

    private val viewModel by ViewModelLazy(
        ScoreDialogViewModel::class,
        { viewModelStore },
        { viewModelFactory() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_score, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no entity in the arguments the sheet dismisses itself and returns, so neither init
        // method runs.
        val scoreEntitySerializable =
            arguments?.getSerializable(ARG_KEY) ?: return this.dismiss()
        scoreEntity = scoreEntitySerializable as ScoreEntity
        // initView must run first because it gives emojiSwitcher its view factory, and the
        // updateLevel call reached from initData through showScore calls setImageResource, which
        // needs the views that factory creates.
        initView()
        initData()
    }

    private fun initData() {
        // A score string that doesn't parse becomes 0f and is handled like a missing score, so the
        // loading view shows instead of the data content.
        val score = try {
            scoreEntity.theater.score.toFloat()
        } catch (e: Exception) {
            0f
        }
        if (score == 0f) {
            binding.dataContentContainer.visibility = View.GONE
            binding.loadingView.visibility = View.VISIBLE
        } else {
            binding.dataContentContainer.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
        }
        binding.scoreText.text = scoreEntity.theater.score
        binding.scoreNumText.text = "${scoreEntity.theater.num} 人评分"
        binding.operatorRatingBar.setAdapter(RatingStarAdapter())
        binding.operatorRatingBar.isEnabled = false
        // toInt drops the fraction before halving, so a total of 7.8 becomes 7 and shows 3.5 stars
        // on the read-only bar.
        binding.operatorRatingBar.setRating(scoreEntity.totalScore().toInt() / 2f)

        val markConfig = RemoteConfig.getConfigValue<MarkConfig>(
            "mark_config",
            MarkConfig(1, 5, 20)
        )
        // Only the point field of the remote config is used here, as the minutes the viewer must
        // watch; the MarkConfig given here is used when the key has no value.
        showWatchProgress(scoreEntity.watchedDuring, markConfig.point)

        // Exactly one of the two panels is visible: the rating panel when commenting is allowed,
        // otherwise the watch-progress panel.
        if (scoreEntity.canComment()) {
            binding.watchProgressContainer.visibility = View.GONE
            binding.scoreContainer.visibility = View.VISIBLE
            showScore(scoreEntity.score)
        } else {
            binding.watchProgressContainer.visibility = View.VISIBLE
            binding.scoreContainer.visibility = View.GONE
        }

        // With a minimum of half a star the user can't set zero, so level 0 is reached only
        // through showScore with a stored score of 0.
        binding.ratingBar.setMinRating(0.5f)
    }

    private fun initView() {
        binding.ratingBar.setOnRatingBarChangeListener { rating, _ ->
            val level = (rating * 2).toInt()
            updateLevel(level)
        }
        binding.emojiSwitcher.setFactory {
            ImageView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        binding.emojiSwitcher.setInAnimation(context, R.anim.push_bottom_in)
        binding.emojiSwitcher.setOutAnimation(context, R.anim.push_top_out)
        binding.comment.setOnClickListener {
            // The rating is read in stars here, and submitScore doubles it back into points.
            val score = binding.ratingBar.getRating()
            submitScore(score)
        }

        binding.backIcon.setOnClickListener { dismiss() }
        // Each value the view model emits replaces the comment text. The observer is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.scoreRule
            .observe(viewLifecycleOwner) {
                showComment(it)
            }

        bindExpandToggle()
    }

    private fun showComment(commentExt: String) {
        binding.commentText.text = commentExt
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetBehavior = getBottomSheetBehavior()
        // With dragging off, the sheet can't be swiped closed, and the back icon or a successful
        // submit dismisses it.
        bottomSheetBehavior.isDraggable = false
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the login screen reports another show
        // event.
        AnalyticsEvents.reportShow(
            "score_pop_uv",
            PageSourceTracker.getCurrentPageSource()
        ) {
            putAnyValue("action", "show")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("theater_id", scoreEntity.theater.theaterId)
            putAnyValue("element_type", "score_pop")
            putAnyValue("page_theater_id", scoreEntity.theater.theaterId)
        }
    }


    private fun submitScore(score: Float) {
        AnalyticsEvents.reportClick(
            "score_pop_cilick_submit",
            PageSourceTracker.getCurrentPageSource()
        ) {
            putAnyValue("action", "click")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("page_theater_id", scoreEntity.theater.theaterId)
            putAnyValue("theater_id", scoreEntity.theater.theaterId)
            putAnyValue("element_type", "score_pop_submit")
        }

        // A logged-out user is sent to login and the rating is not submitted, so they must tap the
        // button again after logging in.
        if (!User.isLogin()) {
            LoginOneKeyActivity.openLogin(12)
            return
        }
        lifecycleScope.launch {
            try {
                // The rating is doubled back into points, e.g. 4.5 stars is sent as 9. await
                // suspends until the request finishes, so the dismiss below happens only on
                // success.
                TheaterRepository.mark(
                    scoreEntity.theater.theaterId,
                    (score * 2).toInt(),
                ).await()
                VideoWatchPresent.markVideoShown(scoreEntity.theater.theaterId)
                Toaster.showCustomView(
                    layoutId = R.layout.toast_score_comment_success,
                    showLong = true,
                    gravity = Gravity.CENTER,
                )
                this@ScoreDialogFragment.dismiss()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                showFailToast("评论失败，稍后再试")
            }
        }
    }

    /**
     * The score is the viewer's stored 0–10 value; a positive one relabels the button, and halving
     * it gives stars, e.g. 7 shows 3.5 stars.
     */
    private fun showScore(score: Int) {
        if (score > 0) {
            binding.comment.text = "更新"
        }
        val rating = score / 2f
        binding.ratingBar.setRating(rating)
        updateLevel(score)
    }

    private fun showWatchProgress(watchedDuring: Int, minPoint: Int) {
        val content = SpanBuilder("已看")
            .appendSpan(
                " $watchedDuring/${minPoint} ",
                ForegroundColorSpan(getColor(R.color.common_text_color))
            ).append("分钟")
        binding.progressText.text = content
        binding.progressBar.setBorder(1f.dpToPx().toInt())
        // The bar's maximum is the required minutes, so it is full once the watched minutes reach
        // the requirement.
        binding.progressBar.setMax(minPoint)
        binding.progressBar.setProgress(watchedDuring)
        binding.watchedDurationRuleText.text = "观看 $minPoint 分钟，即可参与评分哦～"

    }

    // Score runs from 0 to 10; every two points share one level
    private fun levelResourceFor(score: Int): LevelRes {
        // Values outside 0 to 10 fall back to level 0.
        return when (score) {
            0 -> levelResources[0]
            1, 2 -> levelResources[1]
            3, 4 -> levelResources[2]
            5, 6 -> levelResources[3]
            7, 8 -> levelResources[4]
            9, 10 -> levelResources[5]
            else -> levelResources[0]
        }
    }

    private fun updateLevel(score: Int) {
        // At level 0 the submit button is disabled and the hint shows. INVISIBLE rather than GONE
        // keeps the space of the score texts, so the layout doesn't jump.
        if (score == 0) {
            binding.commentTip.visibility = View.VISIBLE
            binding.scorePerTip.visibility = View.INVISIBLE
            binding.scoreUnitText.visibility = View.INVISIBLE
            binding.comment.isEnabled = false
        } else {
            binding.commentTip.visibility = View.GONE
            binding.scorePerTip.visibility = View.VISIBLE
            binding.scoreUnitText.visibility = View.VISIBLE
            binding.comment.isEnabled = true
        }
        binding.scorePerTip.text = score.toString()

        val levelRes = levelResourceFor(score)
        binding.commentCallToAction.text = levelRes.tip
        binding.emojiSwitcher.setImageResource(levelRes.res)
    }


    private fun bindExpandToggle() {
        binding.tvExpand.setOnClickListener {
            // The text counts as collapsed only when maxLines is exactly 2; any other value counts
            // as expanded, and the next tap collapses it to two lines.
            if (binding.commentText.maxLines == 2) {
                binding.commentText.maxLines = Int.MAX_VALUE
                binding.tvExpand.text = "收起"
                binding.tvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, AppCompatResources.getDrawable(
                        requireContext(),
                        R.mipmap.ic_a_up
                    ), null
                )
            } else {
                binding.commentText.maxLines = 2
                binding.tvExpand.text = "展开"
                binding.tvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, AppCompatResources.getDrawable(
                        requireContext(),
                        R.mipmap.ic_a_down
                    ), null
                )
            }
        }
    }

    /**
     * Pairs one emoji drawable with the tip text for one level.
     */
    data class LevelRes(
        @DrawableRes val res: Int,
        val tip: String
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)

        /**
         * The level_comments array needs at least six entries, or the indexing below throws.
         * Clearing the list first stops entries doubling up when the fragment attaches again.
         */
        val levelCommentTipArray = resources.getStringArray(R.array.level_comments)
        levelResources.clear()
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_0, levelCommentTipArray[0]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_1, levelCommentTipArray[1]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_2, levelCommentTipArray[2]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_3, levelCommentTipArray[3]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_4, levelCommentTipArray[4]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_5, levelCommentTipArray[5]))
    }


    /**
     * Gives the bar five stars, each with the same empty, half and full drawables whatever its
     * position.
     */
    internal class RatingStarAdapter : RatingBar.RatingStyleProvider {

        override fun getItem(position: Int): StarSpec? {
            return StarDrawables(
                R.drawable.score_ic_star,
                R.drawable.score_ic_star_half,
                R.drawable.score_ic_star_checked
            )
        }

        override fun getCount() = 5
    }

    companion object {
        const val ARG_KEY = "key_score_entity"
        /**
         * The entity goes into the arguments under ARG_KEY, where onViewCreated reads it back.
         * Since arguments are restored when the fragment is recreated, the sheet can rebuild
         * itself.
         */
        fun newInstance(score: ScoreEntity): ScoreDialogFragment {
            val fragment = ScoreDialogFragment()
            val args = Bundle().apply {
                putSerializable(ARG_KEY, score)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
