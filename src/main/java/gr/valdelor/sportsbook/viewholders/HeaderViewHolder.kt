/*
 * Renders an event header in a Compose-hosted RecyclerView row, where showHeader sets
 * BetBuilderPlusHeaderContent with the stored palette and the title fixed at construction.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.raltefen.kds.ColorPalette
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEventHeader

class HeaderViewHolder(
    private val composeView: ComposeView,
    private val palette: ColorPalette,
    val title: String?,
) : RecyclerView.ViewHolder(composeView.rootView) {
    fun showHeader(header: BetBuilderPlusEventHeader) {
        // Replaces any earlier composition, so only the latest header is displayed.
        composeView.setContent {
            BetBuilderPlusHeaderContent(header = header, palette = palette, title = title)
        }
    }
}
