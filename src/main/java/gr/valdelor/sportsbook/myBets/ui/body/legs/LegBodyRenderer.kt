/*
 * Draws one bet leg as a rounded, bordered card in Compose. It starts with a header strip showing
 * the description, item count, result icon, odds and banker marker, then adds a divider and a row
 * for each leg item. For each item, the stream and pitch event sets are checked by event id. The
 * result is a remembered StreamPitchUiData whose callbacks close over the leg and the item. The
 * item's comboLegType then selects renderSimpleLeg or renderBetBuilderLeg. User actions go back
 * out through BetCardDataProviders and the onLegItemClicked and onStatsClicked parameters.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.model.SelectionOfferUiModel
import com.selrinix.sportsbook.betting_common.presentation.leg.BankerIcon
import com.selrinix.sportsbook.betting_common.presentation.leg.BettingOddsFillColors
import com.selrinix.sportsbook.betting_common.presentation.leg.OddsCell
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.models.BetLeg
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.myBets.models.BetLegType
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.StreamPitchUiData

/**
 * The header is drawn for every leg, whatever its type, so simple and bet builder legs also get
 * the description, count and odds strip. When footerFactory or extraContent is null, the matching
 * StreamPitchUiData action invokes nothing.
 */
@Composable
fun renderLeg(
    leg: BetLeg,
    betType: String,
    betTypeOverride: String?,
    isVirtual: Boolean,
    isLive: Boolean,
    showInfo: Boolean,
    onLegItemClicked: (BetLegItem) -> Unit,
    onStatsClicked: (String, String, Int) -> Unit,
    betCardDataProviders: BetCardDataProviders,
    pitchViewFactory: @Composable () -> Unit,
    streamViewFactory: @Composable () -> Unit,
    onStreamRelease: () -> Unit,
    modifier: Modifier = Modifier,
    footerFactory: ((BetLeg, BetLegItem, String, Boolean) -> Unit)?,
    extraContent: ((BetLeg, BetLegItem, String) -> Unit)?,
) {
    // One shape is shared by clip, background and border, so all three follow the same corners,
    // and clip keeps children from drawing past them.
    val shape = RoundedCornerShape(KdsTheme.radius.medium)

    // Padding comes before clip, so it stays outside the card. There is start, top and end padding
    // but no bottom padding, so stacked legs are separated only by each card's top padding.
    Column(
        modifier = modifier
            .padding(start = KdsTheme.spacing.small, top = KdsTheme.spacing.small, end = KdsTheme.spacing.small)
            .clip(shape)
            .background(KdsTheme.colors.background.surface.primary.color, shape)
            .border(1.dp, KdsTheme.colors.border.subtle.color, shape)
    ) {
        // selectionCount is the number of leg items, not selections. For example, a leg with three
        // items, one of them a bet builder with four selections, shows 3. A null result icon hides
        // the icon.
        renderSuperkombiHeader(
            description = leg.description,
            selectionCount = leg.legItems.size,
            resultIcon = leg.result?.icon,
            odds = leg.oddsFormatted,
            isBanker = leg.banker,
        )

        // Both providers are called on every composition of the card, not remembered, and each
        // item is then looked up in their results with the in operator.
        val eventsWithPitches = betCardDataProviders.eventsWithPitchesProvider()
        val eventsWithStreams = betCardDataProviders.eventsWithStreamsProvider()

        // The divider is emitted before each item, so the first item is separated from the header
        // and no divider trails the last one. Superkombi items and simple items skipped for
        // lacking a selection still leave their divider behind.
        leg.legItems.forEach { legItem ->
            HorizontalDivider(color = KdsTheme.colors.border.divider.color)

            val eventId = legItem.eventId
            val settlementReasons = legItem.settlementReasons
            val sport = legItem.sport
            val leagueId = legItem.leagueId
            val selections = legItem.selections

            // The lambda is recreated only when eventId changes. While the id stays the same, it
            // reports the legItem captured when it was first built.
            val onEventClick = remember(eventId) { { betCardDataProviders.onEventLinkClicked(legItem) } }

            // Keyed on leg.id, eventId, sport.id and the stream and pitch flags, so an event added
            // to or removed from the provider sets later updates hasStream and hasPitch.
            val hasStream = eventId in eventsWithStreams
            val hasPitch = eventId in eventsWithPitches
            val streamPitchData = remember(leg.id, eventId, sport.id, hasStream, hasPitch) {
                StreamPitchUiData(
                    hasStream = hasStream,
                    hasPitch = hasPitch,
                    onPitchClick = { betCardDataProviders.onPitchClicked(leg, legItem) },
                    onStreamClick = { betCardDataProviders.onStreamClicked(leg, legItem) },
                    onFooterAction = { isExpanded: Boolean ->
                        footerFactory?.invoke(leg, legItem, betType, isExpanded)
                    },
                    onExtraAction = { extraContent?.invoke(leg, legItem, betType) },
                    onStreamRelease = onStreamRelease,
                    pitchViewFactory = pitchViewFactory,
                    streamViewFactory = streamViewFactory,
                )
            }

            // Only the three types handled here produce output. Each branch builds its callbacks
            // with remember, keyed separately from streamPitchData.
            when (legItem.comboLegType) {
                BetLegType.SIMPLE -> {
                    // A simple leg without a selection is skipped; the remaining items still render.
                    val selection = selections.firstOrNull() ?: return@forEach
                    // Keyed on the selection, so the click always reports the displayed selection.
                    val onSelectionClick = remember(selection) { { betCardDataProviders.onSelectionClicked(selection) } }
                    // The offer model is rebuilt from the selection's offer id, offer types and
                    // active flag on every composition.
                    val offer = SelectionOfferUiModel(
                        selection.offerId,
                        selection.offerTypes,
                        selection.isOfferActive,
                    )
                    // liveScore is passed as a lambda rather than a value, so the provider is
                    // queried only when the renderer invokes it. It is rebuilt when the item or
                    // the providers instance changes.
                    val liveScore = remember(legItem, betCardDataProviders) {
                        { betCardDataProviders.liveScoreProvider(legItem) }
                    }
                    // This uses the card-level isLive flag, not the item's own isLiveEvent, which
                    // is passed separately.
                    val settlementInfo = SettlementInfoUiData(settlementReasons, isLive)
                    val onClick = remember(eventId) { { onLegItemClicked(legItem) } }
                    // The stats callback exists only for a positive leagueId. For example,
                    // leagueId 0 or -1 yields null, while 57 yields a lambda that reports the
                    // captured item's event, sport and league ids.
                    val onStats: (() -> Unit)? = remember(leagueId, eventId) {
                        if (leagueId > 0) ({ onStatsClicked(legItem.eventId, legItem.sport.id, legItem.leagueId) }) else null
                    }

                    // The arguments are positional, so their order must match renderSimpleLeg's
                    // parameter list. Several neighbours share a type, such as the Booleans, and a
                    // reordering there would pass them to the wrong parameter without a compile
                    // error.
                    renderSimpleLeg(
                        sport.id,
                        sport.icon,
                        selection.name,
                        legItem.settlementResult,
                        legItem.title,
                        legItem.scoreboard,
                        false,
                        legItem.isLiveEvent,
                        selection.marketName,
                        offer,
                        liveScore,
                        legItem.leagueName,
                        selection.offer,
                        legItem.eventName,
                        legItem.eventDate,
                        selection.isBoosted,
                        legItem.isFinished,
                        selection.isVoid,
                        settlementInfo,
                        selection.priceInfo,
                        selection.isCashedOut,
                        selection.isCancelled,
                        isVirtual,
                        streamPitchData,
                        onClick,
                        onStats,
                        onEventClick,
                        onSelectionClick,
                        null,
                        null,
                    )
                }

                BetLegType.BET_BUILDER -> {
                    // The override is used only when it is non-null and not blank. For example,
                    // null, "" or "  " all fall back to the bet builder title resource.
                    val betBuilderTitle = betTypeOverride?.takeIf { it.isNotBlank() }
                        ?: stringResource(R.string.bet_builder___title)

                    // Unlike the simple branch, an item with no selections is not skipped here. It
                    // still renders, with both flags below false because any on an empty list is
                    // false.
                    val builderSelections = BetBuilderSelectionsUiData(selections)
                    // One boosted or void selection is enough to mark the whole builder. For
                    // example, two selections with only one boosted give true.
                    val hasBoostedSelection = selections.any { it.isBoosted }
                    val hasVoidSelection = selections.any { it.isVoid }
                    val settlementInfo = SettlementInfoUiData(settlementReasons, isLive)
                    val onClick = remember(eventId) { { onLegItemClicked(legItem) } }
                    val onStats: (() -> Unit)? = remember(leagueId, eventId) {
                        if (leagueId > 0) ({ onStatsClicked(legItem.eventId, legItem.sport.id, legItem.leagueId) }) else null
                    }
                    // The details provider is forwarded as it is, without a remember wrapper.
                    val eventDetailsProvider = betCardDataProviders.eventDetailsProvider
                    val liveScore = remember(legItem, betCardDataProviders) {
                        { betCardDataProviders.liveScoreProvider(legItem) }
                    }

                    // This renderer also receives showInfo and isLive, which the simple path does
                    // not get. Its arguments are positional too, so they must stay in the order of
                    // its parameter list.
                    renderBetBuilderLeg(
                        sport.id,
                        sport.icon,
                        betBuilderTitle,
                        legItem.settlementResult,
                        legItem.title,
                        legItem.scoreboard,
                        false,
                        legItem.isLiveEvent,
                        liveScore,
                        legItem.leagueName,
                        builderSelections,
                        legItem.eventName,
                        legItem.eventDate,
                        hasBoostedSelection,
                        legItem.isFinished,
                        hasVoidSelection,
                        settlementInfo,
                        showInfo,
                        isVirtual,
                        isLive,
                        streamPitchData,
                        onClick,
                        onStats,
                        onEventClick,
                        eventDetailsProvider,
                        null,
                    )
                }

                BetLegType.SUPERKOMBI -> {
                    // Superkombi items have no per-item row; the header above covers them.
                }
            }
        }
    }
}

