/*
 * Lists the events a message toast sends, as subclasses of one sealed type that implements
 * MviState. All of them except OnActionClick expose their message id through HasMessageId, so code
 * can read the id without matching each subclass.
 */
package notificationCenter.features.customerMessages.presentation

import com.selrinix.mvi.MviState
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel

sealed class MessageToastEvent : MviState {
    interface HasMessageId {
        val messageId: String
    }

    data class OnToastDisplayed(override val messageId: String) : MessageToastEvent(),
        HasMessageId

    data class OnToastHidden(override val messageId: String) : MessageToastEvent(), HasMessageId

    data class OnUserInteractionStart(override val messageId: String) : MessageToastEvent(),
        HasMessageId

    data class OnUserInteractionEnd(override val messageId: String) : MessageToastEvent(), HasMessageId

    /**
     * Has no messageId of its own; an id for this event must come from notificationUiModel, which
     * carries the notification and its id.
     */
    data class OnActionClick(val notificationUiModel: NotificationUiModel, val url: String) :
        MessageToastEvent()

    data class OnDismiss(override val messageId: String, val isManual: Boolean) :
        MessageToastEvent(),
        HasMessageId
}
