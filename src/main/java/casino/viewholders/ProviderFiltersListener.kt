/*
 * Relays quick-filter events from the filters adapter to the owning view holder's actionsListener,
 * one call per event with the same argument. This listener keeps no state of its own.
 */
package casino.viewholders

import android.view.View
import casino.adapters.CasinoQuickFiltersAdapter
import com.selrinix.casino.model.filters.Filter

class ProviderFiltersListener(
    val holder: CasinoQuickFiltersViewHolder
) : CasinoQuickFiltersAdapter.QuickFiltersListener {

    override fun onFilterSelected(filter: Filter) {
        holder.actionsListener.onFilterSelected(filter)
    }

    override fun onAllFiltersAttached(anchorView: View) {
        holder.actionsListener.onAllFiltersAttached(anchorView)
    }

    override fun onShowAllClicked() {
        holder.actionsListener.onShowAllClicked()
    }
}
