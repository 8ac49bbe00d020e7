/*
 * Loads one offer by id through the use case, turns the result into a RenbeToUiModel and publishes
 * it in RenbeToState with loading and error flags. UI events come in through handleEvent and go
 * out as one-shot RenbeToEffect values. fetchOffer runs once at creation when the id is non-empty,
 * and again each time loggedInFlow emits true. A page-view event is sent after each successful
 * load. Each analytics event gets a fresh RenbeToAnalytics, filled through the analytics mapper,
 * often from the renbeToUiModel currently held in state, and then handed to AnalyticsEngine.
 */
package renbeTo.presentation

import androidx.lifecycle.viewModelScope
import renbeTo.domain.usecases.RenbeToUseCase
import renbeTo.presentation.analytics.RenbeToAnalytics
import renbeTo.presentation.analytics.RenbeToAnalytics.EventAction
import renbeTo.presentation.analytics.RenbeToAnalytics.Keys
import renbeTo.presentation.analytics.RenbeToAnalyticsMapper
import renbeTo.presentation.mappers.RenbeToUiMapper
import renbeTo.presentation.models.RenbeToHowItWorkRuleUiModel
import renbeTo.presentation.models.RenbeToHowItWorkUiModel
import renbeTo.presentation.models.RenbeToItem
import renbeTo.presentation.models.RenbeToUiModel
import renbeTo.presentation.models.SbEventsGroupsUiModel
import com.selrinix.mvi.CoreViewModel
import com.selrinix.utils.Result2
import common.helpers.AnalyticsEngine
import common.helpers.SbCasinoUserHelper
import common.mappers.rewards.presentation.OfferRulesMapper
import common.mappers.rewards.presentation.ParticipatingEventsMapper
import common.mappers.rewards.presentation.RewardsOfferErrorMapper
import common.models.rewards.domain.error.MyDashboardErrorActionType
import common.models.rewards.domain.error.RewardsOfferError
import common.models.rewards.domain.offer.OfferActionModel
import common.models.rewards.presentation.SimilarOfferUiModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The offer id is supplied at creation through the assisted Factory, while every other dependency
 * is injected, so one view model instance serves exactly one offer.
 */
