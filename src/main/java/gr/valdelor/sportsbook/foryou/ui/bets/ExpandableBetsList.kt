/*
 * Shows a card's bet legs in a custom Layout that cuts the list to the available height, with a
 * button to show the rest or collapse again. The measure policy writes the number of hidden legs
 * into a remembered int state. The button label reads that state, so the label follows each
 * measurement. Child order matters: leg rows come first, then the connector line, then the button,
 * because the policy picks the last two children by position.
 */
@file:JvmName("ExpandableBetsList")

package gr.valdelor.sportsbook.foryou.ui.bets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betbuilder.LegDetails
import com.selrinix.sportsbook.betbuilder.model.BetDetailUiModel
import com.selrinix.sportsbook.button.ExpandCardButton

@Composable
fun renderExpandableBets(
    items: List<BetDetailUiModel>,
    scrollable: Boolean,
    expanded: Boolean,
    onExpandClick: (Boolean) -> Unit,
    modifier: Modifier
) {
    val countState = remember { mutableIntStateOf(0) }
    // Centers the connector line under the leg icons
    val spacerTopPadding = KdsTheme.semanticsLocal.itemSpacing + KdsTheme.textSemantics.iconSize / 2f - KdsTheme.textSemantics.hairline / 2f
    // Rebuilt only when scrollable or expanded changes; the count state is remembered separately,
    // so it survives the rebuild.
    val policy = remember(scrollable, expanded) {
        BetsRowMeasurePolicy(scrollable, expanded, countState)
    }

    Box(
        modifier = modifier.padding(horizontal = KdsTheme.semanticsLocal.horizontalPadding)
    ) {
        Layout(
            content = {
                items.forEach { item ->
                    LegDetails(item)
                }

                Box(
                    modifier = Modifier
                        .padding(start = spacerTopPadding)
                        .width(KdsTheme.textSemantics.hairline)
                        .background(KdsTheme.colorScheme.border.subtle.color, RectangleShape)
                )

                ExpandCardButton(
                    text = if (!scrollable) {
                        // Reads the hidden-leg count written during measurement; two hidden legs
                        // select the plural form for 2.
                        pluralStringResource(R.plurals.sports_for_you_view_more_legs, countState.intValue, countState.intValue)
                    } else {
                        stringResource(R.string.sports_for_you_view_less)
                    },
                    onClick = { onExpandClick(!scrollable) },
                    expanded = scrollable
                )
            },
            measurePolicy = policy
        )
    }
}
