/*
 * Wraps an AccaUIModel as a UiModel so it can be listed among other components.
 */
package gr.valdelor.sportsbook.betcopilot.ui.model

import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel

data class AccaComponent(
    val acca: AccaUIModel
) : UiModel
