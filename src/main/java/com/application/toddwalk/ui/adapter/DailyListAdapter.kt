/*
 * Lists daily step rows in a RecyclerView. Each row shows a day label from its position, the step
 * count, the time interval in minutes and a per-day reward. setdailystepList replaces the list and
 * redraws all rows.
 */
package com.application.toddwalk.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ItemDailydyslayBinding
import com.application.toddwalk.ui.model.dailysteplist
import java.text.DecimalFormat
import java.text.NumberFormat

class DailyListAdapter (val context: Context) : RecyclerView.Adapter<DailyListAdapter.ViewHolder>() {
    private var list: List<dailysteplist> = emptyList()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemDailydyslayBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dailydyslay, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var dailysteplist = list[position]

        // The label is 1-based, so position 0 shows "Days 1".
        holder.binding.txtName.text="Days ${position+1}"
        holder.binding.txtSteps.text= dailysteplist.steps
        val formatter: NumberFormat = DecimalFormat("00")
        // For example, an interval of 15 shows "15 mins".
        holder.binding.txtTime.text="${dailysteplist.time_interval} mins"
        // This is integer division of the total reward by the number of days. A reward of 70 over
        // 7 days shows 10, and 10 over 3 days shows 3 because the remainder is dropped. A
        // total_days of 0 makes the division throw.
        holder.binding.txtReward.text="${dailysteplist.reward.toInt()/dailysteplist.total_days.toInt()}"
    }
    @SuppressLint("NotifyDataSetChanged")
    internal fun setdailystepList(words: List<dailysteplist>) {
        this.list = words
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }



}
