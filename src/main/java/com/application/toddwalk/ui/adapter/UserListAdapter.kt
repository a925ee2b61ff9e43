/*
 * Lists walk participants in a RecyclerView, each row with a name, step count, avatar and
 * checkbox. setUserList swaps in new data and redraws every row. Toggling a row's checkbox reports
 * that user's id through onItemClick, tagged "requested" or "cancelled".
 */
package com.application.toddwalk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ItemUserlistBinding
import com.application.toddwalk.ui.model.WalkUserArr
import com.bumptech.glide.Glide

class UserListAdapter(val context: Context) :
    RecyclerView.Adapter<UserListAdapter.ViewHolder>() {

    private var list: List<WalkUserArr> = emptyList()
    /**
     * Receives the row position, row view and user id, plus "requested" when the box is checked or
     * "cancelled" when it is cleared.
     */
    var onItemClick: ((position: Int, v: View, id: String, status: String) -> Unit)? = null
    var userSetPos: Int? = null
    var clickable = false
    var memberlist = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_userlist, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val walksedres = list[position]
        // Both a null and an empty name fall back to a one-based label, so the third row shows
        // "User 3".
        if (walksedres.username != null && walksedres.username != "") {
            holder.binding.itemName.text = walksedres.username
        } else {
            holder.binding.itemName.text = "User ${position + 1}"
        }

        holder.binding.itemPoints.text = "${walksedres.steps} Steps"

        // A missing or empty picture URL loads the bundled logo instead, so every row gets an
        // image request.
        if (walksedres.profile_picture != null && walksedres.profile_picture != "") {
            Glide.with(context).load(walksedres.profile_picture)
                .into(holder.binding.itemProfile)
        } else {
            Glide.with(context).load(R.drawable.logo)
                .into(holder.binding.itemProfile)
        }

        holder.binding.userlistlay.setOnClickListener {

        }
        // Only status "1" shows as checked. Any other value, including null, leaves the box
        // unchecked. The previous row's listener is removed first, so binding sends nothing.
        holder.binding.checkbox.setOnCheckedChangeListener(null)
        holder.binding.checkbox.isChecked = walksedres.status == "1"

        // Set after isChecked, so it fires only on user toggles; it captures this bind's position
        // and item.
        holder.binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                onItemClick?.invoke(position, holder.itemView, walksedres._id, "requested")
            } else {
                onItemClick?.invoke(position, holder.itemView, walksedres._id, "cancelled")
            }
        }

    }

    internal fun setUserList(words: List<WalkUserArr>) {
        list = words
        notifyDataSetChanged()
    }

    /**
     * Stores the flag and position, then redraws every row.
     */
    internal fun setusergetList(ischecked: Boolean, userposition: Int) {
        clickable = ischecked
        userSetPos = userposition
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val binding = ItemUserlistBinding.bind(itemview)
    }
}
