/*
 * Shows a clickable market header and reports the clicked row's adapter position through onClick.
 * Its index bounds come from a SelectionCardStyler fixed to the PREEVENT theme.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import androidx.recyclerview.widget.RecyclerView

import com.selrinix.utils.enums.EnumsCommon

import common.helpers.extensions.setOnSafeClickListener

import gr.valdelor.sportsbook.databinding.StatsMarketHeaderBinding
import gr.valdelor.sportsbook.helpers.SelectionCardStyler
import gr.valdelor.sportsbook.interfaces.IndexBounds

class StatsMarketHeaderViewHolder(
    val binding: StatsMarketHeaderBinding,
    val onClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root), IndexBounds {
    val headerThemeHelper = SelectionCardStyler(EnumsCommon.Theme.PREEVENT)

    init {
        // The position is read at click time, so it matches the row's current place; RecyclerView
        // returns NO_POSITION (-1) when the holder is not bound.
        binding.flMarketHeader.setOnSafeClickListener { onClick.invoke(bindingAdapterPosition) }
    }

    override fun getMinIndex(): Int =
        headerThemeHelper.minIndex

    override fun getMaxIndex(): Int =
        headerThemeHelper.maxIndex
}
