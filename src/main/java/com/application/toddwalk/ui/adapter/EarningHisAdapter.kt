/*
 * Lists earning entries in a RecyclerView with their type, reward and time of day. Each bind
 * parses the entry's UTC timestamp and shows it as a 12-hour clock time in the device zone.
 * setearninghis replaces the list and redraws all rows.
 */
package com.application.toddwalk.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ItemEarningsBinding
import com.application.toddwalk.ui.model.statistichisarr
import java.util.Date

class EarningHisAdapter (val context: Context) : RecyclerView.Adapter<EarningHisAdapter.ViewHolder>() {
    private var list: List<statistichisarr> = emptyList()
    var clickable = false

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemEarningsBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_earnings, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var earning = list[position]

        holder.binding.itemearningsteptxt.text= earning.tressure_type
        holder.binding.itemearningamttxt.text= earning.reward
        try {
            // Converts the UTC timestamp to local time
            val utc = earning.date_time
            // The pattern accepts only seconds-precision text, with no fraction and no zone
            // suffix. It is read as UTC by the next line.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // A null date_time becomes the text "null", which fails to parse and lands in the
            // catch.
            val date: Date = dateFormat.parse(utc.toString())
            // The hh and a fields give a 12-hour time with an AM/PM marker. For example, 14:30:00
            // UTC in a UTC+2 zone shows "04:30 PM".
            var simplehrminformat = SimpleDateFormat("hh:mm a")
            simplehrminformat.setTimeZone(TimeZone.getDefault())
            var formatedtime : String=simplehrminformat.format(date)
            Log.d("TAG", "onBindViewHolder: "+formatedtime)
            // If parsing fails, this line is skipped, so a recycled row keeps the time from the
            // row it showed before.
            holder.binding.itemdatetxt.text= formatedtime
        }catch (ex: Exception){
        }

    }
    @SuppressLint("NotifyDataSetChanged")
    internal fun setearninghis(words: List<statistichisarr>) {
        this.list = words
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }



}
