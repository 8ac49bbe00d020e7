/*
 * Supplies the content of a results button as a RowScope composable lambda with two modes. When
 * expanded is true it shows ResultsColumn with the theme's loader colours instead of text.
 * Otherwise it shows a single-line label chosen by resultCount, followed by a count pill only when
 * resultCount is positive.
 */
package com.selrinix.casino.ui.composables.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

class ResultsButtonContent internal constructor(
    val expanded: Boolean,
    val contentColor: Color,
    val resultCount: Int,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) = with(scope) {
        if (expanded) {
            // Arguments are passed positionally: loader indicator colour, loader track colour,
            // null and 16.dp.
            ResultsColumn(
                KdsTheme.colorScheme.loader.indicator,
                KdsTheme.colorScheme.loader.track,
                null,
                16.dp,
            )
        } else {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, fill = false) lets the label shrink and ellipsize to keep room for
                // the pill, without stretching it to fill the row.
                Text(
                    modifier = Modifier.testTag("casinoResultsButtonLabel").weight(1f, fill = false),
                    text = when {
                        // Any count above zero gives the show-games label; zero or a negative
                        // count gives the no-results label, e.g. 0 shows no results and no pill.
                        resultCount > 0 -> stringResource(R.string.casino_filters___show_games_button_caps).uppercase()
                        else -> stringResource(R.string.casino_filters___no_results_button_caps).uppercase()
                    },
                    color = contentColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = KdsTheme.typography.labelLarge,
                )
                // Same test as the label, so the 4.dp gap and pill appear only beside the
                // show-games label; resultCount is passed to the pill as appliedFiltersCount.
                if (resultCount > 0) {
                    Spacer(modifier = Modifier.width(4.dp))
                    ResultsPill(
                        modifier = Modifier.testTag("casinoResultsButtonPill"),
                        appliedFiltersCount = resultCount,
                    )
                }
            }
        }
    }
}
