/*
 * Supplies the content for a row-scoped slot: one centred, single-line label that reads as see
 * more while collapsed and see less while expanded.
 */
package com.selrinix.casino.ui.composables.filters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

internal class SeeMoreButton(
    val expanded: Boolean
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rs: RowScope) {
        // The label reflects the action a tap would take, so false shows the see-more text and
        // true shows the see-less text.
        val label = if ( expanded.not()) {
            stringResource(R.string.casino_filters___see_more_button)
        }else {
            stringResource(R.string.casino_filters___see_less_button)
        }

        // The horizontal padding keeps the text off the slot edges, and a label longer than the
        // row is cut off with an ellipsis.
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.textSemantics.label.regular
        )
    }
}
