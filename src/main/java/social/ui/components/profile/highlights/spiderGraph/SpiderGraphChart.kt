/*
 * Builds the radar chart composable. Each statistics item becomes a resolved title string and an
 * integer value. The three polygon styles and the value text style are picked from the theme. All
 * of it is handed to SpiderGraphCanvas, which runs inside a Canvas draw block clipped to a rounded
 * rectangle over the primary background. The item count sets the number of axes, because it is
 * passed as the label count and also as the ring count.
 */
@file:JvmName("SpiderGraphChart")

package social.ui.components.profile.highlights.spiderGraph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import com.raltefen.kds.KdsTheme
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SpiderGraphStatisticsItem
import social.ui.components.profile.highlights.spiderGraph.model.PolygonStyle

/**
 * Shows a radar chart with given parameters.
 *
 * @param statistics Data used in the chart.
 * @param modifier [Modifier] to be applied to the layout.
 * @param labelsStyle [TextStyle] of the surrounding labels.
 * @param maxValue Maximum value of the statistics.
 */

@Composable
fun Chart(
    statistics: List<SpiderGraphStatisticsItem>,
    modifier: Modifier = Modifier,
    labelsStyle: TextStyle =
        KdsTheme.typography.body.regular.copy(
            color = KdsTheme.colorScheme.text.neutral.subtle,
        ),
    maxValue: Int = 100,
) {
    val textMeasurer = rememberTextMeasurer()
    // The titles are resolved to strings once per composition. The canvas measures the longest
    // title to inset the chart, and uses the list size as the number of label positions.
    val labels = ArrayList(statistics.map { it.title.asString() })
    val values = ArrayList(statistics.map { it.value })
    // This is a second list with the same titles. These are the strings actually drawn at each
    // axis, indexed in the same order as statistics.
    val labelsStatistics = ArrayList(statistics.map { it.title.asString() })

    // The outer polygon has an opaque fill and is drawn first, so the inner rings and the value
    // shape appear on top of it.
    val outerRadarStyle =
        PolygonStyle(
            fillColor = KdsTheme.colorScheme.background.primary.raised.color,
            fillColorAlpha = 1f,
            borderStrokeWidth = 2f,
            borderColor = KdsTheme.colorScheme.border.divider.subtle,
        )
    val secondRadarStyle =
        PolygonStyle(
            fillColor = KdsTheme.colorScheme.background.secondary.base.color,
            fillColorAlpha = 0.1f,
            borderStrokeWidth = 2f,
            borderColor = KdsTheme.colorScheme.border.divider.subtle,
        )
    // The value polygon gets a border width of 5 against 2 for the grid, so it stands out from the
    // rings drawn beneath it.
    val valueRadarStyle =
        PolygonStyle(
            fillColor = KdsTheme.colorScheme.background.accent.color,
            fillColorAlpha = 0.1f,
            borderStrokeWidth = 5f,
            borderColor = KdsTheme.colorScheme.border.highlight.strong,
        )

    val valueColorStyle =
        KdsTheme.typography.body.emphasized.copy(
            color = KdsTheme.colorScheme.text.neutral.subtle,
        )

    Canvas(
        modifier =
            modifier
                .clip(RoundedCornerShape(KdsTheme.radius.medium))
                .background(KdsTheme.colorScheme.background.primary.base.color),
    ) {
        // A new canvas object is built and invoked on every draw pass. statistics.size is passed
        // as rings, so with six items the outer polygon gets six vertices.
        SpiderGraphCanvas(labels, labelsStyle, textMeasurer, statistics.size, maxValue, outerRadarStyle, secondRadarStyle, valueRadarStyle, values, valueColorStyle, statistics, labelsStatistics)(this)
    }
}
