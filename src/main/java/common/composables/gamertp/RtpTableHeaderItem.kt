/*
 * Wraps the table header row as composable lazy-item content, so it can be passed straight to
 * LazyListScope.item. It forwards the header titles, the shared scroll state, the column width and
 * the measurement callback unchanged. The header background colour is taken from the theme, and no
 * modifier is supplied.
 */
package common.composables.gamertp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.raltefen.kds.KdsTheme
import common.models.gamertp.RTPTableHeader

class RtpTableHeaderItem(
    private val header: RTPTableHeader,
    private val scrollState: ScrollState,
    private val columnWidth: Float,
    private val onColumnMeasured: (Int, Dp) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        RtpTableHeaderRow(
            nameColumnTitle = header.nameColumnTitle,
            statsColumnTitles = header.statsColumnTitles,
            scrollState = scrollState,
            backgroundColor = KdsTheme.colorScheme.background.table.header.primary,
            columnWidth = columnWidth,
            modifier = null,
            onColumnMeasured = onColumnMeasured,
        )
    }
}
