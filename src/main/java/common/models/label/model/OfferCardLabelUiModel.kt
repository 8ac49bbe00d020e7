/*
 * Pairs an offer card label's text, held as UiText, with an integer icon value.
 */
package common.models.label.model

import com.selrinix.ui.utils.UiText

data class OfferCardLabelUiModel(
    val text: UiText,
    val icon: Int,
)
