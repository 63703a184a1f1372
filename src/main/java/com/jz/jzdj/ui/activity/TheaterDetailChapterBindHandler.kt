/*
 * Binds one chapter row of the theater detail list. A row is selected when its label equals the
 * label at the activity's chapterIndex. A lock shows for chapters past the theater's checkpoint,
 * and the selected row also shows the icon_lok image.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.databinding.LayoutPlayletChapterItemBinding
import com.lib.common.ext.loadImageBasic

class TheaterDetailChapterBindHandler(
    private val activity: TheaterDetailActivity,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<String>()
        val binding = holder.viewBinding as LayoutPlayletChapterItemBinding?
            ?: LayoutPlayletChapterItemBinding.bind(holder.itemView).also { holder.viewBinding = it }
        if (activity.chapterIndex >= 0) {
            // Labels are compared rather than positions, so rows with equal text are selected
            // together; chapterIndex must be below the model count.
            binding.root.isSelected = adapter.models?.get(activity.chapterIndex) == model
        } else {
            binding.root.isSelected = false
        }
        val modelIndex = adapter.models?.indexOf(model) ?: -1
        val theaterModel = activity.viewModel.getTheater()
        // With no theater loaded, the lock and selected icons are left untouched.
        if (theaterModel != null) {
            // Positions are 1-based against checkpoint: with checkpoint 3, indexes 0 to 2 are
            // unlocked and index 3 is locked.
            if (modelIndex + 1 <= theaterModel.checkpoint) {
                binding.ivLock.visibility = View.GONE
            } else binding.ivLock.visibility =
                View.VISIBLE
            if (binding.root.isSelected) {
                binding.ivSelected.visibility = View.VISIBLE
                loadImageBasic(
                    binding.ivSelected,
                    R.drawable.icon_lok
                )
            } else {
                binding.ivSelected.visibility = View.GONE
            }
        }
        binding.tvChapter.text = model
    }
}
