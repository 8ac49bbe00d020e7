/*
 * Shows an error state in a Compose-hosted RecyclerView row, where showError sets
 * BetBuilderPlusErrorContent, drawn with the palette stored at construction, as the ComposeView's
 * content.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ComposeView
import com.raltefen.kds.ColorPalette
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEvent.BetBuilderPlusContent.ErrorState

class ErrorViewHolder(
    private val composeView: ComposeView,
    private val palette: ColorPalette,
) : RecyclerView.ViewHolder(composeView.rootView) {
    fun showError(error: ErrorState) {
        // Each call replaces the previous composition, so a rebound holder shows only the latest
        // error.
        composeView.setContent {
            BetBuilderPlusErrorContent(error = error, palette = palette)
        }
    }
}
