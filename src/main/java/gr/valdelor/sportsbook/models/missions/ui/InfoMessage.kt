/*
 * Holds one info banner's title, formatted text, type and visibility. By default it is hidden and
 * typed EVENT_PLACED.
 */
package gr.valdelor.sportsbook.models.missions.ui

import com.selrinix.rewards.common.models.FormattedString

data class InfoMessage(
    val title: String = "",
    val text: FormattedString = FormattedString(),
    val type: InfoMessageType = InfoMessageType.EVENT_PLACED,
    val isVisible: Boolean = false
)
