/*
 * Lists past team battles, one row per BattleArr, drawn from the first element of its battle list:
 * name, win or loss status, member count, entry fee, collected fee and start and end times.
 * setteamchallengehisList replaces the list and redraws every row.
 */
package com.application.toddwalk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.toddwalk.R
import com.application.toddwalk.databinding.ItemTeamchallengeBinding
import com.application.toddwalk.ui.model.BattleArr

class TeamChallengeHistoryAdapter internal constructor(val context: Context) :
    RecyclerView.Adapter<TeamChallengeHistoryAdapter.ViewHolder>() {

    var onItemClick: ((position: Int, view: View, id: String) -> Unit)? = null

    private var list = emptyList<BattleArr>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemTeamchallengeBinding.bind(itemView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_teamchallenge, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val current = list[position]
        // Only battle[0] is read; any later entries in battle are not shown.
        holder.binding.txtBattlename.text = current.battle[0].battle_name
        // Exact, case-sensitive match on "won"; any other value, such as "Won" or "lost", shows
        // Loss in red.
        if (current.battle[0].wining_status.equals("won"))
        {
            holder.binding.battlestatus.text = "Status : Won"
            // Color is set in both branches because recycled rows would otherwise keep the
            // previous row's color.
            holder.binding.battlestatus.setTextColor(context.getResources().getColor(R.color.greeen))
        }else{
            holder.binding.battlestatus.text = "Status : Loss"
            holder.binding.battlestatus.setTextColor(context.getResources().getColor(R.color.red))
        }

        holder.binding.txtMember.text = current.battle[0].no_of_members
        holder.binding.feestxt.text = current.battle[0].entry_fee
        holder.binding.txtReward.text = current.battle[0].collected_fee
        // Start and end times are shown exactly as stored, without conversion.
        holder.binding.startdatetxt.text = current.battle[0].battle_start_time
        holder.binding.enddatetxt.text = current.battle[0].battle_end_time
    }

    internal fun setteamchallengehisList(words: List<BattleArr>) {
        this.list = words
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

}
