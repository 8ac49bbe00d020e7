/*
 * Draws the legs of one bet card as a vertical column, choosing how to draw each leg from its
 * type. SIMPLE legs show their first item and first selection through RenderBetLeg, and
 * BET_BUILDER legs show their first item with all its selections through BetLegCard. SUPERKOMBI
 * legs are passed whole to renderLeg. Click handlers and stream or pitch data are built from the
 * BetCardDataProviders and the caller's callbacks, with most of them remembered so recompositions
 * can reuse them. Dividers and a closing spacer are placed using each leg's index and type.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.model.SelectionOffers
import gr.valdelor.sportsbook.live.event.pitches.PitchData
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.models.BetLegType
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.myBets.models.state.StreamEventData
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.StreamPitchUiData

/**
 * Needs a BetCardLegCollection plus the callbacks for clicks, stats, stream and pitch toggles, and
 * the view factories for pitch and stream views; onSomething, onFooter and onRemove default to
 * no-ops.
 */
@Composable
fun BetLegs(
    legCollection: BetCardLegCollection,
    betType: String,
    betTypeName: String?,
    isExpanded: Boolean,
    isCompact: Boolean,
    showIncidents: Boolean,
    onLegItemClicked: (BetLegItem) -> Unit,
    onStatsClicked: (Int, String, String) -> Unit,
    betCardDataProviders: BetCardDataProviders,
    pitchViewFactory: (Context, PitchData) -> View,
    streamViewFactory: (Context, StreamEventData) -> View,
    modifier: Modifier = Modifier,
    onSomething: (String, String?, String?, String?) -> Unit = { _, _, _, _ -> },
    onFooter: (String, BetLegItem, String) -> Unit = { _, _, _ -> },
    onRemove: () -> Unit = {}
) {
    Column(modifier = modifier) {
        val legs = legCollection.legs

        // Both provider sets are read once per composition, before the loop, so every leg is
        // checked against the same sets; they are also remember keys below, so a set that is no
        // longer equal rebuilds the StreamPitchUiData of every leg.
        val eventsWithPitches = betCardDataProviders.eventsWithPitchesProvider()
        val eventsWithStreams = betCardDataProviders.eventsWithStreamsProvider()
        // The index is used only after the branch, to compare against legs.lastIndex when placing
        // dividers and the spacer.
        legs.forEachIndexed { index, comboLeg ->
            val legType = comboLeg.comboLegType
            val legItems = comboLeg.legItems
            when (legType) {
                BetLegType.SIMPLE -> {
                    // A SIMPLE leg with no items or no selection is skipped, along with its
                    // divider; later legs are still rendered.
                    val item = legItems.firstOrNull() ?: return@forEachIndexed
                    // Only the first item and its first selection are drawn for a SIMPLE leg; any
                    // further items or selections in it are not shown here.
                    val selection = item.selections.firstOrNull() ?: return@forEachIndexed

                    // Remembered per event id, so the same closure is reused across recompositions
                    // while the event id stays the same.
                    val onEventClick = remember(item.eventId) {
                        { betCardDataProviders.onEventClicked(item) }
                    }
                    // Remembered per selection id, in the same way as the event click above.
                    val onSelectionClick = remember(selection.id) {
                        { betCardDataProviders.onSelectionClicked(selection) }
                    }
                    // The stream and pitch flags are kept until the leg id, event id, header title
                    // or the stream or pitch sets change.
                    val streamPitchUiData = remember(comboLeg.id, item.eventId, item.header.title, eventsWithStreams, eventsWithPitches) {
                        // The two flags are membership tests of the item's event id in the stream
                        // and pitch sets, e.g. an event id found only in eventsWithPitches gives
                        // false for stream and true for pitch.
                        StreamPitchUiData(
                            eventsWithStreams.contains(item.eventId),
                            eventsWithPitches.contains(item.eventId),
                            { betCardDataProviders.onStreamToggled(comboLeg, item) },
                            { betCardDataProviders.onPitchToggled(comboLeg, item) },
                            { onSomething(betType, comboLeg.id, item.eventId, item.eventName) },
                            { onFooter(comboLeg.id, item, betType) },
                            onRemove,
                            pitchViewFactory,
                            streamViewFactory
                        )
                    }
                    // Virtual sports selections carry their own display names
                    val virtualSelection = selection.virtualSelection
                    // Built again on every composition from the selection's offer label, types and
                    // active flag; it is not remembered.
                    val offers = SelectionOffers(selection.offerLabel, selection.offerTypes, selection.isOfferActive)
                    // Pairs the item's incidents with the caller's showIncidents flag for the leg
                    // renderer.
                    val incidents = LegIncidentsUiState(item.incidents, showIncidents)
                    val onItemClick = remember(item.eventId) {
                        { onLegItemClicked.invoke(item) }
                    }
                    // Keyed on statsType, event id and event name. A statsType of zero or less
                    // yields null, meaning no stats action.
                    val onStatsClick: (() -> Unit)? = remember(item.statsType, item.eventId, item.eventName) {
                        if (item.statsType > 0) {
                            { onStatsClicked(item.statsType, item.eventId, item.eventName) }
                        } else {
                            null
                        }
                    }
                    // Keyed on the whole item and the providers, so a new closure is made whenever
                    // the item is not equal to the previous one.
                    val onInfoClick = remember(item, betCardDataProviders) {
                        { betCardDataProviders.onSettlementInfoClicked(item) }
                    }

                    // Arguments are positional except the last; the virtual selection's name and
                    // market name win when it is present, e.g. a virtualSelection with its own
                    // name shows that name, and a null one falls back to selection.name and
                    // selection.marketName.
                    RenderBetLeg(
                        item.header.title,
                        item.header.iconResId,
                        virtualSelection?.name ?: selection.name,
                        item.settlementResult,
                        item.eventName,
                        item.startTime,
                        comboLeg.isSettled,
                        item.isLive,
                        virtualSelection?.marketName ?: selection.marketName,
                        offers,
                        onInfoClick,
                        item.liveScore,
                        selection.odds,
                        item.leagueName,
                        item.matchClock,
                        selection.hasBoost,
                        item.hasLiveData,
                        selection.isResulted,
                        incidents,
                        selection.result,
                        selection.isVoid,
                        selection.isWinning,
                        isCompact,
                        streamPitchUiData,
                        onItemClick,
                        onStatsClick,
                        onEventClick,
                        onSelectionClick,
                        virtualSelection = virtualSelection
                    )
                }

                BetLegType.BET_BUILDER -> {
                    // As with SIMPLE, an empty BET_BUILDER leg is skipped; the legs after it are
                    // still drawn.
                    val item = legItems.firstOrNull() ?: return@forEachIndexed
                    // Unlike SIMPLE, every selection of the first item is used; an empty list
                    // still renders the card.
                    val selections = item.selections

                    val onEventClick = remember(item.eventId) {
                        { betCardDataProviders.onEventClicked(item) }
                    }
                    // Built the same way and with the same keys as the SIMPLE branch, so the
                    // stream and pitch flags come from the same sets.
                    val streamPitchUiData = remember(comboLeg.id, item.eventId, item.header.title, eventsWithStreams, eventsWithPitches) {
                        StreamPitchUiData(
                            eventsWithStreams.contains(item.eventId),
                            eventsWithPitches.contains(item.eventId),
                            { betCardDataProviders.onStreamToggled(comboLeg, item) },
                            { betCardDataProviders.onPitchToggled(comboLeg, item) },
                            { onSomething(betType, comboLeg.id, item.eventId, item.eventName) },
                            { onFooter(comboLeg.id, item, betType) },
                            onRemove,
                            pitchViewFactory,
                            streamViewFactory
                        )
                    }
                    // The caller's bet type name is used unless it is null or blank; null, "" or "
                    // " fall back to the string resource, while any name with visible text is
                    // kept.
                    val title = betTypeName?.takeUnless { it.isNullOrBlank() } ?: stringResource(R.string.bet_builder___title)
                    // True if at least one selection is boosted; an empty selection list gives
                    // false.
                    val hasBoostedSelection = selections.any { it.hasBoost }
                    // True as soon as any selection is resulted; an empty list gives false.
                    val hasResultedSelection = selections.any { it.isResulted }
                    val incidents = LegIncidentsUiState(item.incidents, showIncidents)
                    val onItemClick = remember(item.eventId) {
                        { onLegItemClicked.invoke(item) }
                    }
                    // Same rule as in SIMPLE: a statsType above zero gives a stats action,
                    // anything else gives null.
                    val onStatsClick: (() -> Unit)? = remember(item.statsType, item.eventId, item.eventName) {
                        if (item.statsType > 0) {
                            { onStatsClicked(item.statsType, item.eventId, item.eventName) }
                        } else {
                            null
                        }
                    }
                    // Passed straight through to BetLegCard; it is read from the providers on each
                    // composition.
                    val legStatusProvider = betCardDataProviders.legStatusProvider
                    val onInfoClick = remember(item, betCardDataProviders) {
                        { betCardDataProviders.onSettlementInfoClicked(item) }
                    }

                    // showIncidents reaches the card twice, once inside the incidents state and
                    // once as its own argument, next to isExpanded and isCompact.
                    BetLegCard(
                        item.header.title,
                        item.header.iconResId,
                        title,
                        item.settlementResult,
                        item.eventName,
                        item.startTime,
                        comboLeg.isSettled,
                        item.isLive,
                        onInfoClick,
                        item.liveScore,
                        BetBuilderSelectionsUiState(selections),
                        item.leagueName,
                        item.matchClock,
                        hasBoostedSelection,
                        item.hasLiveData,
                        hasResultedSelection,
                        incidents,
                        isExpanded,
                        isCompact,
                        showIncidents,
                        streamPitchUiData,
                        onItemClick,
                        onStatsClick,
                        onEventClick,
                        legStatusProvider
                    )
                }

                // No item or selection is pulled out here, so the first-item checks of the other
                // branches do not apply; renderLeg gets the whole leg and every callback,
                // including onSomething and onFooter.
                BetLegType.SUPERKOMBI -> {
                    renderLeg(
                        leg = comboLeg,
                        betType = betType,
                        betTypeName = betTypeName,
                        isCompact = isCompact,
                        showIncidents = showIncidents,
                        isExpanded = isExpanded,
                        onLegItemClicked = onLegItemClicked,
                        onStatsClicked = onStatsClicked,
                        betCardDataProviders = betCardDataProviders,
                        pitchViewFactory = pitchViewFactory,
                        streamViewFactory = streamViewFactory,
                        onRemove = onRemove,
                        onSomething = onSomething,
                        onFooter = onFooter
                    )
                }
            }

            // Divider between legs, except after the last leg and after superkombi legs
            if (index != legs.lastIndex && legType != BetLegType.SUPERKOMBI) {
                // A skipped SIMPLE or BET_BUILDER leg returns from the loop body before reaching
                // this line, so it gets no divider either.
                HorizontalDivider(color = KdsTheme.colors.divider.primary)
            }

            // Only a SUPERKOMBI leg in last place gets this spacer. For legs SIMPLE, SUPERKOMBI,
            // SIMPLE there is a divider after index 0, nothing after index 1 and nothing after
            // index 2. For legs SIMPLE, SUPERKOMBI there is a divider after index 0 and a medium
            // spacer after index 1.
            if (index == legs.lastIndex && legType == BetLegType.SUPERKOMBI) {
                Spacer(Modifier.height(KdsTheme.spacing.medium))
            }
        }
    }
}
