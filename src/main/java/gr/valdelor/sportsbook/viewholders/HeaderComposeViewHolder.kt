package gr.valdelor.sportsbook.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.raltefen.kds.ColorPalette
import gr.valdelor.sportsbook.viewModels.TableMarketColumnHeaders

class HeaderComposeViewHolder(
    val composeView: ComposeView,
    val palette: ColorPalette
) : RecyclerView.ViewHolder(composeView.rootView) {

    fun bindHeader(header: TableMarketColumnHeaders) {
        // Each bind replaces the composition, so the headers shown always match the last header
        // passed.
        composeView.setContent {
            HeaderContent(palette = palette, tableHeaders = header)
        }
    }
}
