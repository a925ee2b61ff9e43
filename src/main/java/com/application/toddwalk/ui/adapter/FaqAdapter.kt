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

/**
 * Expands or collapses each FAQ row; question and description arrive as HTML and are shown as
 * styled text.
 */
class FaqAdapter(val context: Context) : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {
    /**
     * One flag for the whole adapter, not per row, so a click on any row changes what the next
     * click on any row does.
     */
    var Clickable = false
    private var list: List<FaqresponseArray> = emptyList()
    internal fun setFaq(words: List<FaqresponseArray>) {
        this.list = words
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemFaqBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItem= layoutInflater.inflate(R.layout.item_faq, parent, false)
        return ViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.faqtitle.setText(Html.fromHtml(item.question))
        holder.binding.faqdescription.setText(Html.fromHtml(item.description))
        holder.binding.layoutclick.setOnClickListener {
            // The flag's value before the click decides: true shows the description with the up
            // arrow, false hides it.
            if (Clickable){
                Clickable = true
                holder.binding.arrowicx.setImageDrawable(context.getDrawable(R.drawable.faqup))
                holder.binding.viewbacl.visibility = View.VISIBLE
                holder.binding.faqdescription.visibility =View.VISIBLE
            }else{
                Clickable = false
                holder.binding.arrowicx.setImageDrawable(context.getDrawable(R.drawable.faqdown))
                holder.binding.viewbacl.visibility = View.GONE
                holder.binding.faqdescription.visibility =View.GONE
            }
            // Inverted after every click, so successive clicks alternate between expanding and
            // collapsing.
            Clickable = !Clickable

        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

}
