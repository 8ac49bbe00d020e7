/*
 * Wraps callback arguments in intent objects and hands each one to the single dispatch function it
 * holds. The two invoke overloads differ only in their parameter types, so Kotlin picks one at
 * each call site.
 */
package notificationCenter.features.notificationsList.presentation

import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import social.accountSettings.presentation.SettingsIntent

/**
 * Forwards notification list and account settings callbacks to [dispatch] as intents.
 */
class NotificationActionMapper(
    val dispatch: (Any?) -> Unit
) {

    /**
     * The index is carried unchanged next to the model inside the delete event.
     */
    operator fun invoke(
        notificationUiModel: NotificationUiModel,
        index: Int
    ) {
        dispatch(NotificationFeedEvent.OnNotificationDelete(notificationUiModel, index))
    }

    operator fun invoke(
        isActivitySectionOn: Boolean,
        isActualAmountsOn: Boolean
    ) {
        dispatch(
            SettingsIntent.ActivityVisibilityChecked(
                isActivitySectionOn,
                isActualAmountsOn
            )
        )
    }
}
