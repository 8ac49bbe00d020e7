/*
 * Holds one tab's text, optional Int icon and indicator flag, which defaults to false.
 */
package common.composables.tabs

import com.selrinix.ui.utils.UiText

data class TabUiModel(
    val text: UiText,
    val icon: Int? = null,
    val indicator: Boolean = false,
)
