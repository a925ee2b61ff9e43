/*
 * Shows coupon codes in a RecyclerView, and each row has a copy button. The button reports the
 * row's position, view and code to onItemClick, which the owner sets. setCouponCodes swaps in a
 * new list and redraws all rows.
 */
package com.application.toddwalk.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ItemCouponCodesBinding
import com.application.toddwalk.ui.model.CouponCodesModel

class CouponCodesAdapter (val context: Context) : RecyclerView.Adapter<CouponCodesAdapter.ViewHolder>() {
    private var list: List<CouponCodesModel> = emptyList()
    var onItemClick : ((Int, View,String?) -> Unit)?=null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemCouponCodesBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_coupon_codes, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cCodes = list[position]

        // For example, a code ABC appears as "Coupon Code : ABC".
        holder.binding.ccodeName.text = "Coupon Code : ${cCodes.coupon_code}"
        holder.binding.ccodeAmt.text = cCodes.coupon_value



        // The position is captured when the row is bound. If onItemClick is null, a tap does
        // nothing.
        holder.binding.couponCopyBtn.setOnClickListener {
            onItemClick?.invoke(position, holder.itemView,cCodes.coupon_code)
        }

    }
    @SuppressLint("NotifyDataSetChanged")
    internal fun setCouponCodes(cCodes: List<CouponCodesModel>) {
        this.list = cCodes
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }



}
