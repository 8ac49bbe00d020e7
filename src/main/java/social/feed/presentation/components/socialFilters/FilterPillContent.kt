/*
 * Lays out the inside of a filter pill as a row: an optional icon chosen from the filter key and
 * the selection state, followed by the filter name. Each of the five listed keys maps to a pair of
 * drawables, one for the selected state and one for the unselected state. Any other key shows only
 * the text. The icons have no content description, so the text is the only label given for
 * accessibility.
 */
package social.feed.presentation.components.socialFilters

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.config.domain.models.feedConfig.FilterConfigModel

/**
 * Public, unlike FeedFilterPill, which is internal.
 */
@Composable
 fun FilterPillContent(
    config: FilterConfigModel,
    selected: Boolean
) {
    // spacedBy adds a gap only between children, so a pill without an icon gets no leading gap
    // before its text.
    Row(
        horizontalArrangement = Arrangement.spacedBy(
            KdsTheme.getSemanticsLocal().d
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // There is no else branch, and keys must match exactly, case included. For example,
        // "openBets" or "" draws no icon, and only the name is shown.
        when (config.key) {
            "BetAnalysis" ->
                Image(
                    painter = painterResource(
                        if (selected) {
                            R.drawable.ic_social_filter_bet_analysis_selected
                        } else {
                            R.drawable.ic_social_filter_bet_analysis
                        }
                    ),
                    contentDescription = null
                )

            "OpenBets" ->
                Image(
                    painter = painterResource(
                        if (selected) {
                            R.drawable.ic_social_filter_open_bet_selected
                        } else {
                            R.drawable.ic_social_filter_open_bet
                        }
                    ),
                    contentDescription = null
                )

            "SettledBets" ->
                Image(
                    painter = painterResource(
                        if (selected) {
                            R.drawable.ic_social_filter_settled_bet_selected
                        } else {
                            R.drawable.ic_social_filter_settled_bet
                        }
                    ),
                    contentDescription = null
                )
            "RenlaFen" ->
                Image(
                    painter = painterResource(
                        if (selected) {
                            R.drawable.ic_social_filter_ai_cards_selected
                        } else {
                            R.drawable.ic_social_filter_ai_cards
                        }
                    ),
                    contentDescription = null
                )

            "CasinoWins" ->
                Image(
                    painter = painterResource(
                        if (selected) {
                            R.drawable.ic_social_filter_casino_selected
                        } else {
                            R.drawable.ic_social_filter_casino
                        }
                    ),
                    contentDescription = null
                )
        }
        // The text color and style are the same in both states; here, selection changes only the
        // icon.
        Text(
            text = config.name,
            color = KdsTheme.getColorScheme().o().e.a,
            style = KdsTheme.getSemanticsLocalB().c.textStyle
        )
    }
}
