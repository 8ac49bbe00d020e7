/*
 * Holds the footer state: the opt-in button status, whether the footer shows, and a play URL. By
 * default the footer is hidden and not opted in.
 */
package gr.valdelor.sportsbook.models.missions.ui

import loyalty.customviews.common.optinButton.OptInButtonStatus

data class FooterUiState constructor(
    val status: OptInButtonStatus = OptInButtonStatus.NOT_OPTED_IN,
    val isVisible: Boolean = false,
    val playUrl: String = ""
)
