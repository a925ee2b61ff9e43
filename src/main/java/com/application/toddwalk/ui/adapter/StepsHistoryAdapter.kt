/*
 * Lists step history, one row per StepsData showing its date and step count. setData replaces the
 * list and redraws all rows.
 */
package com.application.toddwalk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.toddwalk.R
import com.application.toddwalk.databinding.ItemStepsHistoryBinding
import com.application.toddwalk.ui.model.StepsData

class StepsHistoryAdapter internal constructor(val context: Context) :
    RecyclerView.Adapter<StepsHistoryAdapter.ViewHolder>() {

    var onItemClick: ((position: Int, view: View, team_code: String) -> Unit)? = null

    private var list: List<StepsData> = emptyList()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemStepsHistoryBinding.bind(itemView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_steps_history, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val current = list[position]
        holder.binding.dateTimeTxt.text = current.date
        // Converted with toString so the TextView gets text rather than an Int.
        holder.binding.stepsCountTxt.text = current.steps.toString()
    }

    /**
     * Keeps the caller's list reference; an empty list clears the view.
     */
    internal fun setData(dataList: List<StepsData>) {
        this.list = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

}
