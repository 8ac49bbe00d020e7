/*
 * Results header row that points its expand arrow up or down to match the assigned header's
 * isExpanded flag. Callers set header and then call updateArrow, because nothing here redraws the
 * arrow by itself; the filter listener is held privately.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.adapters.VirtualResultsFilter
import gr.valdelor.sportsbook.adapters.VirtualSportsAdapter
import gr.valdelor.sportsbook.databinding.VirtualResultsHeaderBinding
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem

class ResultsHeaderAltViewHolder(
    private val binding: VirtualResultsHeaderBinding,
    listener: VirtualResultsFilter
) : RecyclerView.ViewHolder(binding.root) {

    private val listener: VirtualSportsAdapter.FilterCallback = listener

    var header: VirtualResultItem.Header? = null

    fun updateArrow() {
        val arrow = binding.expandArrow
        // A null header counts as collapsed and gets the down arrow; both drawables resolve
        // against the arrow's own theme.
        if (header?.isExpanded == true) {
            arrow.setImageDrawable(ResourcesCompat.getDrawable(arrow.resources, R.drawable.ic_spinner_grey_drop_arrow_up, arrow.context.theme))
        } else {
            arrow.setImageDrawable(ResourcesCompat.getDrawable(arrow.resources, R.drawable.ic_spinner_grey_drop_arrow, arrow.context.theme))
        }
    }
}
