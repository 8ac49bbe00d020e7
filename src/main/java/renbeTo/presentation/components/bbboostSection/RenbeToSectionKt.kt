/*
 * Renders an offer section as one padded column: a description, a payables heading, then each
 * market's optional title and event tiles, and finally a rules heading with the rule list. Bet
 * clicks from any tile are passed to the caller's callback together with the market that owns the
 * tile. This lets one handler serve every market. The caller's modifier styles only the outer
 * column.
 */
package renbeTo.presentation.components.bbboostSection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbBetUiModel
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventUiModel
import com.selrinix.rewards.sportsbook.ui.events.SbEventTileList
import com.selrinix.rewards.sportsbook.ui.events.SbOfferEventTileTags
import com.selrinix.rewards.sportsbook.ui.rules.RuleList
import renbeTo.presentation.models.RenbeToItem
import renbeTo.presentation.models.RenbeToMarket

/**
 * These tags go to every SbEventTileList in this section, so tiles from all markets share the same
 * tag strings rather than having per-market ones.
 */
val eventTileTags = SbOfferEventTileTags(
    tileTag = "bbboost_event_tile",
    tileIconTag = "bbboost_event_tile_icon",
    tileContestantsTag = "bbboost_event_tile_contestants",
)

@Composable
fun RenbeToOffer(
    renbeToItem: RenbeToItem,
    onSbEventClick: (RenbeToMarket, SbEventUiModel, SbBetUiModel) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.padding(KdsTheme.mdp.j),
    ) {
        Text(
            text = stringResource(R.string.bbboost__offer_accordion_description),
            modifier = Modifier.padding(bottom = KdsTheme.mdp.j),
            style = KdsTheme.typography.e.b,
            color = KdsTheme.colorScheme.text.s.b,
        )

        Text(
            text = stringResource(R.string.bbboost__offer_payables_title),
            modifier = Modifier.padding(bottom = KdsTheme.mdp.f),
            style = KdsTheme.typography.f.d,
            color = KdsTheme.colorScheme.text.s.a,
        )

        // Markets render in list order; an empty events list leaves the payables heading with
        // nothing beneath it.
        renbeToItem.events.forEach { market ->
            if (market.title.isNotEmpty()) {
                Text(
                    text = market.title,
                    modifier = Modifier.padding(top = KdsTheme.mdp.h, bottom = KdsTheme.mdp.d),
                    style = KdsTheme.typography.e.b,
                    color = KdsTheme.colorScheme.text.s.b,
                )
            }

            SbEventTileList(
                sbEvents = market.sbEvents,
                tags = eventTileTags,
                onBetClick = { sbEventUiModel, sbToggledBetUiModel ->
                    onSbEventClick.invoke(
                        market, sbEventUiModel, sbToggledBetUiModel
                    )
                },
            )
        }

        // RULES
        Text(
            modifier =
                Modifier.padding(
                    top = KdsTheme.mdp.l,
                    bottom = KdsTheme.mdp.c,
                ),
            text = stringResource(R.string.bbboost__offer_rules),
            style = KdsTheme.typography.f.d,
            color = KdsTheme.colorScheme.text.s.a,
        )
        // fillMaxWidth makes the rule list span the column's full width.
        RuleList(
            rules = renbeToItem.rules,
            modifier = Modifier
                .fillMaxWidth(),
        )
    }
}
