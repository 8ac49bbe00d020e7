/*
 * Row that renders MarketHeader column headers inside a ComposeView, themed by the palette
 * supplied at construction.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsThemeProvider
import gr.valdelor.sportsbook.ui.composables.MarketHeader
import gr.valdelor.sportsbook.viewModels.TableMarketColumnHeaders

class HeaderComposeViewHolder(
    val composeView: ComposeView,
    val palette: ColorPalette
) : RecyclerView.ViewHolder(composeView.rootView) {

    /**
     * Replaces the whole composition on every call, so a recycled holder shows only the latest
     * header.
     */
    fun bindHeader(header: TableMarketColumnHeaders) {
        composeView.setContent {
            KdsThemeProvider(palette) { MarketHeader(header = header) }
        }
    }
}
