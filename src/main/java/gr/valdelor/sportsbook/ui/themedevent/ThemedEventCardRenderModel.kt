/*
 * Holds the border and stream icon colors, selection button shape, selection styling, offers
 * ribbon and stream icon resource for drawing a themed event card.
 */
package gr.valdelor.sportsbook.ui.themedevent

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.selrinix.sportsbook.selection.style.SelectionStyleSet
import gr.valdelor.sportsbook.ui.OffersRibbonUiModel

data class ThemedEventCardRenderModel(
    val borderColor: Color,
    val streamIconTint: Color,
    val selectionButtonShape: Shape,
    val selectionStyle: SelectionStyleSet,
    val offersUiModel: OffersRibbonUiModel,
    val streamIconRes: Int
)
