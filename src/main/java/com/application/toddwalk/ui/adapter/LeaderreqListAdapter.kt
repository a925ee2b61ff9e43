/*
 * Shows one of two lists in the same row layout, chosen by the type given at construction: leader
 * invites or team members. setLeaderinviteList stores the passed list in the field that matches
 * its own type argument and redraws. onBindViewHolder and getItemCount read the list that matches
 * the constructor's type, so the two type values must agree for rows to appear. Invite rows show a
 * status or a walk count and may report taps through oncancelItemClick with the invite's _id.
 * Member rows show a walk count and get no listener.
 */
package com.application.toddwalk.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ItemLeaderreqBinding
import com.application.toddwalk.ui.model.LeaderinviteArr
import com.application.toddwalk.ui.model.MemberData
import com.application.toddwalk.utils.Constants

class LeaderreqListAdapter(val context: Context,val type: String) : RecyclerView.Adapter<LeaderreqListAdapter.ViewHolder>() {
    /**
     * Assigned by the owner and called only from invite rows, with the row position, the row view
     * and the invite's _id as text.
     */
    var oncancelItemClick: ((Int, View, String) -> Unit)? = null
    private var list: List<LeaderinviteArr> = emptyList()
    private var memberList: List<MemberData> = emptyList()

    /**
     * The cast expects the caller to pass an ArrayList of the element type that matches the tag. A
     * tag matching neither constant leaves both lists unchanged but still redraws.
     */
    internal fun setLeaderinviteList(words: List<Any>, type: String) {
        if (type.equals(Constants.LEADER_INVITE)) {
            this.list = words as ArrayList<LeaderinviteArr>
        }else if (type.equals(Constants.MEMBER_LIST)) {
            this.memberList = words as ArrayList<MemberData>
        }
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemLeaderreqBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItem= layoutInflater.inflate(R.layout.item_leaderreq, parent, false)
        return ViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (type.equals(Constants.LEADER_INVITE)) {
            val item = list[position]

            if (!item.status.isNullOrEmpty()){
                // A started invite shows its walk count in the status view instead of a status
                // word.
                if (item.status.toString() == "started"){
                    holder.binding.itemUserstatus.text = item.walk_count.toString()

                    holder.binding.itemUserstatus.setClickable(true)
                }else{
                    Log.d("model.battletype", item.battletype.toString())
                    // Leader battles, and entries with no battletype, show the raw status. Any
                    // other battletype shows Joined instead.
                    if(item.battletype=="leader" || item.battletype.isNullOrEmpty()){
                        if (item.status.toString() == "approved"){
                            holder.binding.itemUserstatus.text = item.status.toString()

                            holder.binding.itemUserstatus.setClickable(false)
                        }else{
                            holder.binding.itemUserstatus.text = item.status.toString()

                            holder.binding.itemUserstatus.setClickable(true)
                        }
                    }else{
                        holder.binding.itemUserstatus.text = "Joined"

                        holder.binding.itemUserstatus.setClickable(false)
                    }
                }

                // Taps are forwarded only when the status is not approved. This check decides it,
                // not the clickable flag, because setOnClickListener makes the view clickable
                // again.
                holder.binding.itemUserstatus.setOnClickListener{
                    if (item.status.toString() != "approved"){
                        oncancelItemClick?.invoke(position, holder.itemView,item._id.toString())
                    }
                }
            } else {
                // With no status, the view is blanked and its listener is cleared, so a reused row
                // keeps neither the text nor the tap action of an earlier invite.
                holder.binding.itemUserstatus.text = ""
                holder.binding.itemUserstatus.setOnClickListener(null)
            }

            // An empty username shows User followed by the one-based position, e.g. position 0
            // gives User  1.
            if (item.username.equals("")){
                holder.binding.itemUsername.setText("User  "+(position+1))
            }else{
                holder.binding.itemUsername.setText((item.username).toString())
            }
        }else if (type.equals(Constants.MEMBER_LIST)) {
            val data = memberList[position]
            // Member rows always show the walk count and are set non-clickable; this branch never
            // attaches a listener.
            holder.binding.itemUserstatus.text = data.walk_count.toString()
            if (data.username.equals("")) {
                holder.binding.itemUsername.setText("User  " + (position + 1))
            } else {
                holder.binding.itemUsername.setText(data.username.toString())
            }
            holder.binding.itemUserstatus.isClickable = false
        }
    }


    override fun getItemCount(): Int {
        // The count follows the constructor's type, not the last tag passed to
        // setLeaderinviteList. Any other type reports a single row.
        return when (type) {
            Constants.LEADER_INVITE -> {
                list.size
            }
            Constants.MEMBER_LIST -> {
                memberList.size
            }
            else -> {
                1
            }
        }
    }

}
