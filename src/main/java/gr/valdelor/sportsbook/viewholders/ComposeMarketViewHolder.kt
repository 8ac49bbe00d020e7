/*
 * Hosts a market row drawn with Compose inside a RecyclerView. Its content is set once, when the
 * holder is built, and the row redraws whenever state receives a new MarketViewModel.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsThemeProvider
import gr.valdelor.sportsbook.viewModels.MarketViewModel

class ComposeMarketViewHolder(
    composeView: ComposeView,
    palette: ColorPalette,
    private val onToggleExpand: (String) -> Unit,
    private val onPinClick: (Int) -> Unit,
    private val onOffersClick: (String) -> Unit,
    private val onTutorialClick: (String, MarketViewModel) -> Unit,
    private val onDigitsChange: (String, Int, Boolean) -> Unit,
    private val onSelectionClick: (String, Int, Int) -> Unit
) : RecyclerView.ViewHolder(composeView) {

    var item: MarketViewModel? = null

    /**
     * Compose state read inside setContent; writing it from binding code triggers recomposition.
     */
    val state = mutableStateOf<MarketViewModel?>(null)

    init {
        composeView.setContent {
            KdsThemeProvider(palette) {
                val s = state.value ?: return@KdsThemeProvider // guard: nothing bound yet
                // Expand and offers callbacks get the bound model's MID, the pin callback gets the
                // adapter position read at click time, and tutorial clicks pass the model along
                // with the value from the row.
                ComposeMarketRow(
                    marketVM = s,
                    onToggleExpand = { onToggleExpand(s.MID) },
                    onPinClick = { onPinClick(bindingAdapterPosition) },
                    onOffersClick = { onOffersClick(s.MID) },
                    onTutorialClick = { t -> onTutorialClick(t, s) },
                    onDigitsChange = { mid, selectionId, minus -> onDigitsChange(mid, selectionId, minus) },
                    onSelectionClick = { mid, selectionId, columnIdx -> onSelectionClick(mid, selectionId, columnIdx) },
                )
            }
        }
    }
}
