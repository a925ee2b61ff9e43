/*
 * Shows a list of FAQ entries, each a question with an HTML-formatted answer that opens and closes
 * when its row is tapped. Callers pass the whole list to setFaq, which replaces it and redraws the
 * rows. onCreateViewHolder inflates the item layout, and onBindViewHolder fills each row from the
 * list entry at its position.
 */
package com.application.toddwalk.ui.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ItemFaqBinding
import com.application.toddwalk.ui.model.FaqresponseArray

class FaqAdapter(val context: Context) : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {
    private var list: List<FaqresponseArray> = emptyList()
    /**
     * The list is replaced, not merged, and notifyDataSetChanged makes the RecyclerView rebind
     * every visible row; an empty list shows no rows.
     */
    internal fun setFaq(words: List<FaqresponseArray>) {
        this.list = words
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view binding is created once per inflated row and reused each time the holder is
         * rebound to another entry.
         */
        val binding = ItemFaqBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItem= layoutInflater.inflate(R.layout.item_faq, parent, false)
        return ViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Html.fromHtml turns markup in the question and the description into styled text, so tags
        // are not shown as raw characters.
        holder.binding.faqtitle.setText(Html.fromHtml(item.question))
        holder.binding.faqdescription.setText(Html.fromHtml(item.description))
        // The listener is set again on each bind, replacing the one set for the entry the row
        // showed before.
        holder.binding.layoutclick.setOnClickListener {
            // Each row keeps its own state: a hidden description is shown with the up arrow, a
            // shown one is hidden.
            if (holder.binding.faqdescription.visibility != View.VISIBLE){
                holder.binding.arrowicx.setImageDrawable(context.getDrawable(R.drawable.faqup))
                holder.binding.viewbacl.visibility = View.VISIBLE
                holder.binding.faqdescription.visibility =View.VISIBLE
            }else{
                holder.binding.arrowicx.setImageDrawable(context.getDrawable(R.drawable.faqdown))
                holder.binding.viewbacl.visibility = View.GONE
                holder.binding.faqdescription.visibility =View.GONE
            }
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

}
