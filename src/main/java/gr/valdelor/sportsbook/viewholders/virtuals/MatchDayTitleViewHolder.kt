/*
 * Match-day title row that shows its expand arrow and reports taps to the results filter for the
 * assigned titleMatchDay.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.adapters.VirtualResultsFilter
import gr.valdelor.sportsbook.adapters.VirtualSportsAdapter
import gr.valdelor.sportsbook.databinding.VirtualResultsLeagueTitleBinding
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem

class MatchDayTitleViewHolder(
    private val binding: VirtualResultsLeagueTitleBinding,
    listener: VirtualResultsFilter
) : RecyclerView.ViewHolder(binding.rootLayout) {

    internal val listener: VirtualSportsAdapter.FilterCallback = listener

    var titleMatchDay: VirtualResultItem.TitleMatchDay? = null

    init {
        binding.expandArrow.visibility = View.VISIBLE
        binding.expandArrow.setOnClickListener { v ->
            titleMatchDay?.apply {
                setExpandFilter(true)
                listener.onMatchDayToggled(this)
            }
        }
    }
}
