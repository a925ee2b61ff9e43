/*
 * Shows team join requests in a RecyclerView, each row with approve and cancel buttons. The caller
 * fills it through setUserinviteList, which swaps the whole list and redraws every row. The caller
 * also sets the two callback properties to learn which request was acted on. Each callback gets
 * the position and row view, plus the leader, team and record ids of the item bound to that row.
 */
package com.application.toddwalk.ui.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ItemUserinviteBinding
import com.application.toddwalk.ui.model.UserinviteArr

class UserInviteListAdapter(val context: Context) :
    RecyclerView.Adapter<UserInviteListAdapter.ViewHolder>() {

    private var list: List<UserinviteArr> = emptyList()
    /**
     * While this is null, a tap on approve does nothing; oncancelItemClick behaves the same way
     * for the cancel button.
     */
    var onapproveItemClick: ((position: Int, v: View, leader_id: String, team_id: String, _id: String) -> Unit)? =
        null
    var oncancelItemClick: ((position: Int, v: View, leader_id: String, team_id: String, _id: String) -> Unit)? =
        null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_userinvite, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val res = list[position]
        // Builds HTML so the leader and team names render in black and the joining text in a
        // second color. For leader "A" and team "B" the row reads "A is requested to Join in B's
        // Team".
        val txt =
            "<font color=#000000>${res.leader_name}" + " </font> <font color=#40555E> is requested to Join in \n "+ "</font> <font color=#000000>" + "${res.team_name}'s Team</font>"
        holder.binding.itemName.text = Html.fromHtml(txt)
        holder.binding.apply {

            // The listener captures this bind's position and item, so the ids it reports are those
            // of the row as last bound.
            approvebtn.setOnClickListener {
                onapproveItemClick?.invoke(
                    position,
                    holder.itemView,
                    res.leader_id,
                    res.team_id,
                    res._id
                )
            }
            cancelbtn.setOnClickListener {
                oncancelItemClick?.invoke(
                    position,
                    holder.itemView,
                    res.leader_id,
                    res.team_id,
                    res._id
                )
            }
        }
    }

    /**
     * Keeps the given list reference as is and redraws every row; an empty list simply shows no
     * rows.
     */
    internal fun setUserinviteList(words: List<UserinviteArr>) {
        list = words
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val binding = ItemUserinviteBinding.bind(itemview)
    }
}
