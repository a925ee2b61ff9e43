/*
 * Shows step-count options as chips in a RecyclerView and highlights one selected position. A tap
 * only reports the step count, reward, type id and id through onItemClick. The highlight changes
 * only when setselectedlist is called with a position string, which then redraws every chip.
 * deleteItem swaps the list but keeps the stored selection.
 */
package com.application.toddwalk.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ItemWorkingdysBinding
import com.application.toddwalk.ui.model.ChallengestepsArray
import com.google.android.material.chip.Chip

class Dailystepsadapter  (val context: Context, var list: List<ChallengestepsArray>) :
    RecyclerView.Adapter<Dailystepsadapter.ViewHolder>() {
    var onItemClick: ((Int, View, String,String,String,String) -> Unit)? = null
    /**
     * This grows by one on every bind, so it counts bind calls rather than items.
     */
    var count: Int = 0
    /**
     * This holds the selected position as a decimal string. The empty string means nothing is
     * selected.
     */
    private var selecteditem: String = ""

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemWorkingdysBinding.bind(itemView)
        var chipPattern = itemView.findViewById<Chip>(R.id.chipPattern)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_workingdys, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        count++
        holder.chipPattern.text = model.steps_count
        // While nothing is selected, the colours are not touched, so chips keep their layout
        // defaults.
        if (selecteditem.isNotEmpty()) {
            // For example, a selection of "2" gives position 2 app_colordark with white text.
            // Every other chip gets white with black text.
            if (position.toString() == selecteditem) {
                holder.chipPattern.chipBackgroundColor =
                    context.resources.getColorStateList(R.color.app_colordark)
                holder.chipPattern.setTextColor(context.resources.getColor(R.color.white))

            } else {
                holder.chipPattern.chipBackgroundColor =
                    context.resources.getColorStateList(R.color.white)
                holder.chipPattern.setTextColor(context.resources.getColor(R.color.black))

            }
        }

        // The click values come from the model bound at this position when the listener was set.
        holder.chipPattern.setOnClickListener {
            onItemClick?.invoke(position, it, model.steps_count,model.reward,model.challenge_type_id,model._id )
        }

    }


    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteItem(list: List<ChallengestepsArray>) {
        this.list = list
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun setselectedlist(selecteditem: String) {
        this.selecteditem = selecteditem
       notifyDataSetChanged()
    }
}
