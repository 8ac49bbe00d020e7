/*
 * Draws a loading placeholder shaped like a watchlist event card: a title bar above two identical
 * rows, each with a square, a primary line and a trailing line. Every box shares one rounded shape
 * and takes its color from the caller's lambda, and all sizes and spacings come from KdsTheme.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.SkeletonBox

/**
 * The color lambda is wrapped in a remember keyed on it for each box, so a wrapper is rebuilt only
 * when the caller passes a different lambda instance; modifier has no default and must be
 * supplied.
 */
@Composable
fun WatchlistEventSkeletonCard(
    color: () -> Color,
    modifier: Modifier
) {
    // One shape object is reused by every box so all corners match.
    val shape = RoundedCornerShape(KdsTheme.textsemantics.cornerRadius)

    // Padding is chained after the caller's modifier, so it sits inside whatever size or
    // background the caller set.
    Column(
        modifier = modifier.padding(
            KdsTheme.semantics.cardPadding
        ),
        verticalArrangement = Arrangement.spacedBy(
            space = KdsTheme.semantics.contentSpacing
        ),
        horizontalAlignment = Alignment.Start
    ) {
        SkeletonBox(
            width = KdsTheme.textsemantics.titleWidth,
            height = KdsTheme.textsemantics.titleHeight,
            shape = shape,
            color = remember(color) { { color() } }
        )

        // Full width is needed so the weighted row below has space to grow and can push each
        // trailing box to the right edge.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(
                space = KdsTheme.semantics.rowSpacing
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // The row count is fixed at two.
            repeat(2) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives this row whatever width is left after the trailing box is
                    // measured.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(
                            space = KdsTheme.semantics.itemSpacing
                        ),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Width and height are both lineHeight, giving a square.
                        SkeletonBox(
                            width = KdsTheme.textsemantics.lineHeight,
                            height = KdsTheme.textsemantics.lineHeight,
                            shape = shape,
                            color = remember(color) { { color() } }
                        )
                        SkeletonBox(
                            width = KdsTheme.textsemantics.primaryLineWidth,
                            height = KdsTheme.textsemantics.lineHeight,
                            shape = shape,
                            color = remember(color) { { color() } }
                        )
                    }
                    // Trailing placeholder beside the weighted row
                    SkeletonBox(
                        width = KdsTheme.textsemantics.secondaryLineWidth,
                        height = KdsTheme.textsemantics.lineHeight,
                        shape = shape,
                        color = remember(color) { { color() } }
                    )
                }
            }
        }
    }
}
