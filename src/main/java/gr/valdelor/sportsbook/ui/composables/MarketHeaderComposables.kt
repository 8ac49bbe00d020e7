/*
 * Draws the header row of a market table: a leading block with an optional title and line label,
 * then the column headings. MarketHeader takes its spacing and width rule from the header's layout
 * options and hands each column to MarketColumnCell. MarketColumnCell stacks a centred label over
 * optional pre-event offers. HeaderText gives line and column labels one shared style: centred, at
 * most three lines, ellipsized.
 */
@file:JvmName("MarketHeaderComposables")

package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.helpers.MultiStateMapper
import gr.valdelor.sportsbook.ui.PreEventOffers
import gr.valdelor.sportsbook.viewModels.TableRowLayoutOptions.TableDistribution
import gr.valdelor.sportsbook.viewModels.TableMarketColumnHeaders

@Composable
fun MarketHeader(
    header: TableMarketColumnHeaders,
    modifier: Modifier = Modifier
) {
    // The layout options set both the gap between the title block and the columns and the rule for
    // the title block's width.
    val layoutOptions = header.layoutOptions
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(layoutOptions.space),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed distribution gives the title block exactly titleWidth. An equal distribution
        // gives it weight 1f, so beside the weighted columns box each half takes 150dp of a 300dp
        // row, after the gap is subtracted.
        Row(
            modifier = when (val distribution = layoutOptions.distribution) {
                is TableDistribution.FixedTitleDistribution -> {
                    Modifier.width(distribution.titleWidth)
                }

                TableDistribution.EqualDistribution -> {
                    Modifier.weight(1f)
                }
            },
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.spacing, Alignment.End),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null title is skipped. Weight 1f lets the title take whatever width the line label
            // leaves, wrapping to three lines before the ellipsis.
            header.titleText?.let { titleText ->
                Text(
                    text = titleText,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = KdsTheme.semanticsLocal.spacing)
                        .testTag(header.titleTestTag),
                    color = KdsTheme.colorScheme.text.columnHeader.color,
                    textAlign = layoutOptions.titleAlignment.toTextAlign(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = KdsTheme.semanticsLocalB.title.textStyle
                )
            }
            // The minimum width keeps the line label from collapsing beside the weighted title.
            header.lineText?.let { lineText ->
                HeaderText(
                    text = lineText.resolveComposable(),
                    modifier = Modifier.widthIn(min = KdsTheme.textSemantics.spacing)
                )
            }
        }
        // With null columns nothing follows the title block, so a fixed-width title leaves the
        // rest of the row empty.
        header.columns?.let { columns ->
            BoxWithConstraints(
                modifier = Modifier.weight(1f)
            ) {
                // Each cell gets a bare Modifier, so it sizes to its content rather than sharing
                // the width equally.
                Row {
                    columns.forEach { column ->
                        MarketColumnCell(
                            column = column,
                            modifier = Modifier
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun MarketColumnCell(
    column: TableMarketColumnHeaders.Column,
    modifier: Modifier
) = Column(
    modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    HeaderText(
        text = column.text
    )
    // Offers appear only when present. remember keeps one mapper per cell across recompositions
    // instead of building a new one each time.
    column.offers?.let { offers ->
        PreEventOffers(
            preEventOffers = offers,
            multiStateMapper = remember { MultiStateMapper(4) }
        )
    }
}

@Composable
private fun HeaderText(
    text: String,
    modifier: Modifier = Modifier
) = Text(
    text = text,
    modifier = modifier,
    color = KdsTheme.colorScheme.text.columnHeader.color,
    textAlign = TextAlign.Center,
    overflow = TextOverflow.Ellipsis,
    maxLines = 3,
    style = KdsTheme.semanticsLocalB.columnHeader.textStyle
)
