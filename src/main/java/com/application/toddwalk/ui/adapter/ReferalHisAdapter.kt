/*
 * Lists referral history, one row per ReferalHismodel with the referred user's name, the creation
 * date and the referral amount. setreferalhis replaces the list and redraws all rows.
 */
package com.application.toddwalk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.toddwalk.R
import com.application.toddwalk.databinding.ItemReferalBinding
import com.application.toddwalk.ui.model.ReferalHismodel
import com.application.toddwalk.ui.model.Referuserarr
import com.application.toddwalk.utils.UtilsDefault

class ReferalHisAdapter internal constructor(val context: Context) :
    RecyclerView.Adapter<ReferalHisAdapter.ViewHolder>() {

    var Clickable:Boolean=false
    private var list = emptyList<ReferalHismodel>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemReferalBinding.bind(itemView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_referal, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val current = list[position]
        // Only the first entry of refer_user is shown. An empty refer_user list shows no name.
        holder.binding.itemrefidtxt.text= current.refer_user.getOrNull(0)?.username
        // created_at goes through UtilsDefault.UTCDateConverter before display rather than being
        // shown raw.
        holder.binding.itemrefdatetxt.text= UtilsDefault.UTCDateConverter(current.created_at)
        // refer_amount is shown exactly as stored.
        holder.binding.itemreferamttxt.text= current.refer_amount
    }

    /**
     * Takes the caller's list as is and redraws every row, so an empty list clears the view.
     */
    internal fun setreferalhis(words: List<ReferalHismodel>) {
        this.list = words
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size
}
