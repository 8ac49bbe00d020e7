/*
 * Lays out the quick stats panel. QuickStatsContent takes loaded QuickStatsUiState.Data and draws
 * one VerticalStat per entry side by side. When both possession texts are present, it adds a
 * divider and a two-colour possession bar. PlaceholderContent uses the same column padding and
 * item spacing to draw a fixed row of three VerticalStatSkeleton items.
 */
@file:JvmName("ScreenPerSportKt")

package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.QuickStatsDialog
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.VerticalStat
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.VerticalStatSkeleton
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsUiState

@Composable
public fun QuickStatsContent(
    stats: QuickStatsUiState.Data,
    homeColor: Int?,
    awayColor: Int?,
    modifier: Modifier,
) {
    // IntrinsicSize.Max sizes the column to its tallest intrinsic content. animateContentSize
    // animates the height change when the possession section appears or disappears between
    // recompositions.
    Column(
        modifier
            .height(IntrinsicSize.Max)
            .padding(KdsTheme.semanticsLocal.current.themeStyleLocal)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            // Stats are drawn in list order. An empty list leaves the row blank, but the
            // possession section below can still show.
            stats.statsList.forEach {
                VerticalStat(
                    null,
                    stat = it.statIcon,
                    homeValue = it.home,
                    awayValue = it.away,
                    useGrayColor = it.useGrayColor,
                )
            }
        }
        // A null ballPossession skips the whole section. For primaryText "62" and secondaryText
        // "38", the bar weights become 0.62 and 0.38.
        stats.ballPossession?.let { possession ->
            val possessionHomeValue = possession.primaryText
            val possessionAwayValue = possession.secondaryText
            // Both sides must be non-null and non-empty, or neither the divider nor the bar is
            // drawn, so a half-filled possession never shows.
            if (
                !possessionHomeValue.isNullOrEmpty() &&
                !possessionAwayValue.isNullOrEmpty()
            ) {
                HorizontalDivider(
                    modifier = Modifier.padding(
                        vertical = KdsTheme.semanticsLocal.current.themeStyleLocal,
                    ),
                    thickness = 1.dp,
                    color = KdsTheme.getColorScheme().borders().divider.standard.color,
                )
                // Possession values are percentages, turned into bar weights
                QuickStatsDialog(
                    null,
                    title = stringResource(id = R.string.quick_stats__possession),
                    color1 = homeColor,
                    color2 = awayColor,
                    stat1 = possessionHomeValue,
                    stat2 = possessionAwayValue,
                    weight1 = possessionHomeValue.toFloat().div(100),
                    weight2 = possessionAwayValue.toFloat().div(100),
                )
            }
        }
    }
}

/**
 * Takes no stats. The color lambda is passed unchanged to every skeleton.
 */
@Composable
public fun PlaceholderContent(
    modifier: Modifier,
    color: () -> Unit,
) {
    Column(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .padding(KdsTheme.semanticsLocal.current.themeStyleLocal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Unlike the loaded stats row, this row fills the full width, so the skeletons stretch
        // across it.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            // The count of three is fixed and does not depend on how many stats the loaded state
            // later holds.
            repeat(3) {
                VerticalStatSkeleton(null, color)
            }
        }
    }
}
