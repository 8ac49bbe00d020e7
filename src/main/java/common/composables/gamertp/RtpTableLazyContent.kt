/*
 * Fills a lazy list with one header item followed by one RtpTableRow for each element of items, in
 * that order. The header and every row receive the same ScrollState instance and columnWidth. Only
 * the header gets onColumnMeasured, while rows get the columnWidths list instead.
 */
package common.composables.gamertp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Dp
import common.models.gamertp.RTPTableHeader

class RtpTableLazyContent(
    private val items: List<*>,
    private val header: RTPTableHeader,
    private val scrollState: ScrollState,
    private val columnWidth: Float,
    private val onColumnMeasured: (Int, Dp) -> Unit,
    private val columnWidths: SnapshotStateList<Float>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The fixed key keeps the header's identity stable across recompositions; lazy keys must
        // be unique, so only one header item fits per list.
        scope.item(
            key = "rtp_table_header",
            content = RtpTableHeaderItem(
                header,
                scrollState,
                columnWidth,
                onColumnMeasured
            ),
        )

        // Rows pass no key, so they are identified by position; items is List<*>, so each row
        // reaches RtpTableRow untyped.
        scope.items(items = items) { row ->
            RtpTableRow(
                row = row,
                scrollState = scrollState,
                columnWidth = columnWidth,
                columnWidths = columnWidths,
            )
        }
    }
}
