package gr.valdelor.sportsbook.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.raltefen.kds.ColorPalette
import gr.valdelor.sportsbook.ui.composables.TabFilterRow
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusMarketTabFilters

/**
 * Renders market tab filters in a Compose-hosted RecyclerView row by handing them to TabFilterRow.
 */
class TabFiltersViewHolder(
    private val composeView: ComposeView,
    val palette: ColorPalette,
) : RecyclerView.ViewHolder(composeView.rootView) {
    fun showTabFilters(tabFilters: BetBuilderPlusMarketTabFilters) {
        // Each call swaps the whole composition for one built from the new filters.
        composeView.setContent {
            TabFilterRow(tabFilters = tabFilters)
        }
    }
}
