/*
 * Draws the header row for a SuperKombi group on the betslip. It shows a title of up to two lines
 * that combines the group description with its selection count, then the group's flashing odds
 * and, when allowed, a banker toggle. The function keeps no state: the banker's look comes only
 * from bankerSelected, and taps are only reported through onBankerToggled. The caller must
 * therefore update that flag for the icon to change.
 */
package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.model.OddsMovement
import com.selrinix.sportsbook.betting_common.presentation.leg.BankerIconContent
import com.selrinix.sportsbook.betting_common.presentation.leg.BettingOddsFill
import gr.valdelor.sportsbook.betslip.ui.OddsFlash

@Composable
fun renderSuperKombiGroup(
    description: String,
    selectionCount: Int,
    odds: String,
    bankerSelected: Boolean,
    showBankerButton: Boolean,
    onBankerToggled: () -> Unit,
    modifier: Modifier = Modifier,
    legId: Long,
    oddsMovement: OddsMovement?
) {
    // The background comes before the padding, so the secondary colour also fills the padded
    // margin around the content.
    Row(
        modifier = modifier
            .background(color = KdsTheme.colors.background.secondary.base.color)
            .padding(horizontal = KdsTheme.spacing.xLarge, vertical = KdsTheme.spacing.large)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f gives the title all the width the odds and banker group does not need,
        // which keeps that group at its natural size on the right.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // selectionCount is passed both as the plural quantity and as the format argument.
            // With 3 selections, the header is followed by the plural form for 3 in parentheses,
            // and the whole text is cut with an ellipsis after two lines.
            Text(
                text = stringResource(R.string.betslip___header_superkombi_group, description) +
                    " (" +
                    pluralStringResource(R.plurals.betslip___header_superkombi_selections, selectionCount, selectionCount) +
                    ")",
                color = KdsTheme.colors.text.neutral.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = KdsTheme.typography.body.medium
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            OddsFlash(
                odds = odds,
                legId = legId,
                oddsMovement = oddsMovement,
                background = BettingOddsFill.TRANSPARENT
            )

            // When the banker button is hidden, only the odds chip is shown and the row has no
            // click target.
            if (showBankerButton) {
                BankerIconContent(
                    modifier = Modifier.clickable { onBankerToggled() },
                    selected = bankerSelected
                )
            }
        }
    }
}
