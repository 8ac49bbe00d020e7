/*
 * Lists the user actions on the session limits form as MVI inputs; three carry data, and the rest
 * are singleton objects.
 */
package common.viewmodels.sessionlimits

import com.selrinix.mvi.MviState

sealed class SessionLimitsEvent : MviState {
    /**
     * Carries the raw typed text, not a parsed number.
     */
    data class LossLimitChanged(val value: String) : SessionLimitsEvent()
    data object SessionDurationClicked : SessionLimitsEvent()
    data object ActivityReminderClicked : SessionLimitsEvent()
    data object CloseButtonClicked : SessionLimitsEvent()
    data object CoolOffPeriodClicked : SessionLimitsEvent()
    data object AdditionalControlsPressed : SessionLimitsEvent()
    data object BottomSheetDismissed : SessionLimitsEvent()
    /**
     * Carries the whole chosen option, including its label, not just the duration.
     */
    data class BottomSheetOptionSelected(
        val selectedOption: DurationOption
    ) : SessionLimitsEvent()
    data object StartSessionClicked : SessionLimitsEvent()
    data class WarningMessageLinkClicked(val url: String) : SessionLimitsEvent()
}
