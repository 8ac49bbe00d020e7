/*
 * Wraps a smart pick card as a UiModel, and as a data class it compares equal whenever the cards
 * are equal.
 */
package gr.valdelor.sportsbook.betcopilot.ui.model

import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel

data class SmartPickComponent(
    val card: SmartPickCardUiModel,
) : UiModel
