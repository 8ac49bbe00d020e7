/*
 * Loads the games that count toward one mission from the bonus API, folds the result into screen
 * state, and turns user actions into analytics events and navigation effects. Dagger builds it
 * through the assisted Factory, which supplies missionId, providerId and the login flag for each
 * screen. The fetch runs once, from init, on viewModelScope. Success fills the ui model. A 401
 * auth failure shows a login prompt and emits NavigateToLogin, and any other error shows a generic
 * error with no action.
 */
package casino.viewModels.missions.inner

import androidx.lifecycle.viewModelScope
import casino.mappers.toPlayable
import casino.viewModels.missions.CasinoMissionError
import casino.viewModels.missions.MissionErrorModel
import casino.viewModels.missions.details.OfferEvents
import com.android.volley.AuthFailureError
import com.betano.sportsbook.R
import com.selrinix.mvi.CoreViewModel
import com.selrinix.network.states.ResultState
import common.controllers.bonus.BonusApi
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.analytics.missions.CasinoMissionInnerScreenAnalyticsModel
import common.helpers.analytics.missions.CasinoMissionsAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * The initial state is loading, and headerVisible is the negation of isLoggedIn, so isLoggedIn
 * false gives a visible header.
 */
class CasinoMissionInnerScreenViewModel @AssistedInject constructor(
    private val bonusServiceController: BonusApi,
    private val analyticsEngine: AnalyticsEventListener,
    @Assisted("missionId") private val missionId: String,
    @Assisted("providerId") private val providerId: String,
    @Assisted("isLoggedIn") val isLoggedIn: Boolean,
) : CoreViewModel<CasinoMissionInnerScreenAction, CasinoMissionInnerScreenState, CasinoMissionInnerScreenEffect>(
    CasinoMissionInnerScreenState(isLoading = true, headerVisible = !isLoggedIn)
) {
    /**
     * Creating the view model starts the network call at once. It runs on viewModelScope, so it is
     * cancelled when the view model is cleared.
     */
    init {
        fetchParticipatingGames()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("missionId") missionId: String,
            @Assisted("providerId") providerId: String,
            @Assisted("isLoggedIn") isLoggedIn: Boolean,
        ): CasinoMissionInnerScreenViewModel
    }

    /**
     * Each branch emits exactly one effect. Where analytics is sent, it goes out before that
     * effect is emitted.
     */
    override suspend fun handleEvent(action: CasinoMissionInnerScreenAction) {
        when (action) {
            is CasinoMissionInnerScreenAction.ParticipatingEventClicked -> {
                // Logs a game launch tagged as a nested mission click, carrying the tapped game's
                // name, its list position and its id as openNodeId.
                analyticsEngine.onEvent(
                    CasinoMissionsAnalytics.GameLaunch.create(
                        name = action.name,
                        brand = CasinoMissionsAnalytics.GameLaunch.Brand.MISSION_NESTED_CLICK,
                        position = action.position,
                        openNodeId = action.id
                    )
                )
                setEffect { CasinoMissionInnerScreenEffect.NavigateToUrl(action.navigationUrl) }
            }

            is CasinoMissionInnerScreenAction.NavigateBack -> {

                // apply mutates NestedScreenAnalytics itself, setting its action and writing
                // label, product type and domain into its properties. It then passes that same
                // instance to onEvent.
                CasinoMissionsAnalytics.NestedScreenAnalytics.apply {
                    val product = AppUtils.getProduct()
                    val model = CasinoMissionInnerScreenAnalyticsModel(
                        domain = product
                    )
                    this.action = CasinoMissionsAnalytics.EventAction.BACK_BUTTON
                    properties.putString(CasinoMissionsAnalytics.Keys.OFFER_LABEL.value, "Casino Mission")
                    properties.putString(CasinoMissionsAnalytics.Keys.OFFER_PRODUCT_TYPE.value, "casino")
                    properties.putString(CasinoMissionsAnalytics.Keys.DOMAIN.value, model.domain)
                    analyticsEngine.onEvent(this)
                }
                setEffect { CasinoMissionInnerScreenEffect.NavigateBack }
            }

            is CasinoMissionInnerScreenAction.Dismiss -> {
                setEffect { CasinoMissionInnerScreenEffect.Dismiss }
            }
        }
    }


    private fun fetchParticipatingGames() {
        viewModelScope.launch {
            when (val result = bonusServiceController.getPlayableMissions(missionId, providerId)) {
                is ResultState.SuccessState<*> -> {
                    // Null data gives an empty list. mapNotNull drops null items and any item
                    // whose toPlayable() returns null, so three items with one null yields two
                    // games.
                    val events = result.data?.mapNotNull { it?.toPlayable() } ?: emptyList()
                    val uiModel = CasinoMissionInnerScreenUiModel(
                        participatingEvents = OfferEvents(events),
                        infoMessageResId = R.string.casino_missions___participating_games_info_message
                    )
                    updateState {
                        copy(isLoading = false, uiModel = uiModel)
                    }
                }

                is ResultState.ErrorState<*> -> {
                    // Only an AuthFailureError can supply a response here. Any other exception, or
                    // one without a networkResponse, leaves this null and falls through to the
                    // generic error.
                    val networkResponse = (result.exception as? AuthFailureError)?.networkResponse

                    // On a 401, the state shows a login prompt whose action emits NavigateToLogin
                    // again. The effect below also sends the user to login immediately, after the
                    // prompt is already in state.
                    if (networkResponse?.statusCode == 401) {
                        updateState {
                            copy(
                                isLoading = false,
                                error = CasinoMissionError(
                                    true, MissionErrorModel(
                                        titleResId = R.string.dashboard___login_to_view_more,
                                        subTitleResId = R.string.generic___empty,
                                        iconResId = R.drawable.ic_logged_out,
                                        action = ::navigateToLogin
                                    )
                                )
                            )
                        }
                        setEffect { CasinoMissionInnerScreenEffect.NavigateToLogin }
                    } else {
                        // Any other failure, such as a 500 or a timeout, shows the generic mission
                        // error with no action attached.
                        updateState {
                            copy(
                                isLoading = false,
                                error = CasinoMissionError(
                                    true, MissionErrorModel(
                                        titleResId = R.string.sb_missions___error_title,
                                        subTitleResId = R.string.sb_missions___error_description,
                                        iconResId = R.drawable.ic_generic_error,
                                        action = null
                                    )
                                )
                            )
                        }
                    }
                }

            }

        }
    }

    /**
     * Passed by reference as the 401 error's action, so the error UI can start login navigation
     * again after the first redirect.
     */
    private fun navigateToLogin() {
        setEffect { CasinoMissionInnerScreenEffect.NavigateToLogin }
    }
}
