package gr.valdelor.sportsbook.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.raltefen.kds.ColorPalette
import gr.valdelor.sportsbook.viewModels.ShowAllMarketsAction

class ActionComposeViewHolder(
    val composeView: ComposeView,
    val palette: ColorPalette
) : RecyclerView.ViewHolder(composeView.rootView) {

    fun bindAction(action: ShowAllMarketsAction) {
        // Replaces the whole composition on each bind, so a recycled holder shows only the latest
        // action.
        composeView.setContent {
            ShowAllMarketsContent(palette = palette, action = action)
        }
    }
}
