/*
 * Renders basketball quick stats as a row of column groups. QuickStatsTable walks
 * stats.groupedStats, puts a divider between groups, and gives each group a header title before
 * passing it to QuickStatsStatRow. QuickStatsStatRow lays out one QuickStatsRowItem column per
 * stat, and each column stacks a label, a home value and an away value in cells with the same
 * minimum height. StatValueCell shows plain text unless that side's bonus flag is set; in that
 * case it draws a circular badge whose background flashes when the score changes.
 * QuickStatsFoulIndicators repeats the same header-and-columns layout with skeleton placeholders.
 */
package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.SkeletonBox
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsScoreUiModel
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsUiState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Fixed sample data: two entries are tagged group "Period" and three are untagged, and
 * QuickStatsUiState decides how groupedStats partitions them. Only the fouls entry sets bonus
 * flags, so in StatValueCell the home "12" takes the badge path and the away "9" stays plain text.
 */
val sampleStats = QuickStatsUiState.Data(
    listOf(
        QuickStatsScoreUiModel(
            name = null,
            title = R.string.quick_stats__score,
            home = "88",
            away = "92",
            group = "Period",
        ),
        QuickStatsScoreUiModel(
            name = null,
            title = R.string.quick_stats__fouls,
            home = "12",
            away = "9",
            isMoneyline = true,
            homeInBonus = true,
            awayInBonus = false,
            group = "Period",
        ),
        QuickStatsScoreUiModel(
            name = null,
            title = R.string.quick_stats__three_pointers,
            home = "7",
            away = "11",
        ),
        QuickStatsScoreUiModel(
            name = null,
            title = R.string.quick_stats__two_pointers,
            home = "20",
            away = "18",
        ),
        QuickStatsScoreUiModel(
            name = null,
            title = R.string.quick_stats__free_throws,
            home = "15",
            away = "20",
        )
    )
)

/**
 * Vertical hairline separator. fillMaxHeight can only match the tallest sibling because the parent
 * Row measures its height with IntrinsicSize.Min.
 */
@Composable
fun QuickStatsDivider() {
    val spacing = KdsTheme.dimens.spacing
    Box(
        modifier = Modifier
            .padding(horizontal = spacing)
            .width(KdsTheme.sizes.hairline)
            .fillMaxHeight()
            .background(KdsTheme.colorScheme.border.subtle.secondary)
    )
}

@Composable
fun QuickStatsTable(
    stats: QuickStatsUiState.Data,
    modifier: Modifier = Modifier,
) {

    // Returns before emitting anything, so an empty state leaves no padded, empty row behind.
    if (stats.groupedStats.isEmpty()) return

    // Header cells are as tall as one line of the title style
    val spacing = with(LocalDensity.current) { KdsTheme.typography.title.medium.lineHeight.toDp() }

    // IntrinsicSize.Min makes the row as tall as its tallest group column, which gives each
    // divider a bounded height to fill.
    Row(
        modifier = modifier
            .testTag("quickstats_stats_table")
            .height(IntrinsicSize.Min)
            .padding(KdsTheme.dimens.containerPadding),
        verticalAlignment = Alignment.Top
    ) {
        stats.groupedStats.forEachIndexed { index, group ->

            if (index > 0) {
                // A divider goes only before groups after the first, so n groups produce n-1
                // dividers.
                QuickStatsDivider()
            }

            // The title is chosen from the first item's group: "Period" shows periodDescription,
            // or an empty string when that is null. Any other value, including null, shows the
            // match string resource. first() throws on an empty list, so every group must hold at
            // least one item.
            val title = when (group.first().group) {
                "Period" -> stats.periodDescription ?: ""
                else -> stringResource(R.string.quick_stats_match)
            }

            // The first group is emphasised with the brand colour and the title style; every later
            // group uses tertiary text and the body style.
            val titleColor =
                if (index == 0) KdsTheme.colorScheme.text.brand else KdsTheme.colorScheme.text.neutral.tertiary
            val titleTextStyle =
                if (index == 0) KdsTheme.typography.title.medium else KdsTheme.typography.body.medium

            QuickStatsStatRow(
                title = title,
                color = titleColor,
                textStyle = titleTextStyle,
                spacing = spacing,
                items = group
            )
        }
    }
}

/**
 * Placeholder with the same shape as the table: a skeleton group of two columns, a divider, then a
 * group of three columns. The color lambda is passed unchanged down to every SkeletonBox.
 */
@Composable
fun QuickStatsFoulIndicators(
    modifier: Modifier = Modifier,
    color: () -> Color
) {
    // Uses the same line-height derivation as QuickStatsTable, so skeleton headers are exactly as
    // tall as real ones.
    val spacing = with(LocalDensity.current) { KdsTheme.typography.title.medium.lineHeight.toDp() }

    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .padding(KdsTheme.dimens.containerPadding),
        verticalAlignment = Alignment.Top
    ) {
        // Only the length of each list shapes the output: every element adds one skeleton column,
        // so these lists give two columns and three columns.
        val firstCol = listOf(false, true)
        QuickStatsFoulRow(spacing, firstCol, color)

        QuickStatsDivider()

        val secondCol = listOf(false, false, false)
        QuickStatsFoulRow(spacing, secondCol, color)
    }
}

/**
 * One skeleton column of three cells, standing in for the label, home and away cells of
 * QuickStatsRowItem. It uses the same minimum width and padding, so placeholders take the same
 * footprint as real columns.
 */
