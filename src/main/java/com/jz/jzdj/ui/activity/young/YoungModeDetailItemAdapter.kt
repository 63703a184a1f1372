package com.jz.jzdj.ui.activity.young

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.HolderYoungModePlayBinding
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem

/**
 * Episode pages of the young-mode player: one holder_young_mode_play per entry of [items]. Tapping
 * the title hands the page's episode to [chooseEpisodes].
 */
class YoungModeDetailItemAdapter(
    private val items: MutableList<Any>,
    private val chooseEpisodes: (TheaterDetailItemBean?) -> Unit
) : RecyclerView.Adapter<YoungModeDetailItemAdapter.Holder>() {

    class Holder(val binding: HolderYoungModePlayBinding) : RecyclerView.ViewHolder(binding.root)

    private val bound = HashMap<Int, HolderYoungModePlayBinding>()

    /** The binding now shown for [position], or null if that page is not bound. */
    fun bindingAt(position: Int): HolderYoungModePlayBinding? = bound[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(HolderYoungModePlayBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        bound.values.remove(holder.binding)
        bound[position] = holder.binding
        val bean = (items[position] as? PlayListItem)?.theaterDetail
        holder.binding.tvTitle.text = bean?.son_title.orEmpty()
        holder.binding.tvTitle.setOnClickListener { chooseEpisodes(bean) }
    }
}
