/*
 * Renders the body of a bottom sheet: a lazily composed, horizontally padded list with one
 * MarketItem per entry of a MarketItems value, plus a themed hairline divider.
 */
package gr.valdelor.sportsbook.ui.composables.bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.viewModels.ShowAllMarketsAction

@Composable
fun Divider() {
    HorizontalDivider(
        thickness = KdsTheme.sizes.hairline,
        color = KdsTheme.colorScheme.components.divider.line
    )
}

@Composable
fun MarketList(
    marketItems: ShowAllMarketsAction.MarketItems,
    modifier: Modifier,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = KdsTheme.spacing.contentHorizontal),
    ) {
        // Only rows near the viewport are composed, and an empty items list yields an empty
        // column.
        items(marketItems.items) { item ->
            MarketItem(item = item)
        }
    }
}
