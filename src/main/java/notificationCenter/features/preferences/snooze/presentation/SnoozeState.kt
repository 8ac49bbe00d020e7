/*
 * Holds what the snooze screen renders. The defaults alone give a full header and an empty option
 * list, so the screen can draw before any options arrive. The error placeholder stays null unless
 * it is set.
 */
package notificationCenter.features.preferences.snooze.presentation

import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect
import com.selrinix.notificationcenter.features.preferences.presentation.models.SnoozeOptionUiModel
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.utils.UiText
import notificationCenter.core.presentation.models.NotificationPlaceholder

/**
 * Both header actions have click tracking turned off, and the title stays shown whatever the
 * scroll position.
 */
data class SnoozeState(
    val errorUiModel: NotificationPlaceholder? = null,
    val commonHeaderState: CommonHeaderState = CommonHeaderState(
        leadingAction = CommonHeaderAction(
            iconResId = R.drawable.ic_left,
            trackClick = false
        ),
        trailingAction = CommonHeaderAction(
            iconResId = R.drawable.ic_close,
            trackClick = false
        ),
        title = CommonHeaderTitle(
            text = UiText.StringResource(R.string.notification_center___snooze_name),
            visibilityBasedOnScroll = false,
        ),
    ),
    val snoozeOptions:  List<SnoozeOptionUiModel> = emptyList(),
) : MviEffect
