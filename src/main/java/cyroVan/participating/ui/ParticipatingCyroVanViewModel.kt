/*
 * Drives the participating-offer screen by watching the login flow, loading one offer by id once
 * the user is logged in, and mapping the first bundle of the response into the screen model. UI
 * events become one-off navigation effects, and analytics are built from whichever uiModel is
 * current, so they carry real offer data only after a successful load.
 */
package cyroVan.participating.ui

import androidx.lifecycle.viewModelScope
import common.controllers.bonus.BonusApi
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.models.rewards.domain.offer.OfferTerms
import common.models.rewards.presentation.RewardsTermsUiModel
import com.selrinix.mvi.CoreViewModel
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import cyroVan.common.analytics.AnalyticsModelFactory
import cyroVan.common.analytics.CyroVanAnalytics
import cyroVan.common.data.CyroVanDto
import cyroVan.common.ui.models.CyroVanBanner
import cyroVan.common.ui.models.CyroVanBundleUiModel
import cyroVan.participating.ui.mappers.ParticipatingCyroVanMappers
import cyroVan.participating.ui.models.ParticipatingCyroVanUiModel

class ParticipatingCyroVanViewModel(
    private val offerId: String,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val bonusServiceController: BonusApi,
    private val participatingCyroVanUiModelMapper: ParticipatingCyroVanMappers,
    private val analyticsEngine: AnalyticsEventListener,
    private val cyroVanAnalyticsModelMapper: AnalyticsModelFactory
) : CoreViewModel<ParticipatingCyroVanEvent,
        ParticipatingCyroVanState,
        ParticipatingCyroVanAction>(ParticipatingCyroVanState()) {

    /**
     * Lets the offer id be supplied when the view model is created; it stays fixed for that
     * instance.
     */
    interface Factory {
        fun create(offerId: String): ParticipatingCyroVanViewModel
    }

    init {
        viewModelScope.launch {
            // The block runs for every login emission; e.g. false then true first clears loading
            // and emits NavigateToLogin, then marks the user logged in and fetches.
            sbCasinoUserHelper.loggedInFlow.collectLatest {
                // Without an offer id there is nothing to load
                if (offerId.isEmpty()) {
                    // The id check comes before the login check, so an empty id always ends in the
                    // error state and starts no fetch or login effect.
                    updateState {
                        copy(
                            isError = true
                        )
                    }
                } else if (it) {
                    updateState { copy(isLoggedIn = true) }
                    // fetchOffer launches its own coroutine in viewModelScope, so collectLatest
                    // cancelling this block on the next emission does not cancel a fetch already
                    // started.
                    fetchOffer()
                } else {
                    // Loading is cleared because no fetch will run for a logged-out user.
                    updateState { copy(isLoading = false, isLoggedIn = false) }
                    setEffect { ParticipatingCyroVanAction.NavigateToLogin }
                }
            }
        }
    }

    /**
     * Back and deposit also send analytics; only try-again reloads data.
     */
    override suspend fun handleEvent(event: ParticipatingCyroVanEvent) {
        when (event) {
            is ParticipatingCyroVanEvent.Dismiss -> {
                setEffect { ParticipatingCyroVanAction.DismissOffersShell }
            }
            is ParticipatingCyroVanEvent.NavigateBack -> {
                setEffect { ParticipatingCyroVanAction.NavigateBackInOffersShell }
                // If no offer has loaded yet, the analytics model is built from the empty
                // placeholder uiModel.
                analyticsEngine.onEvent(
                    CyroVanAnalytics.Builder()
                        .backButtonEvent(
                            cyroVanAnalyticsModelMapper.createParticipatingModel(
                                getState().uiModel
                            )
                        )
                )
            }
            is ParticipatingCyroVanEvent.DepositClicked -> {
                // depositUrl is an empty string when the offer had no click action or has not
                // loaded.
                setEffect { ParticipatingCyroVanAction.NavigateToUrl(
                    getState().uiModel.depositUrl
                ) }
                analyticsEngine.onEvent(
                    CyroVanAnalytics.Builder()
                        .depositClickEvent(
                            cyroVanAnalyticsModelMapper.createParticipatingModel(
                                getState().uiModel
                            )
                        )
                )
            }
            is ParticipatingCyroVanEvent.OnLoginClick -> {
                setEffect { ParticipatingCyroVanAction.NavigateToLogin }
            }
            is ParticipatingCyroVanEvent.OnTryAgainClicked -> {
                // Retries with the same offerId without checking login again.
                fetchOffer()
            }
        }
    }

    private fun fetchOffer() {
        viewModelScope.launch {
            // A retry after an error shows loading again, while isError stays set until a success
            // clears it.
            updateState { copy(isLoading = true) }
            val result = bonusServiceController.getAvailableOffers(id = offerId)
            when (result) {
                is ResultState.ErrorState<*> -> updateState {
                    copy(isError = true, isLoading = false)
                }

                is ResultState.SuccessState<*> -> {
                    // The payload is cast to the nullable DTO, and only its first bundle is shown.
                    val data = result.data as CyroVanDto?
                    val bundle = data?.bundles?.firstOrNull()
                    // A null payload or an offer with no bundles falls back to the same empty
                    // model as the initial state and still counts as success.
                    val uiModel = if (data != null && bundle != null) {
                        // Missing redeemable and opt-out flags become false; missing terms title
                        // or body become empty strings.
                        ParticipatingCyroVanUiModel(
                            bundleUiModel = participatingCyroVanUiModelMapper.cyroVanBundleDetailsUiModelMapper.mapBundle(
                                bundle,
                                data.isRedeemable ?: false,
                                data.optOutOnWithdrawal ?: false
                            ),
                            cyroVanBanner = participatingCyroVanUiModelMapper.cyroVanBannerMapper
                                .mapDeadline(
                                    eligibilityType = data.eligibilityType,
                                    imageUrl = data.imageUrl,
                                    title = data.title,
                                    endDate = data.end,
                                    hasSelectedBundle = true
                                ),
                            depositUrl = data.onClickAction?.navigationUrl ?: "",
                            terms = participatingCyroVanUiModelMapper.rewardsTermsUiModelMapper.toTermsUiModel(
                                OfferTerms(
                                    title = data.termsAndConditions?.title ?: "",
                                    body = data.termsAndConditions?.body ?: ""
                                )
                            )
                        )
                    } else ParticipatingCyroVanUiModel(
                        CyroVanBundleUiModel(),
                        CyroVanBanner(),
                        "",
                        RewardsTermsUiModel()
                    )
                    updateState {
                        copy(uiModel = uiModel, isLoading = false, isError = false)
                    }
                    // The page view is sent after each successful response, including the
                    // empty-model fallback.
                    analyticsEngine.onEvent(
                        CyroVanAnalytics.Builder()
                            .pageViewEvent(
                                cyroVanAnalyticsModelMapper.createParticipatingModel(getState().uiModel)
                            )
                    )
                }
            }
        }
    }
}
