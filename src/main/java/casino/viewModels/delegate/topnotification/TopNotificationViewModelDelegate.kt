/*
 * Fetches a top notification in onStop and emits either a toast or a sticky effect, and records
 * which sticky notification was read. The read marker is the hash of the notification title,
 * stored under one preference key. onStop skips a sticky notification whose title hash equals the
 * stored value, and sendEvent writes that hash when a MarkTopNotificationAsRead action arrives.
 */
package casino.viewModels.delegate.topnotification

import casino.usecase.topnotifications.FetchTopNotificationUseCase
import casino.viewModels.CasinoViewAction
import casino.viewModels.CasinoAction
import casino.viewModels.CasinoUiState
import casino.viewModels.delegate.BaseViewModelDelegate
import common.helpers.DataStoreWrapper
import kotlinx.coroutines.launch

class TopNotificationViewModelDelegate(
    private val fetchTopNotificationUseCase: FetchTopNotificationUseCase,
    private val topNotificationHelper: DataStoreWrapper
) : BaseViewModelDelegate<CasinoViewAction, CasinoUiState, CasinoAction>() {
    override fun onStop() {
        getScope().launch {
            // A null result emits nothing, and blank titles are dropped for both kinds.
            fetchTopNotificationUseCase.fetchTopNotification()?.let {
                // Toasts skip the read check and are emitted on every stop.
                if (it.isToast) {
                    if (it.title.isNotBlank()) {
                        setEffect { CasinoAction.ShowTopNotificationToast(it.title) }
                    }
                } else {
                    if (it.title.isNotBlank()) {
                        val notificationTitleHashcode: Int = it.title.hashCode()
                        // -1 is the default when no hash is stored. For example, with 12345
                        // stored, a title hashing to 12345 emits nothing and any other hash shows
                        // the sticky notification.
                        if (topNotificationHelper.dataStoreManager.getInt(
                                "TOP_NOTIFICATION_URL",
                                -1
                            ) == -1 || topNotificationHelper.dataStoreManager.getInt(
                                "TOP_NOTIFICATION_URL",
                                -1
                            ) != notificationTitleHashcode
                        ) {
                            setEffect { CasinoAction.ShowTopNotificationSticky(it) }
                        }
                    }
                }
            }
        }
    }

    override fun processEvent(event: CasinoViewAction) = when (event) {
        is CasinoViewAction.MarkTopNotificationAsRead -> true
        else -> false
    }

    override fun sendEvent(event: CasinoViewAction) {
        when (event) {
            is CasinoViewAction.MarkTopNotificationAsRead -> {
                val notificationTitleHashcode: Int = event.title.hashCode()
                topNotificationHelper.dataStoreManager.addPreference(
                    notificationTitleHashcode,
                    "TOP_NOTIFICATION_URL"
                )
            }

            else -> Unit
        }
    }
}
