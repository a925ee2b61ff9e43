/*
 * Lists battles that a user can join, showing each battle's name, hours, steps and entry fee, and
 * reports taps on its join button to the owner. setJoinTeamList replaces the list and redraws the
 * rows. The owner assigns onItemClick, which receives the row position, the row's root view and
 * the entry's leader_id.
 */
package com.application.toddwalk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ItemJointeamlayBinding
import com.application.toddwalk.ui.model.JoinTeamArr

class JoinTeamAdapter(val context: Context) : RecyclerView.Adapter<JoinTeamAdapter.ViewHolder>() {
    /**
     * Stays null until the owner assigns it; while it is null, taps on the join button do nothing.
     */
    var onItemClick: ((Int, View, String) -> Unit)? = null
    var Clickable = false
    private var list: List<JoinTeamArr> = emptyList()
    internal fun setJoinTeamList(words: List<JoinTeamArr>) {
        this.list = words
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemJointeamlayBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItem= layoutInflater.inflate(R.layout.item_jointeamlay, parent, false)
        return ViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.txtName.setText(item.battle_name)
        holder.binding.txtHours.setText(item.no_of_hours)
        holder.binding.txtSteps.setText(item.no_of_steps)
        holder.binding.txtReward.setText(item.entry_fee)
        holder.binding.jointeambtn.setOnClickListener {
            // Uses the position and item captured when this row was last bound.
            onItemClick?.invoke(position, holder.itemView, item.leader_id)
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

}
