/*
 * Lays out one market as a row or a column, chosen by the orientation in its layout options. The
 * selections are always shown, and a title or section appears in front of them only when the
 * market has details. MarketSelections hands the selections and background colour to
 * SelectionsContent, while MarketLayout sizes the children with weights or a fixed title width.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.selection.model.LayoutOrientation
import com.selrinix.sportsbook.selections.SelectionsContent
import gr.valdelor.sportsbook.viewModels.MarketItem2
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.viewModels.TableRowLayoutOptions

@Composable
fun MarketSelections(
    marketItem: MarketItem2,
    color: Color,
    modifier: Modifier
) {
    SelectionsContent(
        selections = marketItem.selections,
        modifier = modifier,
        backgroundColor = color
    )
}

@Composable
fun MarketLayout(
    market: MarketItem2,
    onOffersClicked: (PreEventOffersUIModel) -> Unit,
    modifier: Modifier?,
    color: Color = KdsTheme.colorScheme.surface.background.primary.color
) {
    val layoutOptions = market.layoutOptions
    // Gates the title in the row and the section in the column.
    val hasMarket = market.marketDetails != null
    // Callers must pass a non-null modifier; a null one throws here.
    val itemModifier = modifier!!
    val itemSpacing = KdsTheme.semanticsLocal.themeStyleLocal

    when (layoutOptions.orientation) {
        LayoutOrientation.Horizontal -> Row(
            itemModifier.testTag("market_row_container"),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (hasMarket) {
                MarketTitle(
                    market,
                    onOffersClicked,
                    layoutOptions.tableRowLayoutOptions?.distribution.let { distribution ->
                        when (distribution) {
                            // a fixed title distribution gives the title its own width
                            is TableRowLayoutOptions.TableDistribution.FixedTitleDistribution -> Modifier.width(
                                distribution.titleWidth.dp
                            )

                            else -> Modifier.weight(1f)
                        }
                    }
                )
            }
            MarketSelections(market, color, Modifier.weight(1f))
        }

        LayoutOrientation.Vertical -> Column(
            itemModifier.testTag("market_row_container"),
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            if (hasMarket)
                // The section and the selections each weigh 1f, so they share the column height
                // equally.
                MarketSection(
                    market,
                    onOffersClicked,
                    modifier = Modifier.weight(1f)
                )
            MarketSelections(market, color, Modifier.weight(1f))
        }
    }
}
