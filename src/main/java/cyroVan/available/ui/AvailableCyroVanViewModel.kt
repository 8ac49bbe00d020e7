/*
 * Drives the screen for one offer: when created it watches the login flow and, on each emission,
 * reloads the offer through the bonus controller, maps the returned DTO into a UI model and picks
 * the starting page. User actions arrive through handleEvent, which emits one-off effects,
 * switches between the overview and deposit pages through selectOffer, or fetches again. A deposit
 * click made while logged out is stored in pendingEvents and replayed after a later fetch ends on
 * content. Analytics events accompany clicks and page changes; they read from getState(), so each
 * is sent after the state update it reports.
 */
package cyroVan.available.ui

import renlaFen.presentation.FlagStateUpdater
import androidx.compose.foundation.lazy.layout.LayoutLambdaAction
import androidx.lifecycle.viewModelScope
import com.android.volley.AuthFailureError
import com.android.volley.VolleyError
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviEffect
import com.selrinix.network.states.ResultState
import com.selrinix.network.utils.StatusCode
import common.controllers.bonus.BonusApi
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.mappers.rewards.presentation.RewardsTermsMapper
import common.models.rewards.domain.error.BonusDomainError
import common.models.rewards.domain.offer.OfferTerms
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dashboard.ui.participating_games.ParticipatingGamesFactory
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedLambdaDispatcher
import gr.valdelor.sportsbook.fragments.CaseFunction
import gr.valdelor.sportsbook.helpers.FunctionDispatcher
import gr.valdelor.sportsbook.myBets.ui.DefaultValueProvider
import gr.valdelor.sportsbook.myBets.viewmodel.DefaultValueSupplier
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.DispatchFunction
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.LeaderboardLambdaProvider
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.ProgressStateFactory
import io.getstream.chat.android.state.plugin.state.channel.internal.EmptyOfferIdUpdater
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import social.core.domain.models.posts.PostStateInitializer
import social.core.presentation.models.highlights.HighlightsDefaultProvider
import streamPlayer.StreamPlayerEffectHandler
import cyroVan.available.ui.mappers.CyroVanBundleMappers
import cyroVan.available.ui.models.CyroVanBundles
import cyroVan.available.ui.models.CyroVanPage
import cyroVan.available.ui.models.CyroVanState
import cyroVan.available.ui.models.AvailableCyroVanUiModel
import cyroVan.common.analytics.AnalyticsModelFactory
import cyroVan.common.analytics.CyroVanAnalytics
import cyroVan.common.data.CyroVanDto
import cyroVan.common.data.mappers.OfferMappers
import cyroVan.common.ui.models.CyroVanStepState

/**
 * offerId is the assisted argument, supplied at creation through AvailableCyroVanViewModelFactory,
 * and the other dependencies are injected. The base class starts from a default
 * AvailableOfferState.
 */
