/*
 * Loads recommended bets for a segment and exposes them as a segment UI state for a recycler list.
 * updateSegment fetches the data, turns each returned event into either a single-selection card or
 * a bet builder card, logs an analytics event for any recommended combo selections, and stores the
 * outcome in a private state flow. That flow is combined with the assets flow and mapped into
 * SegmentUiState, adding optional title and opt-out rows and marking cards whose bet slip
 * selection is loading. getState hands out the mapped flow, so it emits only what updateSegment
 * has written, starting with Loading.
 */
package gr.valdelor.sportsbook.foryou.presentation.bets

import com.android.volley.VolleyError
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.helpers.BetSlip
import com.selrinix.sportsbook.league.LeagueIconImageSource
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.utils.format.odds.OddsFormatter3
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.analytics.hubfragment.HubFragmentAnalytics
import common.helpers.assets.AssetsRepo
import common.helpers.AnalyticsEventListener
import common.helpers.LocalConfiguration
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.foryou.model.bets.presentation.ForYouBetsState
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetBuilderMapper
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsListUiModel
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsUiModel
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent
import gr.valdelor.sportsbook.foryou.presentation.EventClickHandler
import gr.valdelor.sportsbook.foryou.presentation.ForYouBetsSelectionHandler
import gr.valdelor.sportsbook.foryou.presentation.ViewMoreBetBuilderHandler
import gr.valdelor.sportsbook.foryou.presentation.ViewMoreClickHandler
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.live.danae.helpers.LineupsLayoutBuilderHelper
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.segments.SegmentStateRepository
import gr.valdelor.sportsbook.segments.model.presentation.SegmentUiState
import kotlin.text.s
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ForYouBetsUseCase @AssistedInject constructor(
    private val localConfiguration: LocalConfiguration,
    private val networkServiceController: SportsbookApi,
    private val dateFormatHelper: RelativeDateFormatter,
    private val oddsFormatter: OddsFormatter3,
    private val analyticsEngine: AnalyticsEventListener,
    private val forYouBetBuilderMapper: ForYouBetBuilderMapper,
    optOutUserMapper: OptOutUserMapper,
    forYouBetsTitleMapper: ForYouBetsTitleMapper,
    betSlip: BetSlip,
    assetsRepo: AssetsRepo,
    @Assisted
    private val onSelectionClicked: ForYouBetsSelectionHandler,
    @Assisted
    private val onEventClicked: EventClickHandler,
    @Assisted
    val onViewMoreClicked: ViewMoreClickHandler,
    @Assisted
    private val onViewMoreBetBuilderCardClicked: ViewMoreBetBuilderHandler
) : SegmentStateRepository<RecyclerItemDiff> {

    /**
     * Dagger supplies the four click handlers here and every other dependency itself; the
     * parameters are matched by type, so their order may differ from the constructor's.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            onEventClicked: EventClickHandler,
            onSelectionClicked: ForYouBetsSelectionHandler,
            onViewMoreClicked: ViewMoreClickHandler,
            onViewMoreBetBuilderCardClicked: ViewMoreBetBuilderHandler
        ): ForYouBetsUseCase
    }

    /**
     * Written only by updateSegment; the Loading start value means collectors see a loading
     * segment before any request has run.
     */
    private val stateFlow =
        MutableStateFlow<ForYouBetsState>(ForYouBetsState.Loading)

    /**
     * Re-emits whenever either the fetched state or the assets change, so text and cash-out icons
     * follow asset updates without a new request.
     */
    private val uiModelsState = combine(stateFlow, assetsRepo.assetsFlow) { betOffers, assets ->
        when (betOffers) {
            is ForYouBetsState.Error -> {
                // Error text comes from the current assets, so the message follows the loaded
                // asset set.
                betOffers.asSegmentState(assets.text)
            }

            ForYouBetsState.Loading -> SegmentUiState.Loading.INSTANCE

            is ForYouBetsState.Success -> {
                // Both the flag and a non-null text are needed; the non-null assertion below
                // relies on this check.
                val optedOut = betOffers.optOut && betOffers.optOutText != null
                SegmentUiState.Success(
                    buildList {
                        // The title row goes first, and only when the user opted out or the data
                        // is a fallback.
                        if (optedOut || betOffers.isFallback) add(forYouBetsTitleMapper.map(betOffers))

                        if (optedOut) {
                            add(
                                optOutUserMapper.map(
                                    betOffers.optOutText!!,
                                    betOffers.settingsUrl,
                                    onViewMoreClicked
                                )
                            )
                        }

                        // Only ForYouBetsUiModel cards get the cash-out asset and loading flag;
                        // bet builder and other models are added unchanged.
                        betOffers.uiModelsList.listOfUiModels.forEach { uiModel ->
                            if (uiModel is ForYouBetsUiModel)
                                add(
                                    uiModel.copy(
                                        cashOutAsset = assets.cashOut.smallLight,
                                        isSelectionLoading = (betSlipSelections.value[uiModel.eventId]?.selectionId == uiModel.selectionId && betSlipSelections.value[uiModel.eventId]?.isSelectionLoading == true)
                                    )
                                ) else
                                add(uiModel)
                        }
                    }
                )
            }

            // Each of these states hides the segment entirely rather than showing an empty list.
            ForYouBetsState.Updating,
            ForYouBetsState.Empty,
            ForYouBetsState.NoDataAvailable,
            ForYouBetsState.DeviceOffline,
            ForYouBetsState.Disabled -> SegmentUiState.Hide
        }
    }

    /**
     * Reads betSlipSelections only when a value is mapped, so the property declared further down
     * is already set by then.
     */
    private val state =
        uiModelsState.map { uiModel ->

            uiModel.mapSuccess {
                // Collects the selection ids currently in the bet slip, one per entry in the map,
                // for updatedBetSlip to apply to the success list.
                val sidsList = betSlipSelections.value.map { it.value.selectionId }.toTypedArray()
                updatedBetSlip(sidsList, it)
            }
        }

    override suspend fun updateSegment(segmentType: String, segmentId: String) {
        // Resetting to Loading first makes the segment show loading for the whole request,
        // including on a refresh.
        stateFlow.value = ForYouBetsState.Loading
        when (val result = networkServiceController.getForYouBets(segmentId, 0, segmentType)) {
            is ResultState.ErrorState -> {
                val cause = result.exception
                // Status code is known only for a Volley error that carries a network response;
                // any other failure gives a null code.
                val errorCode = ((cause as? VolleyError)?.networkResponse?.statusCode)
                stateFlow.value =  ForYouBetsState.Error(cause, errorCode)
            }

            is ResultState.SuccessState -> {
                val response = result.data
                val apiEvents = response?.getMyBetsEvents()
                // A null response or a null event list becomes an Error; an empty event list
                // passes on and yields a Success with no cards.
                if (response == null || apiEvents == null) {
                    stateFlow.value =
                        ForYouBetsState.Error(Exception("Empty response"), null)
                    return
                }

                // Per event, the promo markets' combo selection ids are joined with commas, and
                // the events are joined with semicolons. Events with two ids 11 and 12 and one id
                // 21 give "11,12;21". Events whose promoMarkets is null are dropped, and if no
                // event has promo markets the result is null.
                val recommendedSelections =
                    apiEvents.mapNotNull { it.promoMarkets?.mapNotNull { FOALSelectionId -> FOALSelectionId.getMatchComboSelection()?.id }?.joinToString(",") }
                        .takeIf { it.isNotEmpty() }?.joinToString(";")

                // The recommendation analytics event is sent only when recommendedSelections is
                // non-null, once per successful load.
                recommendedSelections?.let { idsList ->
                    val betsfEvent = HubFragmentAnalytics()
                    betsfEvent.eventName = "ForYou"
                    betsfEvent.eventCategory =
                        BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_FOR_YOU.eventLabel
                    betsfEvent.eventPageName = AnalyticsPageType.FOR_YOU.fragmentName
                    betsfEvent.headerTitle = "Bets for you"
                    betsfEvent.recommendedSelectionIds =
                        s.J(500, idsList)
                    betsfEvent.abTestGroup = response.getGroupName()
                    betsfEvent.model = response.getModelName()
                    analyticsEngine.onEvent(betsfEvent)
                }

                // Built once per response and shared through the Success state.
                val viewMoreClickEvent =
                    ForYouViewModelEvent.ViewMoreBets(
                        response.getGroupName(),
                        response.getModelName()
                    )
                // Index comes from the full event list, so a dropped event still uses its
                // position. If the second event is dropped, the third card keeps position "3".
                val uiModels = apiEvents
                    .mapIndexedNotNull { index, event ->

                        val position = (index + 1).toString()
                        val abTestGroup = response.getGroupName()
                        val abTestModel = response.getModelName()

                        // Events without promo markets become single-selection cards, which may be
                        // null and so dropped. Events with promo markets go to the bet builder
                        // mapper.
                        if (event.promoMarkets.isNullOrEmpty()) {
                            mapEvent(
                                event,
                                position,
                                abTestGroup,
                                abTestModel
                            )
                        } else {
                            forYouBetBuilderMapper.map(
                                event,
                                position,
                                abTestGroup,
                                abTestModel,
                                onEventClicked,
                                onSelectionClicked,
                                onViewMoreBetBuilderCardClicked
                            )
                        }
                    }
                // Stores the cards with the response's preview-card limit and the flags and
                // settings URL that the Success branch above reads.
                stateFlow.value =
                    ForYouBetsState.Success(
                        ForYouBetsListUiModel(
                            uiModels,
                            response.getMaxNumberOfPreviewCards()
                        ),
                        response.getSp(),
                        response.getFallbackPopular(),
                        response.getSettingsUrl(),
                        viewMoreClickEvent
                    )
            }
        }
    }

    // Builds a single-selection card from the event's first market and its first selection;
    // null when the event id is not numeric or no such market/selection exists.
    private fun mapEvent(
        event: EventDto,
        position: String,
        abTestGroup: String?,
        abTestModel: String?
    ): ForYouBetsUiModel? {
        // A non-numeric event id drops the card, because the selection model needs a Long id.
        val eventId = event.eventId.toLongOrNull() ?: return null
        val market = event.markets?.firstOrNull()
        val selection = market?.selections?.firstOrNull()
        if (market == null || selection == null) return null

        val selectionId = selection.selectionId
        val marketName = market.name ?: ""
        // The full selection name is preferred, and the short name is used when it is blank.
        val selectionName = selection.fullName.ifBlank { selection.name }
        val sportIcon = SportIcons.getSportIcon(event.sportId)
        val eventClick = ForYouViewModelEvent.EventClicked(
            event.sportId,
            event.leagueId,
            event.eventId,
            event.eventName,
            event.leagueName,
            abTestGroup,
            abTestModel,
            position,
            null,
            null,
            null,
            null
        )
        val analyticsEvent = BettingActivityEvent.create(
            BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_FOR_YOU.eventLabel,
            event.sportId,
            event.eventName,
            marketName,
            selectionName,
            AnalyticsPageType.FOR_YOU.fragmentName,
            null,
            null,
            null,
            null,
            "Bets for you",
            event.leagueName,
            null,
            null,
            position,
            event.eventId,
            selectionId,
            abTestGroup,
            abTestModel,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
        // The threshold odd falls back to 1.0 when no casino configuration is present. The
        // selection counts as suspended if either the event or the market is.
        val selectionModel = LineupsLayoutBuilderHelper.createSelectionModel(
            selection,
            market,
            eventId,
            event.eventName,
            event.isLiveNow ?: false,
            event.participants,
            localConfiguration.getCommonSbCasinoConfiguration()?.thresholdOdd ?: 1.0f,
            event.isSuspended || market.isSuspended,
            oddsFormatter
        )
        // Participant names come from the first two entries, and an empty string is used when
        // either is missing.
        return ForYouBetsUiModel(
            sportIcon,
            event.leagueId,
            event.regionId ?: "",
            event.regionFlagUrl,
            dateFormatHelper.formatStartTime(event.startTime),
            event.participants.getOrNull(0)?.name ?: "",
            event.participants.getOrNull(1)?.name ?: "",
            marketName,
            selectionName,
            selectionModel,
            event.isReversed,
            null,
            event.betsForYouSportAsset,
            LeagueIconImageSource(null, null, null),
            analyticsEvent,
            eventClick,
            onEventClicked,
            onSelectionClicked
        )
    }

    /**
     * A map keyed by event id, read through value by both flows above at emission time rather than
     * collected.
     */
    private val betSlipSelections = betSlip.observeSelections()

    /**
     * Emits the combined state after updatedBetSlip is applied to the success list; non-success
     * states pass through mapSuccess.
     */
    override fun getState(): Flow<SegmentUiState<RecyclerItemDiff>> = state

}
