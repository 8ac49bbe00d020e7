/*
 * Opt-in outcome: a success flag plus error text for display.
 */
package calendar.v3.domain.models

import com.selrinix.ui.utils.UiText

data class CalendarOptInResult(
    val success: Boolean,
    val errorText: UiText
)
