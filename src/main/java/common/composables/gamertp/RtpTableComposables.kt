/*
 * Renders a table of percentage statistics whose first column stays fixed while the other cells
 * scroll sideways. RtpTable puts one header row and one row per data entry in a LazyColumn. It
 * gives every row the same ScrollState, so all rows scroll horizontally together. The header cells
 * report their measured widths through a callback into a shared state list, and the data rows then
 * read that list as fixed column widths. Both kinds of row go through DataRow, which draws the
 * title cell, its fade and the scrolling cells.
 */
package common.composables.gamertp

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.raltefen.kds.KdsTheme
import common.models.gamertp.RTPTableHeader
import common.models.gamertp.RTPTableRowData

@Composable
fun RtpTable(
    header: RTPTableHeader,
    rows: List<RTPTableRowData>,
    modifier: Modifier
) {
    // This one ScrollState is shared by every row, so scrolling any row moves all of them by the
    // same offset.
    val scrollState = rememberScrollState()
    // Holds the column widths in header order, and each change recomposes the data rows that read
    // it. The list is empty until the header has been laid out, so on the first frame the data
    // cells size to their own text.
    val columnWidths = remember { mutableStateListOf<Dp>() }
    val sampleText = "0000.00%"
    // fontSize holds a full text style, and it is used both for measuring and as the cell text
    // style.
    val fontSize = KdsTheme.getTextSemantics().body.cellText
    val density = KdsTheme.getSemanticsLocal().cellSpacing
    val localDensity = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()
    // Minimum cell width: the widest expected percentage text plus spacing
    val horizontalMinWidth: Dp = remember(sampleText, fontSize, density) {
        // Measures the sample at the cell style, then adds cellSpacing. For example, a 60dp
        // measurement plus 8dp spacing gives a 68dp minimum for every cell.
        with(localDensity) { textMeasurer.measure(sampleText, style = fontSize).size.width.toDp() } + density
    }
    // Keeps the widest measured header cell per column so data cells line up with it
    val onCellMeasured = remember<(Int, Dp) -> Unit> {
        { index, width ->
            if (index < columnWidths.size) {
                // Widths only grow: a later, narrower measurement keeps the earlier value, and no
                // entry is ever removed.
                columnWidths[index] = maxOf(columnWidths[index], width)
            } else {
                // An index at or past the end is appended, so it takes the next free slot. That
                // slot equals the index only when indices arrive in ascending order.
                columnWidths.add(width)
            }
        }
    }

    // The header is an ordinary first item, so it scrolls away vertically with the rows. Only the
    // start corners are rounded.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = KdsTheme.getKdsSemantics().cornerRadius,
                    bottomStart = KdsTheme.getKdsSemantics().cornerRadius
                )
            )
    ) {
        item {
            // Header cells get the measuring callback and use horizontalMinWidth, passed as
            // elevation, as their minimum width.
            TitledRow(
                title = header.title,
                items = header.columns,
                scrollState = scrollState,
                color = KdsTheme.getColorSemantics().surface.primary.base,
                elevation = horizontalMinWidth,
                modifier = Modifier,
                content = onCellMeasured
            )
        }
        // Each data row reads columnWidths as footers. A stat at an index the header lacks gets no
        // fixed width, so it sizes to its text but is never narrower than horizontalMinWidth.
        items(rows) { row ->
            ListRow(
                title = row.gameName,
                items = row.stats,
                scrollState = scrollState,
                color = KdsTheme.getColorSemantics().surface.primary.base,
                elevation = horizontalMinWidth,
                modifier = Modifier,
                footers = columnWidths
            )
        }
    }
}

@Composable
private fun TitledRow(
    title: String,
    items: List<String>,
    scrollState: ScrollState,
    color: Color,
    elevation: Dp,
    modifier: Modifier,
    content: (Int, Dp) -> Unit
) {
    // The header variant uses the taller HeaderRowHeight, the heading style and the measuring
    // callback. It passes no footers, so its cells size to their own text.
    DataRow(
        title = title,
        items = items,
        scrollState = scrollState,
        rowHeight = HeaderRowHeight,
        titled = true,
        color = color,
        elevation = elevation,
        content = content
    )
}

