/*
 * Renders a market as a themed card whose header shows the market title styled as a market title.
 * A null modifier falls back to a bare Modifier, and a null title shows as empty text.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.KdsThemeOption
import gr.valdelor.sportsbook.viewModels.MarketItem2

@Composable
fun MarketCard(
    market: MarketItem2,
    modifier: Modifier?
) {
    KdsTheme(KdsThemeOption.Variant(0), true) {
        com.raltefen.kds.MarketContent(
            modifier = modifier ?: Modifier,
        ) {
            // Only the title slot of the header is filled from the market.
            MarketSectionHeaderContent(
                title = {
                    KdsText(
                        text = market.title.orEmpty(),
                        style = KdsTheme.FoundationThemeStyles.semantics.marketTypography.marketTitle
                    )
                },
                content = {
                }
            )
        }
    }
}
