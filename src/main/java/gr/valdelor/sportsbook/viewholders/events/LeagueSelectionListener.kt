/*
 * Turns a filter chip selection from FilterSelectionView into league adapter updates. Each
 * selection rebuilds the adapter's items and, when possible, marks the filter on the mapper and
 * tells the adapter's filterListener. It then applies the filter to the adapter's items.
 */
package gr.valdelor.sportsbook.viewholders.events

import gr.valdelor.sportsbook.adapters.LeagueAdapter.OnLeagueBlockViewHolderActionListener
import gr.valdelor.sportsbook.views.FilterSelectionView

class LeagueSelectionListener(@JvmField val holder: LeagueBlockViewHolder2): FilterSelectionView.SelectionListener {
    override fun onLeagueSelected(id: String) {
        listener().apply {
            leagueAdapter.rebuildItems()
            // The chip id must be a decimal integer string, for example "12" becomes 12; any other
            // string makes toInt throw NumberFormatException.
            val filterId = id.toInt()
            val adapter = leagueAdapter
            if (adapter.filterListener != null) {
                val mapper = adapter.mapper
                // The selection is only forwarded once the mapper holds filter data.
                if (mapper != null && mapper.filterData != null) {
                    mapper.selectFilter(filterId)
                    adapter.filterListener?.onFilterSelected(filterId.toString())
                }
            }
            // Runs whenever a mapper exists, even when filterListener is null or filterData is
            // missing.
            adapter.mapper?.applyFilter(adapter.items, filterId)
        }
    }

    private fun listener(): OnLeagueBlockViewHolderActionListener {
        return holder.leagueBlockListener
    }
}
