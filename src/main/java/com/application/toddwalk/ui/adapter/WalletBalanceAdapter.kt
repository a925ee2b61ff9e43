/*
 * Shows wallet coin balances, each row with an icon, symbol and balance text. setcoinlist swaps in
 * a new list and redraws every row. Each holder looks up its three views once when it is created,
 * so binding only sets their content.
 */
package com.application.toddwalk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.data.entity.Coin
import com.bumptech.glide.Glide

class WalletBalanceAdapter(
    var context: Context
) : RecyclerView.Adapter<WalletBalanceAdapter.RecycleViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setcoinlist is called.
     */
    private var list: List<Coin> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecycleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_wallet, parent, false)
        return RecycleViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecycleViewHolder, position: Int) {
        val coinres = list[position]
        // The app's own token (stored as "todd") uses the bundled logo. Every other coin loads its
        // image from coinImage.
        if (coinres.coinSymbol.equals("TODD", ignoreCase = true)) {
            Glide.with(context).load(R.drawable.logo)
                .into(holder.itemicon)
        } else {
            // Any value in coinImage is handed straight to Glide, which resolves and caches the
            // image.
            Glide.with(context).load(coinres.coinImage)
                .into(holder.itemicon)
        }
        holder.item_coinname.text = coinres.coinSymbol
        // The balance is shown exactly as the Coin holds it, with no formatting or rounding here.
        holder.item_coinbalance.text = coinres.coinBalance
    }

    /**
     * Keeps the given list reference and redraws every row; an empty list clears the display.
     */
    internal fun setcoinlist(words: List<Coin>) {
        list = words
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class RecycleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemicon: ImageView = itemView.findViewById(R.id.itemicon)
        var item_coinname: TextView = itemView.findViewById(R.id.item_coinname)
        var item_coinbalance: TextView = itemView.findViewById(R.id.item_coinbalance)
    }
}
