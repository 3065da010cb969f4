/*
 * Shows crew rows on a movie detail screen, each listing every profile name of one crew entry
 * under its post title. Items are only ever appended, through addAll.
 */
package com.norbevex.filimo.ui.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.filimo.R
import com.norbevex.filimo.models.entities.Crew
import kotlinx.android.synthetic.main.item_crew_list.view.*

class MovieDetailCrewAdapter : RecyclerView.Adapter<MovieDetailCrewAdapter.CrewsViewHolder>() {
    val mItems = ArrayList<Crew>()
    fun addAll(data: List<Crew>) {
        mItems.addAll(data)
        // Notifies only the appended range. For example, 5 existing items plus 3 new ones give
        // start 5 and count 3.
        notifyItemRangeInserted(mItems.size - data.size, data.size)
    }

    override fun getItemCount() = mItems.size

    override fun onBindViewHolder(holder: CrewsViewHolder, position: Int) {
        val imgCount = mItems[position].profile.size
        // Cleared first because the text is built by appending, and a recycled holder would
        // otherwise keep the previous row's names.
        holder.itemView.item_crew_profile_name_tv.text = ""
        for (i in 0 until imgCount) {
            holder.itemView.item_crew_profile_name_tv.append(Html.fromHtml("${mItems[position].profile[i].name_fa}<br/>"))
        }
        holder.itemView.item_crew_post_title_tv.text = Html.fromHtml(mItems[position].post_info.title_fa)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrewsViewHolder = CrewsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_crew_list, parent, false))

    class CrewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
