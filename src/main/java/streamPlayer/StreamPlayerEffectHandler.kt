/*
 * One Function1 shared by several unrelated handlers and selected by type. Target and argument are
 * fixed at construction, and p1 is supplied on each call. The casts in each branch require the
 * three values to match the type code, or a ClassCastException is thrown. Types 0 and 1 return
 * Unit, type 3 returns the updated builder, and types 2 and the default return a copied state
 * object.
 */
package streamPlayer

class StreamPlayerEffectHandler(
    val target: Any?,
    val argument: Any?,
    val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val viewModel = target as StreamPlayerViewModel
                val onFallback = argument as ((streamPlayer.domain.entities.StreamPlayerSource) -> Unit)?

                val source = p1 as streamPlayer.domain.entities.StreamPlayerSource

                // The retry counter is reset to zero with no pending value before any fallback
                // runs.
                viewModel.retryState = streamPlayer.domain.entities.StreamPlayerErrorCounter(0, null)

                // The fallback is optional; with a null argument only the reset takes place.
                if (onFallback != null) {
                    onFallback(source)
                }

                return Unit
            }
            1 -> {
                val actions = target as tournaments.sportsbook.presentation.screens.details.SbTournamentDetailsActions
                val context = argument as android.content.Context

                // Each effect subtype maps to one action. Only ShowToast needs the context, which
                // is used to resolve its text.
                when (val effect = p1 as tournaments.sportsbook.presentation.screens.details.TournamentDetailsEffect) {
                    is tournaments.sportsbook.presentation.screens.details.TournamentDetailsEffect.Close -> actions.onClose()
                    is tournaments.sportsbook.presentation.screens.details.TournamentDetailsEffect.NavigateBack -> actions.onNavigateBack()
                    is tournaments.sportsbook.presentation.screens.details.TournamentDetailsEffect.NavigateToLogin -> actions.onLogin()
                    is tournaments.sportsbook.presentation.screens.details.TournamentDetailsEffect.NavigateToUrl -> actions.onNavigateToUrl(effect.url)
                    is tournaments.sportsbook.presentation.screens.details.TournamentDetailsEffect.ShowToast -> {
                        gr.valdelor.sportsbook.helpers.toasts.ToastPresenter.showError(context, message = effect.uiText.asString(context))
                    }
                }
                return Unit
            }
            2 -> {
                val userProgress = target as tournaments.shared.presentation.models.TournamentUserProgressUiModel
                val tabsState = argument as tournaments.shared.presentation.models.LeaderboardTabState
                val details = p1 as tournaments.sportsbook.presentation.screens.details.State

                // Only userProgress and tabsState are replaced. Every other field of the details
                // state is carried over by copy.
                return details.copy(userProgress = userProgress, tabsState = tabsState)
            }
            3 -> {
                val target = target as ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
                val param = argument as String
                val builder = p1 as io.ktor.http.ParametersBuilder

                with(builder) {
                    b("etarget", target.name)
                    b("eparams", param)
                }
                // The same builder instance is returned, now holding the two added entries.
                return builder
            }
            else -> {
                val cyroVanData = target as cyroVan.available.ui.models.CyroVanUiModel
                val cyroVanState = argument as cyroVan.available.ui.models.CyroVanState.Content
                val state = p1 as cyroVan.available.ui.AvailableOfferState

                // Replaces the UI model and screen state while keeping the rest of the offer
                // state.
                return state.copy(uiModel = cyroVanData, screenState = cyroVanState)
            }
        }
    }
}
