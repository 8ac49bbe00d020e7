/*
 * Describes the notification detail screen as one immutable MviState value; by default it is not
 * loading, has no data or error, and its header ends with a close icon.
 */
package notificationCenter.features.notificationDetails.presentation

import com.betano.sportsbook.R
import com.selrinix.mvi.MviState
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderState
import notificationCenter.core.presentation.models.NotificationPlaceholder

/**
 * Both models default to null, so a fresh state holds neither content nor error; updates make new
 * instances with copy.
 */
data class NotificationDetailScreenState(
    val isLoading: Boolean = false,
    val useLegacyView: Boolean = false,
    val hasInitialData: Boolean = false,
    val commonHeaderState: CommonHeaderState = CommonHeaderState(
        trailingAction = CommonHeaderAction(
            R.drawable.ic_close, false
        )
    ),
    val notificationUiModel: NotificationUiModel? = null,
    val errorUiModel: NotificationPlaceholder? = null,
    ) : MviState
