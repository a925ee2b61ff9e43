/*
 * Fills intro pages, one per list entry, with three lines of text over a background chosen by the
 * page's position. setintropage replaces the whole list and triggers a full redraw, and
 * getItemCount follows the list size. Positions 0, 1 and 2 each get their own background drawable.
 * Position 0 puts the dark app colour on the title and black on the subtitle, while positions 1
 * and 2 swap those two colours.
 */
package com.application.toddwalk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ItemIntroBinding
import com.application.toddwalk.ui.model.IntropageModelArray

class IntroPagerAdapter(val context: Context) : RecyclerView.Adapter<IntroPagerAdapter.ViewHolder>() {
    private var list: List<IntropageModelArray> = emptyList()
    internal fun setintropage(words: List<IntropageModelArray>) {
        this.list = words
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemIntroBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItem= layoutInflater.inflate(R.layout.item_intro, parent, false)
        return ViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Positions above 2 match no branch, so a recycled holder keeps the background and colours
        // it was last bound with.
        when (position) {
            0 -> {
                holder.binding.backgroundimg.background = context.resources.getDrawable(R.drawable.maskimg)
                holder.binding.viewTitle.setTextColor(context.resources.getColor(R.color.app_colordark))
                holder.binding.viewSubTitle.setTextColor(context.resources.getColor(R.color.black))
            }
            1 -> {
                holder.binding.backgroundimg.background = context.resources.getDrawable(R.drawable.maskimgtwo)
                holder.binding.viewTitle.setTextColor(context.resources.getColor(R.color.black))
                holder.binding.viewSubTitle.setTextColor(context.resources.getColor(R.color.app_colordark))
            }
            2 -> {
                holder.binding.backgroundimg.background = context.resources.getDrawable(R.drawable.maskimgthree)
                holder.binding.viewTitle.setTextColor(context.resources.getColor(R.color.black))
                holder.binding.viewSubTitle.setTextColor(context.resources.getColor(R.color.app_colordark))
            }
        }
        // The text is set after the styling for every position, from content1, content2 and
        // content3 of the entry at that index.
        holder.binding.viewTitle.text = item.content1
        holder.binding.viewSubTitle.text = item.content2
        holder.binding.viewDesctiption.text = item.content3
    }


    override fun getItemCount(): Int {
        return list.size
    }

}
