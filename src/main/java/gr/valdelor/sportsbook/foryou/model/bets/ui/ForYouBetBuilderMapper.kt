/*
 * Turns one event carrying a bet-builder promo market into a card model for the For You list. map
 * reads the first promo market and builds four things from it: the bet-builder selection with
 * formatted odds, the add-to-betslip analytics event, the detail rows for each line and the
 * show-event analytics. It then packs them with event data and the click handlers the caller
 * supplies.
 */
package gr.valdelor.sportsbook.foryou.model.bets.ui

import androidx.camera.core.imagecapture.b0
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.betbuilder.model.BetDetailUiModel
import com.selrinix.sportsbook.model.selection.BetBuilderSelectionsData
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.utils.format.odds.OddsFormatter3
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent
import gr.valdelor.sportsbook.foryou.presentation.ForYouBetsSelectionHandler
import gr.valdelor.sportsbook.foryou.presentation.ViewMoreBetBuilderHandler
import gr.valdelor.sportsbook.foryou.presentation.EventClickHandler
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.hottab.ParticipantFlagUiModel

class ForYouBetBuilderMapper(
    private val dateFormatHelper: RelativeDateFormatter,
    private val oddFormatter: OddsFormatter3,
    private val localConfiguration: TerritoryManager,
    betBuilderLinesMapper: b0
) {

    fun map(
        event: EventDto,
        position: String,
        splitTest: String?,
        splitTestModel: String?,
        onEventClicked: EventClickHandler,
        onSelectionClicked: ForYouBetsSelectionHandler,
        onViewMoreBetBuilderClicked: ViewMoreBetBuilderHandler
    ): ForYouBetBuilderUiModel {

        // Only the first promo market is read; when promoMarkets is null or empty, promo and combo
        // are null and the values below fall back to defaults such as 0, 0.0, an empty list or
        // null.
        val promo = event.promoMarkets?.firstOrNull()
        val combo = promo?.getMatchComboSelection()

        // Bet-builder data exists only when a combo selection exists; its selection ids come from
        // splitting the combo id with splitCsv.
        val selectionsData = combo?.let { tmp ->
            BetBuilderSelectionsData(
                id = tmp.id,
                eventId = tmp.eventId,
                name = tmp.name,
                price = tmp.price,
                selectionIds = SelectionUiData.SelectionTextUtils.splitCsv(tmp.id)
            )
        }
        // The selection is built even without a combo, with event id 0 and price 0.0; a
        // non-numeric event id such as "abc" also becomes 0. Odds use the cached thresholdOdd, or
        // 1 when no configuration is cached.
        val selectionUiData = SelectionUiData(
            eventId = combo?.eventId?.toLongOrNull() ?: 0L,
            price = combo?.price ?: 0.0,
            formattedPrice =  SelectionUiData.SelectionTextUtils.formatOdds(
                combo?.price ?: 0.0,
                localConfiguration.getCachedConfiguration()?.thresholdOdd ?: 1f,
                oddFormatter::formatOdds
            ),
            isBetBuilder = true,
            betBuilderData = selectionsData
        )

        // The market text joins the non-blank market names of the promo lines with ", " when there
        // are at least two, e.g. "Goals, Corners". Otherwise it is the first line's market name,
        // so names ["", "Goals"] give "" rather than "Goals".
        val analytics = BettingActivityEvent.Builder.create(
            BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_FOR_YOU.eventLabel,
            event.sportId,
            promo?.title,
            promo?.getSubtitle()
                ?.mapNotNull { mkt -> mkt.getMarketName()?.takeIf { it.isNotBlank() } }
                ?.takeIf { list -> list.size > 1 }
                ?.joinToString(", ")
                ?: promo?.getSubtitle().orEmpty().firstOrNull()?.getMarketName().orEmpty(),
            promo?.getMatchComboSelection()?.name,
            AnalyticsPageType.FOR_YOU.fragmentName,
            eventLabel = "Bets for you",
            eventCategory = joinNonBlank(event.regionName, event.leagueDescription),
            eventId = promo?.getEventId(),
            leagueId = event.leagueId,
            selectionId = promo?.getMatchComboSelection()?.id,
            isEventLive = event.isLiveNow,
            marketId = promo?.getMatchComboSelection()?.marketId,
            isBetBuilder = true,
            ecommerceLabel = event.leagueName,
            eventPosition = position,
            abTestGroup = splitTest,
            splitTestModel = splitTestModel,
        )

        // Gives one detail row per promo line. The third argument is true only for the final row,
        // so with three lines only index 2 is flagged; no promo gives no rows.
        val lineDetails = promo?.getSubtitle().orEmpty()
        val betBuilderLineItems = lineDetails.mapIndexed { index, detail ->
            BetDetailUiModel(detail.getMarketName(), detail.getSelectionName(), index == lineDetails.size - 1)
        }

        // Show-event analytics reuse the position, split-test values, category and market id of
        // the betslip event; the event id becomes an empty string when there is no promo.
        val viewMoreAnalytics = ForYouViewModelEvent.ShowEvent(
            event.sportId,
            event.leagueId,
            promo?.getEventId() ?: "",
            promo?.title,
            event.leagueName,
            splitTest,
            splitTestModel,
            position,
            joinNonBlank(event.regionName, event.leagueDescription),
            promo?.getMatchComboSelection()?.marketId,
            event.isLiveNow,
            isBetBuilder = true
        )


        // Home and away names come from the first and second participants, each empty when that
        // participant is missing, so a one-participant event gets an empty away name.
        return ForYouBetBuilderUiModel(
            sportId = event.sportId,
            sportDrawable = SportIcons.getUnselectedLightSportIcon(event.sportId),
            leagueId = event.leagueId,
            date = dateFormatHelper.formatShortDateNoYearShortTime(event.startTime),
            homeParticipant = event.participants.getOrNull(0)?.name.orEmpty(),
            awayParticipant = event.participants.getOrNull(1)?.name.orEmpty(),
            participantFlags = getMapItemsInfo(event.participants, event),
            selectionUiData = selectionUiData,
            showAmericanAt = event.isReversed,
            details = betBuilderLineItems,
            bettingActivityEvent = analytics,
            showEventEffect = viewMoreAnalytics,
            onEventClicked = onEventClicked,
            onSelectionClicked = onSelectionClicked,
            onViewMoreBetBuilderClicked = onViewMoreBetBuilderClicked
        )
    }

    /**
     * One flag model per participant in list order, pairing its participantId, or an empty string
     * when it is null, with the event's league id.
     */
    private fun getMapItemsInfo(participantInfo: List<ParticipantDto>, eventDto: EventDto) =
        participantInfo.map { ParticipantFlagUiModel(it.participantId ?: "", eventDto.leagueId) }

    // Joins both values with " - ", or returns null when either is missing or blank.
    fun joinNonBlank(first: String?, second: String?): String? =
        listOf(first, second).takeIf { it.all { v -> !v.isNullOrBlank() } }?.joinToString(" - ")

}
