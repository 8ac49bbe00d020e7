/*
 * Drives an information sheet that shows jackpot details while the repository's opt-out data
 * carries an about section, and closes itself otherwise. The initial state is computed from the
 * repository's current value, and the init collector then keeps it in sync, turning any loss of
 * content into a Close effect instead of a state change. User actions record analytics and emit
 * Close, and a terms click also navigates to the terms link.
 */
package casino.viewModels

import androidx.lifecycle.viewModelScope
import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsRepository
import com.selrinix.casino.betanojackpots.domain.usecase.BetanoJackpotsOptOutCheckUseCase
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsAboutUiModel
import com.selrinix.logging.Logger
import com.selrinix.mvi.CoreUiAction
import com.selrinix.mvi.CoreUiEffect
import com.selrinix.mvi.CoreUiState
import com.selrinix.mvi.CoreViewModel
import com.selrinix.scripting.deeplink.DeepLinkJavascript
import common.helpers.AnalyticsEngineContract
import common.helpers.analytics.betanoJackpots.BetanoJackpotsAnalytics
import common.helpers.analytics.betanoJackpots.BetanoJackpotsAnalytics.EntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The super call reads the current value once, so the first rendered state already matches the
 * data; for example, a null about gives Unavailable before any collection starts.
 */
class BetanoJackpotsInfoViewModel(
    betanoJackpotsRepository: BetanoJackpotsRepository,
    private val deepLinkJavascript: DeepLinkJavascript,
    private val analyticsEngine: AnalyticsEngineContract,
    private val isUserOptedInToBetanoJackpotsUseCase: BetanoJackpotsOptOutCheckUseCase,
) : CoreViewModel<BetanoJackpotsInfoViewModel.Action, BetanoJackpotsInfoViewModel.ViewState, BetanoJackpotsInfoViewModel.Effect>(
    betanoJackpotsRepository.observeOptOut().value
        ?.about
        ?.let { about ->
            BetanoJackpotsInfoViewModel.ViewState.HasContent(
                uiModel = BetanoJackpotsAboutUiModel(about.imageUrl),
                termsUrl = about.termsUrl
            )
        }
        ?: BetanoJackpotsInfoViewModel.ViewState.Unavailable
) {
    init {
        // Repeats the constructor's mapping for every later emission, collected for as long as the
        // view model scope lives.
        betanoJackpotsRepository.observeOptOut()
            .map { optOut ->
                optOut
                    ?.about
                    ?.let { about ->
                        ViewState.HasContent(
                            uiModel = BetanoJackpotsAboutUiModel(about.imageUrl),
                            termsUrl = about.termsUrl
                        )
                    }
                    ?: ViewState.Unavailable
            }
            .onEach { state ->
                if (state == ViewState.Unavailable) {
                    // Unavailable never replaces the state, so the sheet keeps its last content
                    // while the Close effect dismisses it.
                    Logger.logDebug(
                        "BetanoJackpotsInfoViewModel",
                        "Betano Jackpots details unavailable, closing info sheet"
                    )
                    setEffect { Effect.Close }
                } else {
                    updateState { state }
                }
            }
            .launchIn(viewModelScope)
    }

    override suspend fun handleEvent(action: Action) {
        when (action) {
            Action.TermsClicked -> {
                // Terms clicks are ignored unless content is showing, since the URL exists only in
                // HasContent.
                val currentState = getState()
                if (currentState is ViewState.HasContent) {
                    analyticsEngine.onEvent(
                        BetanoJackpotsAnalytics.termsEvent(
                            entryPoint = EntryPoint.ABOUT,
                            optedIn = isUserOptedInToBetanoJackpotsUseCase.isOptedOut
                        )
                    )
                    // Close is emitted before navigation, so the sheet is dismissed as the terms
                    // link opens.
                    setEffect { Effect.Close }
                    deepLinkJavascript.navigateTo(currentState.termsUrl)
                }
            }

            // The dismiss button only closes the sheet; the close analytics event is sent when
            // Dismissed arrives instead.
            Action.DismissClicked -> setEffect { Effect.Close }
            Action.Dismissed -> {
                analyticsEngine.onEvent(
                    BetanoJackpotsAnalytics.closeEvent(
                        entryPoint = EntryPoint.ABOUT,
                        userOptin = isUserOptedInToBetanoJackpotsUseCase.isOptedOut
                    )
                )
            }
        }
    }

    // HasContent holds everything the sheet renders; Unavailable carries nothing because reaching
    // it closes the sheet.
    sealed interface ViewState : CoreUiState {
        data class HasContent(
            val uiModel: BetanoJackpotsAboutUiModel,
            val termsUrl: String
        ) : ViewState

        data object Unavailable : ViewState
    }

    sealed interface Action : CoreUiAction {
        data object TermsClicked : Action
        data object DismissClicked : Action
        data object Dismissed : Action
    }

    sealed interface Effect : CoreUiEffect {
        data object Close : Effect
    }
}
