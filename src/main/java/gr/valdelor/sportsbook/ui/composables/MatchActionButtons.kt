/*
 * Draws a horizontal row of tappable icons, one for each entry in the buttons list, in list order.
 * Each ActionButtonModel subtype picks its own drawable, label and callback, and a click hands
 * that same button object back to the caller's matching lambda. Shape, padding, spacing and tint
 * all come from KdsTheme and are read during composition.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.ui.ActionButtonModel

// The modifier parameter is not applied; the row and icons start from a fresh Modifier.
@Composable
fun MatchActionButtons(
    modifier: Modifier?,
    buttons: ArrayList<ActionButtonModel>,
    onStatsIconClick: (button: ActionButtonModel.StatsButton) -> Unit,
    onLineupsClick: (button: ActionButtonModel.LineupsButton) -> Unit,
    onChatButtonClick: (button: ActionButtonModel.ChatButton) -> Unit
) {
    // An empty list emits nothing, not even the clipped and padded row, so it leaves no blank
    // space in the layout.
    if (buttons.isEmpty()) return
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(KdsTheme.getKdsDimensions().medium))
            .padding(KdsTheme.getKdsSemantics().contentPadding),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getKdsSemantics().itemSpacing)
    ) {
        // Icons appear left to right in list order with itemSpacing between neighbours, so a
        // button listed twice shows up as two icons.
        buttons.forEach { button ->
            when (button) {
                is ActionButtonModel.LineupsButton -> {
                    // The click lambda captures this exact list element, so onLineupsClick
                    // receives the same instance the caller put in buttons.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_lineups_icon),
                        contentDescription = stringResource(id = R.string.lineups__announcement_lineups),
                        modifier = Modifier.clickable { onLineupsClick(button) },
                        tint = KdsTheme.getColorScheme().content.icon.primary
                    )
                }

                is ActionButtonModel.StatsButton -> {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_stats),
                        contentDescription = stringResource(id = R.string.generic___statistics),
                        modifier = Modifier.clickable { onStatsIconClick(button) },
                        tint = KdsTheme.getColorScheme().content.icon.primary
                    )
                }

                is ActionButtonModel.ChatButton -> {
                    // Unlike the other two icons, the chat icon has no content description. Its
                    // padding comes before clickable, so the extra end and bottom space adds to
                    // the layout but does not take taps.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_live_event_chat),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                end = KdsTheme.getKdsDimensions().medium,
                                bottom = KdsTheme.getKdsDimensions().medium
                            )
                            .clickable { onChatButtonClick(button) },
                        tint = KdsTheme.getColorScheme().content.icon.primary
                    )
                }
            }
        }
    }
}
