/*
 * Starts the activity's creation-time work as sibling coroutines in the caller's scope. These run
 * the three OnCreateJobs steps, forward social-handler state to the activity, show in-game
 * notifications and show stake-offer dialogs. run only launches the coroutines and returns without
 * waiting for them. Each coroutine then lasts as long as the scope, and none of them waits on
 * another.
 */
package casino.activities

import common.models.bonus.model.InGameNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import telnoFen.common.ui.showStakeOfferDialog

class OnCreateLauncher(private val activity: CasinoActivity) {
    suspend fun run(scope: CoroutineScope) {
        scope.launch {
            OnCreateJobs.onCreate1(activity)
        }
        scope.launch {
            OnCreateJobs.onCreate2(activity)
        }
        scope.launch {
            OnCreateJobs.onCreate3(activity)
        }
        scope.launch {
            // Each social-handler state is passed to the activity in the order the flow emits it.
            activity.viewModel.socialHandlerState
                .collect { activity.onSocialHandlerState(it) }
        }
        scope.launch {
            activity.notificationsManager
                .notificationsRepository
                .notificationsFlow
                .filterIsInstance<InGameNotification>()
                .collectLatest { notification ->
                    activity.notificationView.show(
                        activity.container,
                        notification,
                        emptyList(),
                        { activity.onInGameNotificationClicked(notification) },
                        { activity.onInGameNotificationDismissed(notification) },
                    )
                    activity.notificationsManager
                        .trackNotificationAppeared(notification)
                }
        }
        scope.launch {
            activity.stakeOffersTriggerUseCase.state.collect { dialogState ->
                activity.containerView?.let { container ->
                    showStakeOfferDialog(
                        container,
                        dialogState,
                        { activity.hideKeyboard() },
                        activity.stakeOffersTriggerUseCase::dismissEntryDialog,
                        activity.analyticsEngine,
                    )
                }
            }
        }
    }
}
