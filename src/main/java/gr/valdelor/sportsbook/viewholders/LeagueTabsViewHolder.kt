/*
 * Row whose tab layout is driven by a SelectedLeaguesTabsHolder, built from the binding root, the
 * image utilities and the Int click listener.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.recyclerview.widget.RecyclerView
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.TabLayoutBinding
import gr.valdelor.sportsbook.viewholders.events.SelectedLeaguesTabsHolder

class LeagueTabsViewHolder(
    binding: TabLayoutBinding,
    val imageUtils: ImageUtilsIf,
    selectedLeaguesTabsFilterClickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder, then reused across rebinds.
     */
    val leagueTabsController = SelectedLeaguesTabsHolder(binding.root, imageUtils, selectedLeaguesTabsFilterClickListener)

}
