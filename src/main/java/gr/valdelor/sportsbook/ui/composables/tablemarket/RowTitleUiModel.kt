/*
 * Row title text and alignment, with a width value and flags to add or subtract logo width or to
 * wrap.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket

import androidx.compose.ui.text.style.TextAlign

data class RowTitleUiModel(
    val text: String,
    val widthDimen: Int,
    val subtractLogoWidth: Boolean,
    val addLogoWidth: Boolean,
    val wrapWidth: Boolean,
    val textAlign: TextAlign
)
