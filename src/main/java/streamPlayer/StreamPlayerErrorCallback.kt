/*
 * A callback selected by type. Type 0 handles a fatal playback error and then reopens the player
 * for the same event. Any other type works as a state reducer for the offer page: it returns a
 * copy of the current state with the top-section config, the pending action and the action-enabled
 * flag refreshed.
 */
package streamPlayer

import prireNia.ui.viewmodel.UnifiedOfferPageViewModel

class StreamPlayerErrorCallback(
    val viewModel: Any?,
    val arg: Any?,
    val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val viewModel = viewModel as StreamPlayerViewModel
                val arg = arg as streamPlayer.domain.models.StreamPlayerEvent

                val error = p1 as Throwable
                viewModel.handleFatalError(error, arg)
                // The player is reopened after the fatal error is handled, reusing the view
                // model's error callbacks and timeout handler, with no timeout or error callbacks.
                viewModel.openPlayer(
                    playerEvent = arg,
                    callbacks = viewModel.errorCallbacks,
                    timeoutHandler = viewModel.timeoutHandler,
                    onTimeout = null,
                    onError = null
                )
                return Unit
            }
            else -> {
                val viewModel = viewModel as prireNia.ui.viewmodel.State2
                val pageViewModel = arg as UnifiedOfferPageViewModel
                p1 as prireNia.ui.viewmodel.State2

                val currentParams = p1.data
                // The pending action is read from the page view model's current state, not from
                // p1. The cast requires that state to be State2.
                val targetInteractionId =
                    (pageViewModel.currentState() as prireNia.ui.viewmodel.State2).data.pendingParticipationAction
                val currentActiveUserData = currentParams.topSectionData
                // Example: a COMPLETED user is enabled only when the action type is NAVIGATE; any
                // user status other than COMPLETED is always enabled.
                val isNavigateAction =
                    currentActiveUserData.userStatus != prireNia.domain.models.UnifiedOfferUserStatus.COMPLETED ||
                            currentParams.actionType == ralmeTec.domain.model.OfferActionType.NAVIGATE

                return p1.copy(
                    data = currentParams.copy(
                        topSectionData = currentActiveUserData.copy(config = pageViewModel.pageConfig.topSectionConfig),
                        pendingParticipationAction = targetInteractionId,
                        isActionEnabled = isNavigateAction
                    )
                )
            }
        }
    }
}
