/*
 * Holds the display data of one promotion market card and turns its lines into text: two helpers
 * join market or selection names with commas, and one builds a styled string for rendering.
 */
package gr.valdelor.sportsbook.promotionmarkets.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.raltefen.kds.globals.KdsFontFamilies

data class PromotionMarketUiModel(
    val key: String,
    val title: String,
    val type: PromotionMarketUiModelType,
    val lines: List<PromotionMarketLineUiModel>,
    val eventId: String?,
    val eventName: String?,
    val sportId: String?,
    val analyticsEventLabel: String?,
    val analyticsTabNameLabel: String?,
    val showTitle: Boolean,
    val cardHeight: Int,
    val index: Int,
    val subtitle: String?,
    val analyticsEventPos: String?,
    val leagueId: String?,
    val matchType: String?,
) {

    /**
     * Joins the non-blank market names with commas when there are at least two; otherwise returns
     * the first line's marketName unchanged, or an empty string when there are no lines.
     */
    fun joinedNames(): String {
        val names = lines.mapNotNull { it.marketName.takeIf { name -> name.isNotBlank() } }
        return if (names.size > 1) {
            names.joinToString(", ")
        } else {
            lines.firstOrNull()?.marketName ?: ""
        }
    }

    /**
     * Follows the same rule as joinedNames, applied to the selection names.
     */
    fun joinedSubtitles(): String {
        val subtitles = lines.mapNotNull { it.selectionName.takeIf { name -> name.isNotBlank() } }
        return if (subtitles.size > 1) {
            subtitles.joinToString(", ")
        } else {
            lines.firstOrNull()?.selectionName ?: ""
        }
    }

    // Each line as "market - selection", separated by bullets in the given color
    fun toAnnotatedString(dot: Color) = buildAnnotatedString {
        lines.forEachIndexed { index, line ->
            append(AnnotatedString("${line.marketName} - "))
            append(AnnotatedString(line.selectionName, SpanStyle(fontFamily = KdsFontFamilies.boldFont)))
            // Adds a bullet only between lines, so three lines get two bullets and none follows
            // the last line.
            if (index < lines.size - 1) append(AnnotatedString(" \u2022 ", SpanStyle(color = dot)))
        }
    }

}
