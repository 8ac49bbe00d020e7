/*
 * Handles a flip of one notification switch. For a logged-in user it updates the view model first,
 * then saves the choice through the use case, and flips the local state back if the save reports
 * failure. For a logged-out user it runs the close callback and dismisses the sheet.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.notifications

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignNotificationType
import kotlinx.coroutines.launch

class NotificationToggleListener(
    private val sheet: SeriNotificationsMenuBottomSheet,
    private val type: CampaignNotificationType,
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if(sheet.sbCasinoUserHelper.isLoggedIn){
            sheet.viewModel.run {
                // This check also stops the sheet's own isChecked updates from starting another
                // save, because after those updates the switch already matches the view model.
                if(isChecked == isNotificationEnabled(type)){
                    return
                }
                setNotificationEnabled(type, isChecked)
                viewModelScope.launch {
                    if (!setNotificationPreferenceUseCase.setNotificationPreference(campaignId, type.value, isChecked)) {
                        setNotificationEnabled(type, !isNotificationEnabled(type))
                    }
                }
            }
        } else {
            sheet.onCloseCallback?.invoke()
            sheet.dismiss()
        }
    }
}
