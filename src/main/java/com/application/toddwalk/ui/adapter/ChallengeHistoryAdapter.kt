/*
 * Lists challenge history rows in a RecyclerView. setchallengehisList replaces the whole list and
 * redraws every row. Each bind sets the steps, days and reward texts, and picks a title and the
 * visibility of the total-days block from the challenge type.
 */
package com.application.toddwalk.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ItemChallengehisBinding
import com.application.toddwalk.ui.model.ChallengehisArr

class ChallengeHistoryAdapter (val context: Context) : RecyclerView.Adapter<ChallengeHistoryAdapter.ViewHolder>() {
    private var list: List<ChallengehisArr> = emptyList()
    var onItemClick : ((Int, View,String?) -> Unit)?=null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemChallengehisBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_challengehis, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val challenge = list[position]

            // Only "challengedays" and "challngesteps" set the title and the total-days
            // visibility. For any other type, a recycled holder keeps the title and visibility
            // from whatever row it showed before.
            if(challenge.type=="challengedays"){
                holder.binding.txtName.text= context.getString(R.string.consecutivedy)
                holder.binding.totaldylay.visibility=View.VISIBLE
            }else if(challenge.type=="challngesteps"){
                holder.binding.totaldylay.visibility=View.GONE
                holder.binding.txtName.text= context.getString(R.string.consecutivesteps)
            }

            // These three values are assigned as they are, with no formatting or null handling
            // here.
            holder.binding.txtSteps.text= challenge.steps
            holder.binding.txtDays.text= challenge.no_of_days
            holder.binding.txtReward.text= challenge.Reward

    }
    @SuppressLint("NotifyDataSetChanged")
    internal fun setchallengehisList(words: List<ChallengehisArr>) {
        this.list = words
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }



}
