/*
 * Whole screen state for the session limits form: loading and error flags, bottom sheet data, form
 * data, and whether the extra controls are expanded.
 */
package common.viewmodels.sessionlimits

import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect

data class SessionLimitsState(
    val isLoading: Boolean = true,
    val isShowingError: Boolean = false,
    val bottomSheetData: SessionLimitOption = SessionLimitOption(
        R.string.session_limits___form_session_duration_label,
        false,
        null,
        emptyList(),
        null
    ),
    val sessionData: SessionLimitsFormData = SessionLimitsFormData(),
    val isAdditionalControlsExpanded: Boolean = false
) : MviEffect {
    override fun toString(): String =
        "SessionLimitsUiState(isLoading=$isLoading, isShowingError=$isShowingError, " +
            "bottomSheetData=$bottomSheetData, sessionData=$sessionData, " +
            "isAdditionalControlsExpanded=$isAdditionalControlsExpanded)"
}
