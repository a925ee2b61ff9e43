/*
 * Shows wallet withdrawal history, each row with the amount in TODD, a date formatted by
 * UtilsDefault.apiTime, a masked transaction hash and a colored status. setwallethis swaps in the
 * list and redraws every row. Tapping a row passes its position, view and wallet_txid to
 * onItemClick.
 */
package com.application.toddwalk.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ItemWallethisBinding
import com.application.toddwalk.ui.model.Withdrawarrres
import com.application.toddwalk.utils.UtilsDefault

class WalletHisAdapter(val context: Context) :
    RecyclerView.Adapter<WalletHisAdapter.ViewHolder>() {

    private var list: List<Withdrawarrres> = emptyList()
    var onItemClick: ((position: Int, v: View, id: String) -> Unit)? = null
    var clickable = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_wallethis, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val res = list[position]
        // Appends the unit to the raw amount, so an amount of 25 shows "25 TODD".
        holder.binding.itemwalletamt.text = "${res.amount} TODD"
        holder.binding.itemwalletdate.text = UtilsDefault.apiTime(res.DATETIME)


        val txid = res.wallet_txid
        // A null or empty id shows the placeholder "#******" instead.
        if (txid != null && txid.isNotEmpty()) {

            Log.d("length________", txid.length.toString())

            // Masked hash: first and last five characters only
            holder.binding.itemwallettranshash.text =  "# " +
                    txid.take(5) + "******" +
                    txid.takeLast(5)

        } else {
            holder.binding.itemwallettranshash.text = "#******"
        }

        // Only the exact string "Cancelled" gets cancelclr; every other status, null included,
        // uses completeclr. Both branches set the status text the same way.
        if (res.user_status == "Cancelled") {
            holder.binding.itemwalletstatus.setTextColor(context.resources.getColor(R.color.cancelclr))
            holder.binding.itemwalletstatus.text = res.user_status
        } else {
            holder.binding.itemwalletstatus.setTextColor(context.resources.getColor(R.color.completeclr))
            holder.binding.itemwalletstatus.text = res.user_status
        }

        // Here it is holder.itemView, because the listener sits on the row itself; position and
        // txid are those captured at this bind.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(position, it, res.wallet_txid)
        }
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    internal fun setwallethis(words: List<Withdrawarrres>) {
        list = words
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {

        return list.size

    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val binding = ItemWallethisBinding.bind(itemview)
    }
}
