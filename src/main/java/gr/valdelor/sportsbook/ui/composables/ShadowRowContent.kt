package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import gr.valdelor.sportsbook.viewModels.TableMarketColumnHeaders

/** Content of a ScrollableShadowRow: one header cell per column, each of the given width. */
internal fun ShadowRowContent(
    items: List<TableMarketColumnHeaders.Column>,
    spacing: Dp,
): @Composable RowScope.() -> Unit = {
    repeat(items.size) { col ->
        MarketColumnCell(items[col], Modifier.width(spacing))
    }
}
