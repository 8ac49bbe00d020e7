/*
 * Renders small bet-status labels. The live odds label places the odds text, a small gap and a
 * tinted live icon in one vertically centred row. The settled label passes the status's text and
 * colours to StatusBadge.Badge. Each piece adds an OfferBetsStatusTestIds tag so UI tests can find
 * the odds text, the live icon and the settled badge.
 */
package common.composables.bets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.models.bets.SettledBetStatus

object BetStatusLabels {

    @Composable
    fun LiveOddsLabel(odds: String, modifier: Modifier = Modifier) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OddsText(
                odds = odds,
            )
            // The gap and the icon size both come from theme spacing tokens rather than fixed dp
            // values, so they change with the theme.
            Spacer(modifier = Modifier.width(KdsTheme.semantics.spacingX1))
            Icon(
                painter = painterResource(id = R.drawable.ic_gold_thunder),
                contentDescription = stringResource(id = R.string.bets___live_filter),
                modifier = Modifier
                    .size(KdsTheme.semantics.spacingX2)
                    .testTag(OfferBetsStatusTestIds.LIVE_ICON.value),
                tint = KdsTheme.colorScheme.palette().liveIcon.color,
            )
        }
    }

    @Composable
    fun SettledStatusLabel(status: SettledBetStatus, modifier: Modifier = Modifier) {
        // The settled test tag is appended to the caller's modifier, so any size or padding the
        // caller passed is kept.
        StatusBadge.Badge(
            text = status.text,
            textColor = status.textColor,
            borderColor = status.borderColor,
            backgroundColor = status.backgroundColor,
            modifier = modifier.testTag(OfferBetsStatusTestIds.SETTLED_LABEL.value),
        )
    }

    @Composable
    fun OddsText(odds: String) {
        Text(
            text = odds,
            color = KdsTheme.colorScheme.text.odds.color,
            style = KdsTheme.semanticsLocalB.textStyles.userReactionDelegate,
            modifier = Modifier.testTag(OfferBetsStatusTestIds.ODDS.value),
        )
    }

    /**
     * Delegates unchanged to OddsText, so it gets the same colour, text style and odds test tag.
     */
    @Composable
    fun OddsTextBare(odds: String) {
        OddsText(odds = odds)
    }
}
