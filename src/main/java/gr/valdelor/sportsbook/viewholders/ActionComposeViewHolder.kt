/*
 * Wraps a ComposeView as a list row that renders ShowAllButton for one action, themed with the
 * palette supplied at construction.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.Modifier
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsThemeProvider
import gr.valdelor.sportsbook.ui.composables.ShowAllButton
import gr.valdelor.sportsbook.viewModels.ShowAllMarketsAction

class ActionComposeViewHolder(
    val composeView: ComposeView,
    val palette: ColorPalette
) : RecyclerView.ViewHolder(composeView.rootView) {

    /**
     * Each call replaces the view's whole composition, so rebinding a recycled row swaps in the
     * new action.
     */
    fun bindAction(action: ShowAllMarketsAction) {
        composeView.setContent {
            KdsThemeProvider(palette) { ShowAllButton(action = action, modifier = Modifier) }
        }
    }
}
