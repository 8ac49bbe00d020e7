/*
 * Holds one immutable snapshot of the preferences screen: the loading flag, an optional error
 * placeholder, the loaded data and the header setup. The defaults describe a screen that is not
 * loading, has no error and has no data.
 */
package notificationCenter.features.preferences.presentation

import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessagePreferencesDataUiModel
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.utils.UiText
import notificationCenter.core.presentation.models.NotificationPlaceholder

data class PreferencesState(
    val isLoading: Boolean = false,
    val errorUiModel: NotificationPlaceholder? = null,
    val hasInitialData: Boolean = false,
    val preferencesDataUiModel: MessagePreferencesDataUiModel? = null,
    val commonHeaderState: CommonHeaderState = CommonHeaderState(
        trailingAction = CommonHeaderAction(
            R.drawable.ic_close, false
        ),
        title = CommonHeaderTitle(
            uiText = UiText.ResourceText(R.string.notification_center___setting_title),
            visibilityBasedOnScroll = false
        )
    )
) : MviEffect
