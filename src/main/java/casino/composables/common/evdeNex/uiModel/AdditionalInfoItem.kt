/*
 * Holds one extra-detail entry: an Int name, a display value, an optional resource tooltip and its
 * kind.
 */
package casino.composables.common.evdeNex.uiModel

import com.selrinix.ui.utils.UiText

data class AdditionalInfoItem(
    val name: Int,
    val value: UiText,
    val tooltipText: UiText.ResourceText?,
    val type: AdditionalInfoItemType
)
