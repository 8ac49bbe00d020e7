package com.selrinix.sportsbook.betbuilder.model

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.raltefen.kds.globals.KdsFontFamilies

/**
 *
 * Data class representing a concise summary of a single bet detail, for UI display.
 *
 * - [marketName]: The market name, shown before the joiner.
 * - [selectionName]: The selection name, shown in bold.
 * - [isLastItem]: Indicates if this is the last detail in the list.
 * - [joiner]: Text placed between market and selection, defaulting to "-".
 *
 */
data class BetDetailUiModel(
    internal val marketName: String,
    internal val selectionName: String,
    val isLastItem: Boolean,
    val joiner: String = "-"
) {
    /**
     * Rebuilt on each read. Example: market "Goals", selection "Over 2.5" gives "Goals - Over 2.5"
     * with only "Over 2.5" in bold.
     */
    val annotatedString: AnnotatedString
        get() = buildAnnotatedString {
            // The trailing space keeps the bold selection from touching the joiner.
            append("$marketName $joiner ")
            withStyle(style = SpanStyle(fontFamily = KdsFontFamilies.boldFont)) {
                append(selectionName)
            }
        }
}
