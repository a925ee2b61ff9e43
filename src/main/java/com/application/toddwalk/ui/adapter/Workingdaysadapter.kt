/*
 * Binds a list of ChallengestepsArray entries to chips that show each entry's day_count, and
 * highlights one chip chosen by its position. The host sets onItemClick to receive the tapped
 * position, the chip view and the entry's fields. It then calls setselectedlist with that position
 * as a string to redraw the highlight. deleteItem swaps in a new list and redraws every row.
 */
package com.application.toddwalk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ItemWorkingdysBinding
import com.application.toddwalk.ui.model.ChallengestepsArray
import com.google.android.material.chip.Chip

class Workingdaysadapter(
    val context: Context,
    var list: List<ChallengestepsArray>,
) : RecyclerView.Adapter<Workingdaysadapter.ViewHolder>() {
    /**
     * Holds the selected row's position as text; while it is empty, onBindViewHolder leaves chip
     * colours untouched.
     */
    private var selecteditem: String = ""
    var count = 0
    /**
     * Arguments arrive in this order: position, tapped view, day_count, minutes, reward, _id and
     * challenge_type_id.
     */
    var onItemClick: ((Int, View, String,String,String,String,String) -> Unit)? = null


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemWorkingdysBinding.bind(itemView)
        var chipPattern = itemView.findViewById<Chip>(R.id.chipPattern)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_workingdys,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: Workingdaysadapter.ViewHolder, position: Int) {
        count++

        val model = list[position]

        holder.chipPattern.text = model.day_count



        // Highlight the chip matching the selected position
        if (selecteditem.isNotEmpty()) {


            // Position is compared as a string, so after setselectedlist("2") the chip at position
            // 2 is drawn dark with white text and every other bound chip white with black text.
            if (position.toString() == selecteditem) {
                holder.chipPattern.chipBackgroundColor =
                    context.resources.getColorStateList(R.color.app_colordark)
                holder.chipPattern.setTextColor(context.resources.getColor(R.color.white))

            }
            else{
                holder.chipPattern.chipBackgroundColor =
                    context.resources.getColorStateList(R.color.white)
                holder.chipPattern.setTextColor(context.resources.getColor(R.color.black))

            }


            }


        holder.chipPattern.setOnClickListener {

            // The position and model passed here are the ones captured by this bind call.
            onItemClick?.invoke(position,it, model.day_count,model.minutes,model.reward,model._id,model.challenge_type_id)
        }


    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the whole list and redraws every row, whatever was removed or changed.
     */
    fun deleteItem(list: List<ChallengestepsArray>) {
        this.list = list
        notifyDataSetChanged()
    }


    /**
     * Expects a position in string form, which each row's position is matched against on the full
     * redraw this triggers.
     */
    internal fun setselectedlist(selecteditem: String) {
        this.selecteditem = selecteditem
        notifyDataSetChanged()
    }

}
