/*
 * Shows a ranking of users by steps, one row per list entry in the order given. The first row
 * shows the leaderimg view instead of a number, and every other row shows its rank as position
 * plus one. Names fall back to a numbered User label when they are blank. Glide loads each profile
 * picture from the entry or, failing that, the app logo.
 */
package com.application.toddwalk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ItemLeaderboardBinding
import com.application.toddwalk.ui.model.LeaderBoardArr
import com.bumptech.glide.Glide

class LeaderBoardAdapter (val context: Context) : RecyclerView.Adapter<LeaderBoardAdapter.ViewHolder>() {
    var Clickable = false
    private var list: List<LeaderBoardArr> = emptyList()
    internal fun setLeaderboardList(words: List<LeaderBoardArr>) {
        this.list = words
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemLeaderboardBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItem= layoutInflater.inflate(R.layout.item_leaderboard, parent, false)
        return ViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        // Comparing the position's string with "0" matches only the first row. Both views get
        // their visibility set in each branch so a recycled row switches cleanly, e.g. position 4
        // shows leadertxt with 5.
        if (position.toString().equals("0")){
            holder.binding.leaderimg.visibility = View.VISIBLE
            holder.binding.leadertxt.visibility = View.GONE
        }else{
            holder.binding.leadertxt.visibility = View.VISIBLE
            holder.binding.leaderimg.visibility = View.GONE
            holder.binding.leadertxt.setText((position+1).toString())
        }

        // A null or empty username gives User followed by the one-based rank, e.g. position 2
        // gives User 3.
        if (item.username != null && !item.username.equals("")){
            holder.binding.itemName.text = (item.username).toString()
        }else{
            holder.binding.itemName.text = "User "+(position + 1)
        }
        // The step count is turned into text with a Steps suffix, e.g. 1200 becomes 1200 Steps.
        holder.binding.itemPoints.text = item.steps.toString() +" Steps"
        // A null or empty picture falls back to the bundled logo drawable, so every bind starts a
        // Glide load into itemProfile using the adapter's context.
        if (item.profile_picture != null && !item.profile_picture.equals("")){
            Glide
                .with(context)
                .load(item.profile_picture)
                .into(holder.binding.itemProfile)
        }else{
            Glide
                .with(context)
                .load(R.drawable.logo)
                .into(holder.binding.itemProfile)
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

}