/**
 * Used by renderLeg for every leg, with the item count as selectionCount.
 */
@Composable
fun renderSuperkombiHeader(
    description: String,
    selectionCount: Int,
    resultIcon: Int?,
    odds: String,
    isBanker: Boolean,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth with SpaceBetween pushes the text cluster to the start and the odds cluster to
    // the end. Padding is applied before the width, so the secondary background spans the padded
    // area.
    Row(
        modifier = modifier
            .background(KdsTheme.colors.background.surface.secondary.color)
            .padding(horizontal = KdsTheme.spacing.medium, vertical = KdsTheme.spacing.small)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label is the formatted group string followed by the count in parentheses.
            // selectionCount both chooses the plural form and fills it in. For example, 3 gives
            // the group text then the plural text for 3. Long text is cut to two lines with an
            // ellipsis.
            Text(
                text = "${stringResource(R.string.betslip___header_superkombi_group, description)} (${
                    pluralStringResource(R.plurals.betslip___header_superkombi_selections, selectionCount, selectionCount)
                })",
                color = KdsTheme.colors.text.secondary.color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = KdsTheme.typography.label.medium,
            )
            // The icon is drawn only for a non-null resource id, at the default bets icon size,
            // and has no content description.
            if (resultIcon != null) {
                Image(
                    painter = painterResource(resultIcon),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.bets_icon_default_size)),
                )
            }
        }

        // The odds cell always uses the static neutral fill, whatever the result. The banker icon
        // follows it only when isBanker is true.
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OddsCell(
                odds = odds,
                fillColors = BettingOddsFillColors.Static.Neutral,
            )
            if (isBanker) {
                BankerIcon()
            }
        }
    }
}
