/*
 * Draws a team tab card with an optional sponsored badge that sits over the card's top edge, and a
 * dimmed backdrop that takes taps. TeamTab stacks two children in one Box: a bordered card of
 * fixed height, which sends taps to the team model's onClick, and a row that holds the badge. The
 * row measures its own height and moves up by half of it, so the badge's centre lines up with the
 * card's top edge. Colours, radii, spacing and text styles all come from KdsTheme.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.viewModels.hottab.TeamUiModel

/**
 * Fills the area given by the modifier with the overlay colour at half opacity. The empty click
 * handler takes every tap, and because the interaction source and indication are null, no ripple
 * or pressed state is shown.
 */
@Composable
fun ClickableBackdrop(modifier: Modifier) {
    Spacer(
        modifier
            .background(
                KdsTheme.colorScheme.background.overlay.primary.color.copy(alpha = 0.5f)
            )
            .clickable(
                interactionSource = null,
                indication = null,
                onClick = {
                    // Swallows clicks so they don't reach the content underneath
                }
            )
    )
}

/**
 * The corners alternate between two radii: top-start and bottom-end use the medium radius, and
 * top-end and bottom-start use the small one. The badge shows the league_sponsored string in an
 * italic caption style.
 */
@Composable
fun LeagueSponsoredLabel(modifier: Modifier) {
    val semantics = KdsTheme.semanticsLocal
    val radii = KdsTheme.componentSemantics

    Box(
        modifier = modifier
            .background(
                color = KdsTheme.colorScheme.background.badge.highlight,
                shape = RoundedCornerShape(
                    topStart = radii.medium,
                    topEnd = radii.small,
                    bottomEnd = radii.medium,
                    bottomStart = radii.small
                )
            )
            .padding(horizontal = semantics.medium, vertical = semantics.small),
        content = {
            Text(
                text = stringResource(id = R.string.league_sponsored),
                style = KdsTheme.textSemanticsLocal.caption.componentStyle.copy(
                    color = KdsTheme.colorScheme.text.onBadge.primary,
                    fontStyle = FontStyle.Italic
                )
            )
        }
    )
}

@Composable
fun TeamTab(
    team: TeamUiModel,
    modifier: Modifier,
) {
    // Holds the label row's height in pixels, as reported by onSizeChanged. It starts at 0, so the
    // row is not shifted until the first size is reported.
    var labelHeight by remember { mutableIntStateOf(0) }
    val semantics = KdsTheme.semanticsLocal

    Box(
        modifier = modifier.padding(
            top = semantics.topPadding
        )
    ) {
        // The card is fixed at 58 dp high. Its ripple is bounded to the card, and the interaction
        // source is remembered so it is kept across recompositions.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth()
                .height(58.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = { team.onClick() }
                ),
            shape = RoundedCornerShape(KdsTheme.componentSemantics.large),
            border = BorderStroke(
                width = 1.dp,
                color = KdsTheme.colorScheme.border.card.primary
            ),
            content = {
                TeamTabContent(team)
            }
        )
        // The row is declared after the card in the same Box, so it is drawn on top. onSizeChanged
        // comes before offset, so it reports the row's size before the shift. For example, a 40 px
        // tall label gives an offset of -20 px, which centres the label on the top of the card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth()
                .onSizeChanged { labelHeight = it.height }
                // Shifts the label up by half of its measured height
                .offset { IntOffset(0, -labelHeight / 2) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When sponsored is false the row is empty, so its height is 0 and it is not shifted.
            if (team.sponsored) {
                LeagueSponsoredLabel(Modifier)
            }
        }
    }
}