@HiltViewModel(assistedFactory = RenbeToViewModel.Factory::class)
class RenbeToViewModel @AssistedInject constructor(
    @Assisted private val offerId: String,
    private val getRenbeToOfferUseCase: RenbeToUseCase,
    private val renbeToUiMapper: RenbeToUiMapper,
    private val rewardsOfferErrorMapper: RewardsOfferErrorMapper,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val analyticsEngine: AnalyticsEngine,
    private val analyticsMapper: RenbeToAnalyticsMapper
) : CoreViewModel<RenbeToEvent, RenbeToState, RenbeToEffect>(initialState = RenbeToState()) {

    @AssistedFactory
    interface Factory {
        /**
         * The offerId passed here is fixed for the view model's lifetime and is the only key
         * fetchOffer sends to the use case.
         */
        fun create(offerId: String): RenbeToViewModel
    }

    init {
        // An empty id skips the initial request and goes straight to the GenericInner error with
        // loading switched off.
        if (offerId.isEmpty()) {
            updateState { copy(isLoading = false, error = RewardsOfferError.GenericInner) }
        } else {
            fetchOffer()
        }
        // This collector is started even when the id is empty, so a true from loggedInFlow still
        // calls fetchOffer with that same empty id.
        viewModelScope.launch {
            // Only true values refetch; false is ignored. fetchOffer launches its own coroutine,
            // so collectLatest cancelling this block on a new emission does not cancel a fetch
            // already started.
            sbCasinoUserHelper.loggedInFlow.collectLatest {
                if (it) {
                    fetchOffer()
                }
            }
        }
    }

    /**
     * Events that lead somewhere are turned into effects, and several event types also produce an
     * analytics event.
     */
    override suspend fun handleEvent(event: RenbeToEvent) {
        when (event) {
            is RenbeToEvent.Dismiss -> setEffect { RenbeToEffect.Dismiss }
            is RenbeToEvent.OnErrorActionClick -> {
                // RETRY reloads with the same offerId, which clears the error and sets loading
                // again; BACK and LOGIN only emit effects.
                when (event.errorType) {
                    MyDashboardErrorActionType.RETRY -> fetchOffer()
                    MyDashboardErrorActionType.BACK -> setEffect { RenbeToEffect.NavigateBack }
                    MyDashboardErrorActionType.LOGIN -> setEffect { RenbeToEffect.LoginRequested }
                }
            }

            is RenbeToEvent.NavigateBack -> setEffect { RenbeToEffect.NavigateBack }

            is RenbeToEvent.ShareClicked -> {
                // The share effect is emitted before tracking, so the UI reacts even if analytics
                // mapping fails afterwards.
                setEffect {
                    RenbeToEffect.ShareClicked(
                        event.offerTitle, event.shareUrl
                    )
                }

                // Tracking uses the model held in state, not data carried by the event, so it
                // reflects the last successful load.
                val model = analyticsMapper.mapUiModel(getState().renbeToUiModel)
                val analyticsModel = RenbeToAnalytics()
                analyticsModel.trackOfferAction(model, EventAction.CLICK_TO_SHARE.value)
                analyticsEngine.onEvent(analyticsModel)
            }

            is RenbeToEvent.OnSbEventClick -> {
                setEffect { RenbeToEffect.NavigateToSbEvent(event.event) }

                // The clicked event, its league, its boost and its position are combined with the
                // current offer model into one analytics model.
                val model = analyticsMapper.mapModel(
                    uiModel = getState().renbeToUiModel,
                    selectedBoost = event.boost,
                    event = event.event,
                    leagueName = event.leagueName,
                    position = event.position
                )
                val analyticsModel = RenbeToAnalytics()
                analyticsModel.trackOfferAction(model, EventAction.ITEM_CLICK.value)
                // These properties are added on top of what trackOfferAction sets. The section
                // name is always RenbeTo here.
                analyticsModel.properties.apply {
                    putString("event_label", model.eventLabel)
                    putString(Keys.ITEM_NAME.value, model.itemName)
                    putInteger(Keys.ITEM_POSITION.value, model.itemPosition)
                    putString(Keys.SECTION_NAME.value, "RenbeTo")
                    putString(Keys.SPORT_TYPE.value, model.sportType)
                    putString(Keys.EVENT_NAME.value, model.eventName)
                    putInteger(Keys.EVENT_POSITION.value, model.eventPosition)
                    // The league key is written only when the league name is non-empty, so events
                    // without a league carry no league property.
                    if (model.leagueName.isNotEmpty()) {
                        putString(Keys.LEAGUE.value, model.leagueName)
                    }
                    putString(Keys.REDIRECTION_URL.value, model.redirectionUrl)
                }
                analyticsEngine.onEvent(analyticsModel)
            }

            is RenbeToEvent.OnSimilarOfferClicked -> {
                // Login actions and offers without an action only get tracked
                when (val actionModel = event.offer.actionModel) {
                    is OfferActionModel.Navigate -> setEffect { RenbeToEffect.NavigateToOffer(actionModel) }
                    is OfferActionModel.NoAction -> Unit
                    is OfferActionModel.Participate -> setEffect { RenbeToEffect.ParticipateInOffer(actionModel) }
                    is OfferActionModel.Login -> Unit
                }

                // Similar-offer clicks are mapped from the clicked offer and its position, not
                // from the page's own offer model.
                val model =
                    analyticsMapper.mapOffer(event.offer, event.position)

                val analyticsModel = RenbeToAnalytics()
                analyticsModel.trackOfferAction(model, EventAction.OFFER_CLICK.value)
                analyticsModel.properties.apply {
                    putString(Keys.SECTION_NAME.value, "SimilarOffers")
                    putInteger(Keys.OFFER_POSITION.value, model.offerPosition)
                    // A blank reward type is left out rather than sent as an empty value.
                    if (model.offerRewardType.isNotBlank()) {
                        putString(Keys.REWARD_TYPE.value, model.offerRewardType)
                    }
                }
                analyticsEngine.onEvent(analyticsModel)
            }

            is RenbeToEvent.OnAccordionClicked -> {
                // Accordion toggles emit no effect and only send analytics, built from the current
                // offer model and the toggled boost.
                val model = analyticsMapper.mapModelAccordion(
                    uiModel = getState().renbeToUiModel,
                    selectedBoost = event.boost
                )

                val analyticsModel = RenbeToAnalytics()
                // isExpanded picks the action, so an accordion that opens is tracked as EXPAND and
                // one that closes as COLLAPSE.
                analyticsModel.trackOfferAction(
                    model = model,
                    action = (if (event.isExpanded) EventAction.EXPAND else EventAction.COLLAPSE).value
                )
                analyticsModel.properties.apply {
                    putString("event_label", model.eventLabel)
                    putString(Keys.ITEM_NAME.value, model.itemName)
                    putInteger(Keys.ITEM_POSITION.value, model.itemPosition)
                    putString(Keys.SECTION_NAME.value, "RenbeTo")
                    putString(Keys.SPORT_TYPE.value, model.sportType)
                }
                analyticsEngine.onEvent(analyticsModel)
            }

            is RenbeToEvent.OnOfferView -> {
                // Impressions use the same mapping and properties as similar-offer clicks but
                // track OFFER_VIEW instead of OFFER_CLICK.
                val model =
                    analyticsMapper.mapOffer(event.offer, event.position)

                val analyticsModel = RenbeToAnalytics()
                analyticsModel.trackOfferAction(model, EventAction.OFFER_VIEW.value)
                analyticsModel.properties.apply {
                    putString(Keys.SECTION_NAME.value, "SimilarOffers")
                    putInteger(Keys.OFFER_POSITION.value, model.offerPosition)
                    if (model.offerRewardType.isNotBlank()) {
                        putString(Keys.REWARD_TYPE.value, model.offerRewardType)
                    }
                }
                analyticsEngine.onEvent(analyticsModel)
            }
        }
    }

    /**
     * Every call starts a new coroutine, so overlapping calls can each finish and overwrite state
     * in completion order.
     */
    private fun fetchOffer() {
        viewModelScope.launch {
            // The error is cleared at the start, so a retry hides the previous error while
            // loading.
            updateState { copy(isLoading = true, error = null) }
            when (val offerResponse = getRenbeToOfferUseCase(offerId)) {
                is Result2.Failure -> {
                    // A failure keeps the previously loaded renbeToUiModel in state and only sets
                    // the mapped error.
                    val error = rewardsOfferErrorMapper.mapToPresentation(offerResponse.exception)
                    updateState { copy(isLoading = false, error = error) }
                }

                is Result2.Success -> {
                    val offer = offerResponse.value

                    // mapIndexed stores each boost's list position as its index. The percentage
                    // shows decimals only when it has a fraction: 25.0 becomes 25% and 12.5
                    // becomes 12.5%.
                    val renbeToItems = offer.boosts.mapIndexed { index, it ->
                        RenbeToItem(
                            // Whole percentages are shown without decimals
                            percentage = "${
                                if (it.percentage % 1.0 == 0.0) it.percentage.toInt().toString()
                                else it.percentage.toString()
                            }%",
                            title = it.title,
                            subtitle = it.subtitle,
                            events = it.events.map { playableGroup ->
                                SbEventsGroupsUiModel(
                                    groupName = playableGroup.title,
                                    events = ParticipatingEventsMapper.mapParticipatingEvents(
                                        playableGroup.events, emptyMap()
                                    )
                                )
                            },
                            rules = OfferRulesMapper.mapOfferRules(it.rules),
                            index = index
                        )
                    }

                    // Each how-it-works rule keeps its title together with its formatArgs, so the
                    // text can be formatted later.
                    val howItWorkRules = offer.howItWork.map {
                        RenbeToHowItWorkRuleUiModel(
                            title = it.title, formatArgs = it.formatArgs
                        )
                    }
                    val howItWorkUiModel = RenbeToHowItWorkUiModel(
                        rules = howItWorkRules
                    )

                    // The terms go through the terms mapper held by renbeToUiMapper, not through a
                    // mapper injected directly.
                    val terms =
                        renbeToUiMapper.rewardsTermsUiMapper.mapToPresentation(offer.terms)

                    // remainingRewardPillsSize counts the pills beyond the first and never goes
                    // below zero: three pills give 2, one pill gives 0 and an empty list gives 0
                    // instead of -1.
                    val similarOffers = offer.similarOffers.map { offer ->
                        SimilarOfferUiModel(
                            offer = offer, remainingRewardPillsSize = (offer.rewardPills.size - 1)
                                .coerceAtLeast(0)
                        )
                    }
                    val model = RenbeToUiModel(
                        title = offer.title,
                        label = offer.label,
                        imageUrl = offer.imageUrl,
                        product = offer.product,
                        shareUrl = offer.shareUrl,
                        description = offer.description,
                        boosts = renbeToItems,
                        howItWorkUiModel = howItWorkUiModel,
                        rewardsTermsUiModel = terms,
                        similarOffers = similarOffers
                    )
                    // A successful load replaces the whole ui model and clears any earlier error.
                    updateState {
                        copy(isLoading = false, renbeToUiModel = model, error = null)
                    }


                    // A page view is tracked after every successful load, including each reload
                    // triggered by login or retry, so one screen visit can produce several page
                    // views.
                    val analyticsModel = RenbeToAnalytics()
                    // The analytics model is built from the offer model read back from state
                    // rather than from the local model variable.
                    val analyticsUiModel =
                        analyticsMapper.mapUiModel(getState().renbeToUiModel)
                    analyticsModel.trackOfferAction(analyticsUiModel, EventAction.PAGE_VIEW.value)
                    analyticsEngine.onEvent(analyticsModel)
                }
            }
        }
    }
}
