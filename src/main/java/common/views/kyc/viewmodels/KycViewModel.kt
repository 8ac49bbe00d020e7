package common.views.kyc.viewmodels

import common.models.KycStateDto
import common.views.limits.viewmodels.LimitsViewModel2

/**
 * View model for KYC notification view.
 */
class KycViewModel : LimitsViewModel2() {
    /**
     * Update KYC state in the view model.
     *
     * @param state         the state to update from
     * @param mainText      the generated main text for the corresponding state
     * @param actionText    the generated action text for the corresponding state
     */
    fun updateKycState(state: KycStateDto, mainText: String, actionText: String, isExpirationDateExtended: Boolean) {
        // Always flagged as an error, so the notification shows whenever a KYC state is applied.
        hasError = true
        selectedIndex = state.daysToExpire
        this.mainText = mainText
        this.actionText = actionText
        // An extended expiration date passes 7 instead of 5 as the farthest index to omit from the
        // notification list.
        val omitFarthestIndex = if (isExpirationDateExtended) {
            7
        } else {
            5
        }
        val notificationList = createNotificationList(state.daysToExpire, omitFarthestIndex, mainText, actionText)
        subtitle = state.myAccountPath
        getNotifications().value = notificationList
    }
}
