/*
 * Shows a list of strings, one per row, in the row's chipPattern TextView. The list comes through
 * the constructor and is a public var. getItemCount reads its size on each call, but rows are
 * redrawn only when the caller notifies the adapter after changing it.
 */
package com.application.toddwalk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R

class ViewPhraseAdapter(val context: Context, var list: List<String>) :
    RecyclerView.Adapter<ViewPhraseAdapter.ViewHolder>() {
    var onItemClick: ((position: Int, v: View) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_viewphrase, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.chipPattern.text = list[position]
    }

    override fun getItemCount(): Int {

        return list.size
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        var chipPattern: TextView = itemview.findViewById(R.id.chipPattern)


    }
}
