/*
 * Feeds a dropdown of suggestion strings: the Filter copies the whole suggestions array into a new
 * list whenever the typed text is non-empty, publishResults swaps that list into data and
 * refreshes the list, and getView binds each entry into a recycled row through a ViewHolder kept
 * in the row's tag.
 */
package com.norbevex.filimo.features.search

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import com.norbevex.filimo.R
import com.garrinix.androidcore.commons.inflate

class SearchAdapter constructor(
        context: Context,
        val suggestions: Array<String>,
        private val suggestionIcon: Drawable,
        val ellipsize: Boolean) : BaseAdapter(), Filterable {
    /**
     * Starts empty, so getCount is 0 until the first non-empty constraint is published.
     */
    private var data: ArrayList<String> = ArrayList()
    override fun getCount(): Int = data.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
                val results = Filter.FilterResults()
                // For an empty constraint, values stays null and count stays 0, so publishResults
                // below leaves data unchanged rather than clearing it.
                if (!TextUtils.isEmpty(constraint)) {
                    // Every suggestion is offered for any non-empty constraint
                    val dataList: ArrayList<String> = ArrayList()
                    dataList.addAll(suggestions.clone())
                    results.values = dataList
                    results.count = dataList.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence, results: Filter.FilterResults) {
                if (results.values != null) {
                    // Filter delivers published results on the UI thread, so data is only replaced
                    // there; for example, three suggestions give data of size 3 after any
                    // non-empty query.
                    data = results.values as ArrayList<String>
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItem(position: Int): Any = this.data[position]
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val contentView = convertView ?: parent.inflate(R.layout.suggest_item)
        // A recycled row reuses the holder in its tag, while a freshly inflated row gets a new
        // holder that is stored below, so later reuse skips the findViewById lookups.
        var holder = convertView?.tag as? ViewHolder ?: ViewHolder(suggestionIcon, contentView)

        if (convertView == null) contentView.tag = holder
        val suggestion = getItem(position) as String
        holder.suggestionText.text = suggestion
        if (ellipsize) {
            holder.suggestionText.setSingleLine()
            holder.suggestionText.ellipsize = TextUtils.TruncateAt.END
        }
        return contentView
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private class ViewHolder(suggestionIcon: Drawable?, convertView: View) {
        val suggestionText: TextView = convertView.findViewById(R.id.suggestion_text)
        private val suggestionIcon: ImageView = convertView.findViewById(R.id.suggestion_icon)

        init {
            // The icon is set only when the holder is built, so recycled rows keep it without
            // being rebound.
            suggestionIcon?.let { this.suggestionIcon.setImageDrawable(suggestionIcon) }
        }
    }
}
