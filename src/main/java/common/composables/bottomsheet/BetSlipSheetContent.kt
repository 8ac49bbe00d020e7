/*
 * Renders the body of a bet slip sheet from a map of betting IDs to item lists. The first entry
 * always gets a BetBuilderSection. When the map has more than one entry, a toggle row follows that
 * shows or hides the other sections. The caller-owned state flag chooses which view is shown, and
 * this code only reads it. Each tap on the row or its arrow button calls onClose, so the caller
 * must flip state for the view to change.
 */
package common.composables.bottomsheet

import ag.obraria.virtualstadium.datasdk.model.BetType
import ag.obraria.virtualstadium.braleria.model.UiBetData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.outlined.AddCircleOutline
import androidx.compose.material.icons.outlined.RemoveCircleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import braleria.BetBuilderSection
import braleria.ToggleSource

@Composable
internal fun BetSlipSheetContent(
    data: UiBetData,
    onClose: () -> Unit,
    contentColor: Color,
    state: MutableState<Boolean>,
    toggleSource: ToggleSource,
) {
    // Each entry becomes one BetBuilderSection, keyed by its betting ID, in the map's iteration
    // order.
    val items = data.betItems
    // One payload is shared by every section and also supplies each section's sportKey.
    val betPayload = data.betPayload
    // The first section is always shown; the remaining ones only while expanded.
    val first = items.firstNotNullOf { it }
    // This first section and the sections below all receive nonCombinable from the bet
    // type.
    BetBuilderSection(
        bettingId = first.key,
        items = first.value,
        toggleSource = toggleSource,
        betPayload = betPayload,
        nonCombinable = data.betType == BetType.SAME_GAME_MULTI,
        sportKey = betPayload.sportKey
    )

    // With a single section there is nothing to expand, so no toggle row is drawn at all.
    if (items.size > 1) {
        if (state.value) {
            // Map keys are unique, so comparing keys skips exactly the first entry and draws each
            // other entry once, in map order.
            items.forEach { (key, value) ->
                if (first.key != key) {
                    BetBuilderSection(
                        bettingId = key,
                        items = value,
                        toggleSource = toggleSource,
                        betPayload = betPayload,
                        nonCombinable = data.betType == BetType.SAME_GAME_MULTI,
                        sportKey = betPayload.sportKey
                    )
                }
            }
        }

        // A tap anywhere on the row goes to the same callback as the arrow button.
        Row(
            modifier =
                Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth()
                    .clickable { onClose() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A plus icon means hidden sections are available, and a minus icon means they are
            // shown and can be collapsed.
            val icon =
                if (!state.value) {
                    Icons.Outlined.AddCircleOutline
                } else {
                    Icons.Outlined.RemoveCircleOutline
                }

            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = contentColor,
            )

            val text = if (state.value) {
                stringResource(id = R.string.betslip_collapse)
            } else {
                // The count excludes the always-visible first section: with 3 entries the string
                // gets 2 as its format argument.
                stringResource(id = R.string.betslip_more, items.size - 1)
            }

            // weight(1f) lets the label take the leftover width, which pushes the arrow button to
            // the row's end.
            Text(
                text = text,
                color = contentColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
                modifier =
                    Modifier
                        .padding(start = 4.dp)
                        .weight(1f),
            )

            // Fixed at 32dp wide so the arrow takes less room than a default icon button.
            IconButton(
                onClick = { onClose() },
                modifier = Modifier.width(32.dp),
            ) {
                Icon(
                    imageVector =
                        if (state.value) {
                            Icons.Filled.KeyboardArrowUp
                        } else {
                            Icons.Filled.KeyboardArrowDown
                        },
                    contentDescription = null,
                    tint = contentColor,
                )
            }
        }
    }
}
