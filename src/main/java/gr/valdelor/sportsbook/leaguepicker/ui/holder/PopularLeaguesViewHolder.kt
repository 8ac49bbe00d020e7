/*
 * Wraps a nested list of popular leagues in one outer row, passing its callbacks unchanged to a
 * PopularLeagueAdapter that init attaches to secondaryList.
 */
package gr.valdelor.sportsbook.leaguepicker.ui.holder

import androidx.recyclerview.widget.RecyclerView
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.DualRecyclerBinding2
import gr.valdelor.sportsbook.leaguepicker.model.ui.PopularLeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.adapter.PopularLeagueAdapter

class PopularLeaguesViewHolder(
    binding: DualRecyclerBinding2,
    imageUtilsIf: ImageUtilsIf,
    onItemClick: ((PopularLeagueUiModel) -> Unit)?,
    onSelectPopularLeagueCallback: (PopularLeagueUiModel) -> Unit,
    onCompleteCallback: (() -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One adapter per holder, kept for the holder's lifetime.
     */
    val popularLeaguesAdapter = PopularLeagueAdapter(
        imageUtilsIf,
        onItemClick,
        onSelectPopularLeagueCallback,
        onCompleteCallback
    )

    init {
        // Set up once in init with item animations off; no item decoration is added here.
        binding.secondaryList.apply {
            adapter = popularLeaguesAdapter
            itemAnimator = null
        }
    }
}