class AvailableCyroVanViewModel @AssistedInject constructor(
    @Assisted private val offerId: String,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val bonusServiceController: BonusApi,
    private val availableCyroVanUiModelMapper: CyroVanBundleMappers,
    private val cyroVanErrorMapper: OfferMappers,
    private val analyticsEngine: AnalyticsEventListener,
    private val cyroVanAnalyticsModelMapper: AnalyticsModelFactory,
) : CoreViewModel<AvailableCyroVanAction, AvailableOfferState, MviEffect>(
    AvailableOfferState()
) {

    /**
     * Navigation that could not run yet because the user was logged out; it is held until offer
     * content has been loaded again.
     */
    private sealed class NavigationEvent {
        data object NavigateToDeposit : NavigationEvent()
        // ADD MORE NAVIGATION ACTIONS HERE IF NEEDED
    }

    /**
     * A set, so repeated logged-out deposit clicks add NavigateToDeposit only once. It is filled
     * in handleEvent and drained in the init collector.
     */
    private val pendingEvents = mutableSetOf<NavigationEvent>()

    /**
     * With an empty offerId, no login observation and no fetch are started; only the single state
     * update below is applied.
     */
    init {
        if (offerId.isEmpty()) {
            updateState(EmptyOfferIdUpdater(20))
        } else {
            viewModelScope.launch {
                // collectLatest cancels the block still running for an older login value when a
                // new one arrives. Only the newest emission's fetch and replay finish.
                sbCasinoUserHelper.loggedInFlow.collectLatest { isLoggedIn ->
                    updateState(FlagStateUpdater(isLoggedIn, 4))
                    // fetchOffer suspends until the result has been applied, so the replay below
                    // sees the screen state produced by this fetch.
                    fetchOffer()

                    // Replay navigation requested while logged out once the offer content is shown
                    pendingEvents.forEach { event ->
                        if (getState().screenState is CyroVanState.Content) {
                            when (event) {
                                is NavigationEvent.NavigateToDeposit -> {
                                    // Example: a non-redeemable offer whose bundles have 1, 3 and
                                    // 2 stages opens the 3-stage bundle, the first with more than
                                    // one stage, through selectOffer, which gives MultipleDeposit.
                                    // If every bundle has a single stage, nothing opens, but the
                                    // queue is still cleared.
                                    if (!getState().uiModel.isRedeemable) {
                                        val firstMultiDepositOffer = getState().uiModel.bundles.bundles.firstOrNull { it.stages.size > 1 }
                                        firstMultiDepositOffer?.overview?.id?.let { bundleId ->
                                            selectOffer(bundleId)
                                        }
                                    } else {
                                        // For a redeemable offer, an effect is emitted instead of
                                        // selecting a bundle.
                                        setEffect(CollapsedLambdaDispatcher(this@AvailableCyroVanViewModel, 24))
                                    }
                                }
                                // ADD MORE NAVIGATION ACTIONS HERE IF NEEDED
                            }
                            // Cleared after handling so later login emissions do not repeat the
                            // navigation.
                            pendingEvents.clear()
                        }
                    }

                }
            }
        }
    }


    /**
     * Maps each action to an effect, a fetch, a bundle selection or a page change. The two
     * analytics cases also send tracking events that depend on the current page.
     */
    override suspend fun handleEvent(intent: AvailableCyroVanAction) {
        when (intent) {
            is AvailableCyroVanAction.Dismiss -> {
                setEffect(DefaultValueSupplier(21))
            }

            is AvailableCyroVanAction.OnBackToOffersClicked -> {
                setEffect(ProgressStateFactory(18))
            }

            is AvailableCyroVanAction.OnLoginClick -> {
                setEffect(PostStateInitializer(11))
            }

            is AvailableCyroVanAction.OnTryAgainClicked -> {fetchOffer()}

            // ANALYTICS CASE
            is AvailableCyroVanAction.DepositClicked -> {
                // Logged out: ask for login through an effect, queue the deposit navigation for
                // after login, and send a NEED_TO_LOGIN event labelled "Login".
                if (!getState().isLoggedIn) {
                    setEffect(LeaderboardLambdaProvider(17))
                    pendingEvents.add(NavigationEvent.NavigateToDeposit)
                    CyroVanAnalytics.DefaultAnalytics().apply {
                        CyroVanAnalytics.setEventLabel(this, "Login")
                        CyroVanAnalytics.trackUniversalEvent(
                            this,
                            universalAction = CyroVanAnalytics.UniversalAction.NEED_TO_LOGIN.value,
                            category = CyroVanAnalytics.UniversalCategory.DEPOSIT_CLICKS.value,
                            event = CyroVanAnalytics.EVENT.DEPOSIT_CLICKS.value
                        )
                    }.also { analyticsEngine.onEvent(it) }
                } else {
                    // Logged in: the effect is emitted first. The analytics event is then chosen
                    // by the current page, and non-content screens send no event.
                    setEffect(ParticipatingGamesFactory(this, 28))

                    val currentScreenState = getState().screenState
                    // Handle deposit click by page
                    when (currentScreenState) {
                        is CyroVanState.Content -> {
                            when (currentScreenState.page) {
                                CyroVanPage.Overview -> {
                                    // Overview has no selected bundle, so the event is built from
                                    // the whole offer model.
                                    CyroVanAnalytics.DefaultAnalytics().apply {
                                        // Overview event
                                        val uiModelForOverview = cyroVanAnalyticsModelMapper.createAvailableModel(
                                            getState().uiModel
                                        )

                                        CyroVanAnalytics.trackOfferEvent(
                                            this, uiModelForOverview,
                                            universalAction = CyroVanAnalytics.UniversalAction.UNIFIED_OFFERS.value,
                                            category = CyroVanAnalytics.UniversalCategory.DEPOSIT_CLICKS.value,
                                            event = CyroVanAnalytics.EVENT.DEPOSIT_CLICKS.value
                                        )
                                    }.also { analyticsEngine.onEvent(it) }
                                }
                                else -> {
                                    // Deposit and participating pages report the deposit click
                                    // with the selected bundle's analytics model.
                                    CyroVanAnalytics.Builder().depositClickEvent(
                                        cyroVanAnalyticsModelMapper.createSelectedBundleModel(
                                            getState().selectedBundle,
                                            getState().uiModel
                                        )
                                    )
                                        .also { event -> analyticsEngine.onEvent(event) }

                                }
                            }
                        }
                        else -> {

                        }
                    }
                }
            }

            // ANALYTICS CASE
            is AvailableCyroVanAction.NavigateBack -> {

                // Read once and used for both the analytics and the navigation below, so both see
                // the page as it was before any update in this branch.
                val currentScreenState = getState().screenState
                // Handle pop by page
                when (currentScreenState) {
                    is CyroVanState.Content -> {
                        when (currentScreenState.page) {
                            CyroVanPage.Overview -> {
                                CyroVanAnalytics.DefaultAnalytics().apply {
                                    // Overview event
                                    val uiModelForOverview = cyroVanAnalyticsModelMapper.createAvailableModel(
                                        getState().uiModel
                                    )

                                    CyroVanAnalytics.trackOfferEvent(
                                        this, uiModelForOverview,
                                        universalAction = CyroVanAnalytics.UniversalAction.BACK_BUTTON.value,
                                        category = CyroVanAnalytics.UniversalCategory.UNIFIED_OFFERS.value,
                                        event = CyroVanAnalytics.EVENT.UNIFIED_OFFERS.value
                                    )
                                }.also { analyticsEngine.onEvent(it) }
                            }
                            else -> {
                                CyroVanAnalytics.Builder().backButtonEvent(
                                    cyroVanAnalyticsModelMapper.createSelectedBundleModel(
                                        getState().selectedBundle,
                                        getState().uiModel
                                    )
                                )
                                    .also { event -> analyticsEngine.onEvent(event) }
                            }
                        }
                    }
                    else -> {

                    }
                }


                // Deposit pages are left through a state update that stays within this screen.
                // Overview and Participating emit an effect, and non-content screens emit a
                // different effect.
                when (currentScreenState) {
                    is CyroVanState.Content -> when (currentScreenState.page) {
                        CyroVanPage.SingleDeposit, CyroVanPage.MultipleDeposit -> {
                            updateState(DispatchFunction(15))
                        }

                        else -> setEffect(HighlightsDefaultProvider(10))
                    }
                    else -> setEffect(DefaultValueProvider(14))

                }


            }

            is AvailableCyroVanAction.RewardBundleClicked -> {
                selectOffer(intent.bundleId)
            }


        }

    }

    /**
     * Applies a state update before the suspending call, then turns the result into either Content
     * with a mapped UI model or a FailureState. Each outcome is tracked with trackPageView.
     */
    private suspend fun fetchOffer() {
        updateState(FunctionDispatcher(19))
        // A success whose data is null still becomes Content, built on a default
        // AvailableCyroVanUiModel with its default bundle list.
        when (val resultState: ResultState<CyroVanDto?> = bonusServiceController.deleteSavedCard(offerId)) {
            is ResultState.SuccessState -> {
                val resultDto = resultState.data

                val uiModel = if (resultDto == null) {
                    AvailableCyroVanUiModel()
                } else {
                    val bundleMapper = availableCyroVanUiModelMapper.cyroVanBundleDetailsUiModelMapper
                    val rewardsTermsMapper: RewardsTermsMapper = availableCyroVanUiModelMapper.rewardsTermsUiModelMapper

                    // Each bundle is mapped with the offer-level redeemable and
                    // opt-out-on-withdrawal flags, with null treated as false. A missing bundles
                    // list becomes an empty list.
                    val dtoBundles = resultDto.bundles?.map {
                        bundleMapper.mapBundle(it, resultDto.isRedeemable ?: false, resultDto.optOutOnWithdrawal ?: false)
                    } ?: emptyList()

                    // True when any stage of any bundle is Completed. It is passed into the banner
                    // mapping with the eligibility type, image, title and end.
                    val hasCompletedStage = dtoBundles.any { bundle ->
                        bundle.stages.any { it.stageState is CyroVanStepState.Completed }
                    }

                    AvailableCyroVanUiModel(
                        banner = availableCyroVanUiModelMapper.cyroVanBannerMapper.mapDeadline(
                            resultDto.eligibilityType,
                            resultDto.imageUrl,
                            resultDto.title,
                            resultDto.end,
                            hasCompletedStage
                        ),
                        bundles = CyroVanBundles(bundles = dtoBundles),
                        depositUrl = resultDto.onClickAction?.navigationUrl ?: "",
                        term = rewardsTermsMapper.toTermsUiModel(terms = OfferTerms(
                            title = resultDto.termsAndConditions?.title ?: "",
                            body = resultDto.termsAndConditions?.body ?: "")
                        ),
                        isRedeemable = resultDto.isRedeemable ?: false
                    )
                }

                // The same completed-stage test chooses the first page. Example: bundles A (stages
                // Pending, Completed) and B (one stage) give Participating. With no completed
                // stage, or an empty bundle list, the first page is Overview.
                val initialPage = if (uiModel.bundles.bundles.any { bundle ->
                        bundle.stages.any { it.stageState is CyroVanStepState.Completed}
                    }) CyroVanPage.Participating else CyroVanPage.Overview

                // The state update comes before trackPageView, so the analytics reads of
                // getState() come after the new model and page are handed over.
                CyroVanState.Content(page = initialPage).also { newState ->
                    updateState(StreamPlayerEffectHandler(uiModel, newState, 4))
                    trackPageView(newState)
                }
            }
            is ResultState.ErrorState -> {

                val error = resultState.exception
                // Checked in order: AuthFailureError first, then a VolleyError's HTTP status.
                // Example: a VolleyError whose networkResponse status is StatusCode.NotFound.code
                // becomes NotFound. A null networkResponse, or any non-Volley exception, becomes
                // Generic.
                val domainError = when {
                    error is AuthFailureError -> BonusDomainError.Unauthorized
                    error is VolleyError && error.networkResponse?.statusCode == StatusCode.Unauthorized.code -> BonusDomainError.Unauthorized
                    error is VolleyError && error.networkResponse?.statusCode == StatusCode.NotFound.code -> BonusDomainError.NotFound
                    else -> BonusDomainError.Generic
                }

                // Unauthorized shows the logged-out failure and NotFound the eligibility failure;
                // Server and Generic share the generic failure.
                when (domainError) {
                    is BonusDomainError.Unauthorized -> CyroVanState.FailureState.LoggedOut
                    is BonusDomainError.NotFound -> CyroVanState.FailureState.Eligibility
                    is BonusDomainError.Server, is BonusDomainError.Generic -> CyroVanState.FailureState.Generic
                }.also { newState ->
                    updateState(CaseFunction(newState, 26))
                    trackPageView(newState)
                }

            }
        }
    }

    /**
     * Opens the bundle with the given overview id. An id that matches no bundle returns at once,
     * with no state change and no analytics.
     */
    private fun selectOffer(bundleId: Int) {
        val selectedBundle = getState().uiModel.bundles.bundles
            .firstOrNull { it.overview.id == bundleId } ?: return

        // Example: 3 stages give MultipleDeposit. 1 stage, or 0, gives SingleDeposit, because only
        // a size above 1 picks multiple.
        val newPage = if (selectedBundle.stages.size > 1) {
            CyroVanState.Content(CyroVanPage.MultipleDeposit)
        } else {
            CyroVanState.Content(CyroVanPage.SingleDeposit)
        }

        updateState(LayoutLambdaAction(selectedBundle, newPage, 24))
        // ANALYTIC EVENTS
        // List-click
        CyroVanAnalytics.DefaultAnalytics().apply {
            // Built after updateState, so getState().selectedBundle is read after the selection
            // has been handed to it.
            val uiModel = cyroVanAnalyticsModelMapper.createSelectedBundleModel(
                getState().selectedBundle,
                getState().uiModel
            )
            CyroVanAnalytics.setEventLabel(this, uiModel.eventLabel)
            // Puts the bundle's list position under the OFFER_POSITION key before the list-click
            // event is tracked.
            properties.putInteger(
                uiModel.offerPosition,
                CyroVanAnalytics.Keys.OFFER_POSITION.value
            )
            CyroVanAnalytics.setOfferProductType(
                this, uiModel.offerProductType
            )
            CyroVanAnalytics.trackOfferEvent(
                this, uiModel,
                universalAction = CyroVanAnalytics.UniversalAction.LIST_CLICK.value,
                category = CyroVanAnalytics.UniversalCategory.UNIFIED_OFFERS.value,
                event = CyroVanAnalytics.EVENT.UNIFIED_OFFERS.value
            )
        }.also { analyticsEngine.onEvent(it) }

        // Page-View
        CyroVanAnalytics.Builder().pageViewEvent(
            cyroVanAnalyticsModelMapper.createSelectedBundleModel(
                getState().selectedBundle,
                getState().uiModel
            )
        )
            .also { event -> analyticsEngine.onEvent(event) }
    }

    /** ANALYTICS METHOD **/
    private fun trackPageView(state: CyroVanState) {
        // Sends the page-view event that matches the new state. Bundle pages and Participating use
        // the selected bundle model, and Overview uses the whole offer model.
        when (state) {
            is CyroVanState.Content -> {
                when (state.page) {
                    CyroVanPage.SingleDeposit, CyroVanPage.MultipleDeposit, CyroVanPage.Participating -> {
                        CyroVanAnalytics.DefaultAnalytics().apply {
                            val uiModel = cyroVanAnalyticsModelMapper.createSelectedBundleModel(
                                getState().selectedBundle,
                                getState().uiModel
                            )

                            CyroVanAnalytics.trackOfferEvent(
                                this, uiModel,
                                universalAction = CyroVanAnalytics.UniversalAction.PAGE_VIEW.value,
                                category = CyroVanAnalytics.UniversalCategory.UNIFIED_OFFERS.value,
                                event = CyroVanAnalytics.EVENT.UNIFIED_OFFERS.value
                            )
                        }.also { analyticsEngine.onEvent(it) }
                    }
                    CyroVanPage.Overview -> {
                        CyroVanAnalytics.Builder().pageViewEvent(
                            cyroVanAnalyticsModelMapper.createAvailableModel(getState().uiModel)
                        )
                            .also { event -> analyticsEngine.onEvent(event) }
                    }
                }
            }
            is CyroVanState.FailureState -> {
                when (state) {
                    is CyroVanState.FailureState.Eligibility -> {
                        // Eligibility is the only failure that is tracked, as an error page view
                        // labelled "Not eligible". Generic, LoggedOut and Loading send nothing.
                        CyroVanAnalytics.BareAnalytics().apply {
                            CyroVanAnalytics.setEventLabel(this, "Not eligible")
                            CyroVanAnalytics.trackUniversalEvent(
                                this,
                                universalAction = CyroVanAnalytics.UniversalAction.PAGE_VIEW.value,
                                category = CyroVanAnalytics.UniversalCategory.ERROR.value,
                                event = CyroVanAnalytics.EVENT.ERROR.value
                            )
                        }.also { event -> analyticsEngine.onEvent(event) }
                    }
                    is CyroVanState.FailureState.Generic -> {}
                    is CyroVanState.FailureState.LoggedOut -> {}
                }

            }
            is CyroVanState.Loading -> {}

        }

    }
    // ASSISTED INJECT OFFER ID TO VIEWMODEL
    @AssistedFactory
    interface AvailableCyroVanViewModelFactory {
        /**
         * Creates the view model for one offer id. The remaining constructor parameters come from
         * the dependency graph.
         */
        fun create(offerId: String): AvailableCyroVanViewModel
    }
}
