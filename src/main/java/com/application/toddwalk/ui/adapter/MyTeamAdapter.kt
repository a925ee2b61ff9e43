/*
 * Shows the user's teams, one row per TeamListArr with name, hours, steps and entry fee, and
 * reports checkbox, edit and delete taps through three optional callbacks that the host assigns.
 * setMyTeamList swaps in a whole new list and redraws every row. selectedPosition is shared by all
 * rows: a checkbox tap stores the tapped row and redraws everything, and each bind then checks
 * only that row, so one box at most is ticked.
 */
package com.application.toddwalk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.toddwalk.R
import com.application.toddwalk.databinding.ItemMyteamlayBinding
import com.application.toddwalk.ui.model.TeamListArr

class MyTeamAdapter internal constructor(val context: Context) :
    RecyclerView.Adapter<MyTeamAdapter.ViewHolder>() {
    /**
     * Receives the tapped row's battle_name, while the edit and delete callbacks receive its _id.
     */
    var onItemClick: ((position: Int, view: View,battle_name: String) -> Unit)? = null
    var oneditItemClick: ((position: Int, view: View,id: String) -> Unit)? = null
    var ondeleteItemClick: ((position: Int, view: View,id: String) -> Unit)? = null
    var Clickable:Boolean=false
    private var list = emptyList<TeamListArr>()
    /**
     * -1 matches no row, so every checkbox binds unchecked until the first tap. Tapping row 2 sets
     * this to 2, and the redraw then checks row 2 and clears all others.
     */
    var selectedPosition = -1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemMyteamlayBinding.bind(itemView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_myteamlay, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val current = list[position]

        holder.binding.txtName.text= current.battle_name
        holder.binding.txtHours.text= current.no_of_hours
        holder.binding.txtSteps.text= current.no_of_steps
        holder.binding.txtReward.text= current.entry_fee
        holder.binding.checkBox.setOnClickListener {
            selectedPosition = holder.adapterPosition
            onItemClick?.let { listener -> listener(position, holder.itemView,current.battle_name) }
            // Redrawing every row is what unchecks the box that was ticked before this tap.
            notifyDataSetChanged()
        }

        holder.binding.editBtn.setOnClickListener {
            oneditItemClick?.let { listener -> listener(position, holder.itemView,current._id) }
        }

        holder.binding.delBtn.setOnClickListener {
            ondeleteItemClick?.let {
                it(position, holder.itemView,current._id)
            }
        }
        // Set on every bind because holders are recycled, so a view reused from the selected row
        // would otherwise stay checked.
        if (selectedPosition == position) {
            holder.binding.checkBox.setChecked(true)
        } else {
            holder.binding.checkBox.setChecked(false)
        }
    }

    /**
     * Keeps a reference to the caller's list.
     */
    internal fun setMyTeamList(words: List<TeamListArr>) {
        this.list = words
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size
}
