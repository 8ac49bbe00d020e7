/*
 * Holds a campaign's notification settings in a state flow and lets the UI read and toggle the
 * selected flag of each notification type. A toggle builds a new CampaignNotifications holding a
 * copied preference list and assigns it to notificationsState, so the previous value is never
 * mutated. The nested factory passes creation to a ViewModelCreator, which supplies the arguments
 * and dependencies the view model needs.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignNotificationPreferences
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignNotificationType
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignNotifications
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.SetNotificationPreferenceUseCase
import kotlinx.coroutines.flow.MutableStateFlow

class CampaignNotificationsViewModel(
    val campaignId: Int,
    campaignNotifications: CampaignNotifications?,
    val setNotificationPreferenceUseCase: SetNotificationPreferenceUseCase
) : SeriAbstractViewModel() {

    /**
     * A null argument is replaced by an empty CampaignNotifications(), so the state starts non-null even
     * when no notifications are passed in.
     */
    val notificationsState =
        MutableStateFlow<CampaignNotifications?>(campaignNotifications ?: CampaignNotifications())

    /**
     * Returns false when the state is null, its preferences are null, or no preference has the
     * given type; if several entries share a type, only the first one found is checked.
     */
    fun isNotificationEnabled(notificationType: CampaignNotificationType) =
        notificationsState.value?.preferences?.find { it.type == notificationType }?.isSelected == true

    fun setNotificationEnabled(
        notificationType: CampaignNotificationType,
        isEnabled: Boolean
    ) {
        // Works on a copy of the preferences, and every entry of the matching type is replaced
        // with its selected flag set to isEnabled; when preferences is null, nothing is assigned.
        notificationsState.value?.preferences?.toMutableList()?.let { preferencesList ->
            for (i in preferencesList.indices) {
                if (preferencesList[i].type == notificationType) {
                    preferencesList[i] =
                        CampaignNotificationPreferences(preferencesList[i].type, isEnabled)
                }
            }

            // The outer isEnabled flag is carried over unchanged, so only the preference list
            // differs in the new value.
            notificationsState.value =
                notificationsState.value?.let { CampaignNotifications(it.isEnabled, preferencesList) }
        }
    }

    class ViewModelFactory(
        private val viewModelFactory: ViewModelCreator,
        private val sourceId: Int,
        private val notifications: CampaignNotifications?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only CampaignNotificationsViewModel or one of its supertypes is accepted; the cast
            // to T holds because the creator returns that class.
            if (modelClass.isAssignableFrom(CampaignNotificationsViewModel::class.java)) {
                return viewModelFactory.create(sourceId, notifications) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

    interface ViewModelCreator {
        fun create(sourceId: Int, notifications: CampaignNotifications?): CampaignNotificationsViewModel
    }
}