@Composable
private fun QuickStatsSkeletonRows(color: () -> Color) {
    val spacing = KdsTheme.dimens.spacing

    Column(
        modifier = Modifier
            .widthIn(min = KdsTheme.sizes.statColumnMinWidth)
            .padding(horizontal = spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        repeat(3) {
            QuickStatsCellContainer {
                SkeletonBox(
                    modifier = Modifier.fillMaxWidth(),
                    width = spacing,
                    height = spacing,
                    shape = KdsTheme.shapes.large,
                    color = color
                )
            }
        }
    }
}

/**
 * Skeleton counterpart of QuickStatsStatRow: a header box of height spacing holding a title
 * placeholder, then one QuickStatsSkeletonRows per element of col.
 */
@Composable
private fun QuickStatsFoulRow(
    spacing: Dp,
    col: List<Boolean>,
    color: () -> Color,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.height(spacing),
            contentAlignment = Alignment.Center
        ) {
            SkeletonBox(
                width = KdsTheme.sizes.skeletonWidth,
                height = KdsTheme.sizes.skeletonHeight,
                shape = RoundedCornerShape(16),
                color = color
            )
        }
        Row {
            col.forEach { isActive ->
                QuickStatsSkeletonRows(color)
            }
        }
    }
}

/**
 * Every cell shares this minimum height and centres its content, which keeps label, home and away
 * rows lined up across neighbouring columns.
 */
@Composable
private fun QuickStatsCellContainer(
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.heightIn(min = KdsTheme.sizes.cellMinHeight),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * One stat column. The label uses the title resource when it is set, falls back to name, and
 * becomes empty when both are null.
 */
@Composable
private fun QuickStatsRowItem(
    item: QuickStatsScoreUiModel,
) {

    val spacing = KdsTheme.dimens.spacing

    Column(
        modifier = Modifier
            .widthIn(min = KdsTheme.sizes.statColumnMinWidth)
            .padding(horizontal = spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        QuickStatsCellContainer {
            Text(
                item.title?.let { stringResource(it) } ?: item.name.orEmpty(),
                style = KdsTheme.typography.body.medium,
            )
        }
        QuickStatsCellContainer {
            // Each side's own bonus flag chooses the badge style for its value, and the opposite
            // side's flag sets highlighted. For example, homeInBonus=true with awayInBonus=false
            // gives a badged home value with secondary text and a plain away value.
            StatValueCell(
                score = item.home.orEmpty(),
                useGrayColor = item.homeInBonus,
                highlighted = item.awayInBonus,
            )
        }
        QuickStatsCellContainer {
            StatValueCell(
                score = item.away.orEmpty(),
                useGrayColor = item.awayInBonus,
                highlighted = item.homeInBonus,
            )
        }
    }
}

@Composable
private fun QuickStatsStatRow(
    title: String,
    color: Color,
    textStyle: TextStyle,
    spacing: Dp,
    items: List<QuickStatsScoreUiModel>
) {

    // The header box has a fixed height of spacing, and its title is capped at 132dp wide
    // including 8dp of padding on each side, shown on one line with an ellipsis. The item columns
    // sit side by side below it.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.height(spacing),
            contentAlignment = Alignment.Center
        ) {
            Text(
                title,
                modifier = Modifier
                    .widthIn(max = 132.dp)
                    .padding(horizontal = 8.dp),
                color = color,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle,
            )
        }
        Row {
            items.forEach { item ->
                QuickStatsRowItem(
                    item = item,
                )
            }
        }
    }
}

@Composable
private fun StatValueCell(
    score: String,
    useGrayColor: Boolean,
    highlighted: Boolean,
) {

    // The plain path returns early, so the remembered state and effect below exist only for calls
    // that take the badge path.
    if (!useGrayColor) {
        Text(
            score,
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 1,
            style = KdsTheme.typography.title.medium,
        )
        return
    }

    val idleColor = KdsTheme.colorScheme.surface.neutral.primary
    val highlightColor = KdsTheme.colorScheme.accent.highlight.fill.primary

    // Progress 0 shows idle, 1 shows highlight. It is remembered, so an in-flight animation
    // survives recomposition.
    val animationProgress = remember { Animatable(0f) }
    // Holds the last score that was seen, so a change can be detected against it when the effect
    // relaunches for a new score key.
    var previousValue by remember { mutableStateOf(score) }

    LaunchedEffect(score) {
        // On the first launch previousValue already equals score, so the value's initial
        // appearance does not flash.
        if (previousValue == score) return@LaunchedEffect

        previousValue = score
        // Fades in over 300ms, holds for 2s, then fades out over 300ms, about 2.6s in total. A new
        // score cancels this coroutine and restarts from the current progress.
        animationProgress.animateTo(1f, animationSpec = tween(300))
        delay(2000.milliseconds)
        animationProgress.animateTo(0f, animationSpec = tween(300))
    }

    // Background is interpolated by progress; for example, 0.5 gives the colour halfway between
    // idle and highlight.
    val backgroundColor = lerp(idleColor, highlightColor, animationProgress.value)

    Box(
        modifier = Modifier
            .size(KdsTheme.sizes.highlightSize)
            .background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // highlighted switches the text to the inverse colour; otherwise it uses secondary neutral
        // text.
        val brandedColor = if (highlighted) {
            KdsTheme.colorScheme.text.inverse
        } else {
            KdsTheme.colorScheme.text.neutral.secondary
        }

        Text(
            score,
            color = brandedColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = KdsTheme.typography.body.mediumBold,
        )
    }
}
