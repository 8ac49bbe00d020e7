/*
 * One compared statistic: numeric values with a maxValue, plus preformatted text for each side.
 */
package arena.presentation.models

import com.selrinix.ui.utils.UiText

data class ArenaStatisticUiModel(
    val label: UiText.ResourceText,
    val homeValue: Float,
    val awayValue: Float,
    val homeText: String,
    val awayText: String,
    val maxValue: Float
)