@Composable
private fun ListRow(
    title: String,
    items: List<String>,
    scrollState: ScrollState,
    color: Color,
    elevation: Dp,
    modifier: Modifier,
    footers: List<Dp>
) {
    // The data variant uses ListRowHeight, the body style and the header's widths as footers. It
    // passes no callback, so these cells never write back to the shared width list.
    DataRow(
        title = title,
        items = items,
        scrollState = scrollState,
        rowHeight = ListRowHeight,
        titled = false,
        color = color,
        elevation = elevation,
        footers = footers
    )
}

@Composable
private fun DataRow(
    title: String,
    items: List<String>,
    scrollState: ScrollState,
    rowHeight: Dp,
    titled: Boolean,
    color: Color,
    elevation: Dp,
    content: ((Int, Dp) -> Unit)? = null,
    footers: List<Dp> = emptyList()
) {
    val textStyle = if (titled) {
        KdsTheme.getTextSemantics().heading.headerText
    } else {
        KdsTheme.getTextSemantics().body.cellText
    }
    val textColor = KdsTheme.getColorSemantics().text.table.regular
    val fadeStart = KdsTheme.getColorSemantics().surface.primary.base
    val fadeEnd = KdsTheme.getColorSemantics().overlay.fade.primary.base
    // Builds a left-to-right gradient from the surface colour to the fade overlay colour, and
    // rebuilds it only when either colour changes.
    val fadeBrush = remember(fadeStart, fadeEnd) {
        Brush.horizontalGradient(listOf(fadeStart, fadeEnd))
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(rowHeight)
            .background(color, RectangleShape)
    ) {
        // zIndex 1 draws the fixed title cell above its sibling, the scrolling Row.
        Box(
            modifier = Modifier
                .width(TitleColumnWidth)
                .height(rowHeight)
                .zIndex(1f)
        ) {
            // The background repeats the row colour so the title cell is opaque. The text starts
            // after cellSpacing and is cut to one ellipsized line.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(color, RectangleShape)
                    .padding(start = KdsTheme.getSemanticsLocal().cellSpacing),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = title,
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle
                )
            }
            // Fades the scrolled cells out under the title column
            Box(
                modifier = Modifier
                    .width(TitleFadeWidth)
                    .fillMaxHeight()
                    .align(Alignment.CenterEnd)
                    .background(fadeBrush)
            )
        }

        // weight(1f) gives the scrolling cells whatever width remains beside the title column.
        Row(
            modifier = Modifier
                .weight(1f)
                .horizontalScroll(scrollState)
        ) {
            val localDensity = LocalDensity.current
            items.forEachIndexed { index, item ->
                val footer = footers.getOrNull(index)
                // With a footer, width(footer) fixes the cell and the later widthIn cannot change
                // it. The footer already meets the minimum because header cells were measured
                // under the same widthIn. Without a footer, the width is the larger of the text
                // width and elevation.
                val cellModifier = (if (footer != null) Modifier.width(footer) else Modifier)
                    .widthIn(min = elevation)
                    .height(rowHeight)
                    .background(color, RectangleShape)
                // Only header cells carry a callback. After layout, onSizeChanged converts the
                // cell's pixel width to dp and reports it with the column index. Because this
                // modifier sits before the padding, the reported width includes the horizontal
                // cellPadding.
                val measureModifier = if (content != null) {
                    Modifier.onSizeChanged { size ->
                        content(index, with(localDensity) { size.width.toDp() })
                    }
                } else {
                    Modifier
                }
                Box(
                    modifier = cellModifier
                        .then(measureModifier)
                        .padding(horizontal = KdsTheme.getSemanticsLocal().cellPadding),
                    contentAlignment = Alignment.Center
                ) {
                    // Cell text is centred and cut to one ellipsized line, using the same colour
                    // in both header and data rows.
                    Text(
                        text = item,
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textStyle
                    )
                }
            }
        }
    }
}
