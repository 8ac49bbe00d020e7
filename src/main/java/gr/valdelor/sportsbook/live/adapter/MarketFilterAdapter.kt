/*
 * Shows the market sort options held in filterState as rows, and highlights the one equal to
 * selectedMarketFilter with a dark background and white text. Assigning filterState does not by
 * itself notify the RecyclerView.
 */
package gr.valdelor.sportsbook.live.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.fullstory.FS
import common.enums.getColorFromView
import common.fragments.LambdaDispatcher
import gr.valdelor.sportsbook.live.adapter.marketfilter.MarketFilterViewHolder
import gr.valdelor.sportsbook.viewModels.MarketSortViewModel

class MarketFilterAdapter(
    val clickListener: LambdaDispatcher,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var filterState: MarketSortViewModel? = null

    /**
     * There are zero rows when filterState or its sort list is null.
     */
    override fun getItemCount() = filterState?.marketSorts?.size ?: 0
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder builds only MarketFilterViewHolder.
        val viewHolder = holder as MarketFilterViewHolder
        val currentItem = filterState?.marketSorts?.get(position)
        val selectedItem = filterState?.selectedMarketFilter
        val title = viewHolder.titleView
        // A null or empty type falls back to popular, so an empty type gives the tag
        // live_market_filter-popular.
        val type = currentItem?.type?.takeIf { it.isNotEmpty() } ?: "popular"
        viewHolder.itemView.tag = "live_market_filter-$type"
        title.text = currentItem?.name
            ?: title.resources.getString(R.string.danae___most_popular_market_filter_title)
        // A null item is never selected, even when the selected filter is also null.
        val isSelected = currentItem != null && currentItem == selectedItem
        val backgroundDrawable: Drawable? = if (isSelected)
            FS.Resources_getDrawable(title.context, R.drawable.bg_filter_dark_selected)
            else
                null
        // Setting null for unselected rows clears a background left over from an earlier bind of a
        // reused holder.
        viewHolder.backgroundView.background = backgroundDrawable
        title.setTextColor(
            getColorFromView(
                if (isSelected)
                    R.attr.textAbsoluteWhite
                    else
                        R.attr.textGrayEmphasis,
                title,
            ),
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = LayoutInflater.from(parent.context).inflate(R.layout.filter_item, parent, false).run {
        MarketFilterViewHolder(itemView = this, onClickListener = clickListener)
    }
}
