/*
 * Supplies rows for a spinner-style list of deleterequestArray items, showing each item's problem
 * text. getView reuses a recycled row when one is passed in, keeping its looked-up views in an
 * ItemHolder stored as the row's tag so findViewById runs once per inflated row. When subtype is
 * "delete", each row's container gets a white background.
 */
package com.application.toddwalk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import com.application.toddwalk.R
import com.application.toddwalk.ui.model.deleterequestArray

class SpinnerAdapter(
    val context: Context,
    var dataSource: List<deleterequestArray>,
    var subtype:String
) : BaseAdapter() {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {


        val view: View
        val holder: ItemHolder
        // A null convertView means no row can be reused, so one is inflated and its holder saved
        // in the tag for later reuse.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_spinner, parent, false)
            holder = ItemHolder(view)
            view?.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }
        // Exact, case-sensitive match; any other subtype leaves the layout's own background.
        if(subtype.equals("delete"))
        {
            holder.titlelay.setBackgroundColor(context.getResources().getColor(R.color.white))
        }
        val queno = dataSource[position]
        // A null problem leaves the label untouched.
        if(queno.problem != null){
            holder.label.text = dataSource[position].problem
        }
        return view
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getCount(): Int {
        return dataSource.size
    }

    /**
     * Positions double as IDs.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private class ItemHolder(row: View) {
        val label: TextView = row.findViewById(R.id.titlename)
        val titlelay: LinearLayout=row.findViewById(R.id.titlelay)


    }

}
