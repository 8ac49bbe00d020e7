/*
 * Renders a head-to-head statistics card. StatisticsSection reads the home and away players,
 * filter chips and statistics from one ArenaStatisticsCardUiModel and derives per-side colors with
 * forPlayerCard. It then stacks a title, an optional filter row, a row of two TeamLabel headers
 * and the ArenaStatisticsSection body inside one rounded, glass-bordered column. Filter clicks go
 * straight to the caller's onFilterSelected, so any chip selection has to come back through a new
 * model. TeamLabel layers a large faded short name behind the full player name.
 */
@file:JvmName("StatisticsSectionKt")

package arena.presentation.components.statistics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import arena.presentation.models.ArenaSide
import arena.presentation.models.PlayerCardUIModel
import arena.presentation.models.ArenaStatisticsCardUiModel
import arena.presentation.models.forPlayerCard
import gr.valdelor.sportsbook.ui.composables.preevent.header.MarketFilterRow
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.MainFiltersUiModel
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.MarketFilterChipUi
import common.composables.glass.glassBorder
import com.raltefen.kds.kdsColors
import com.raltefen.kds.kdsSizes
import com.raltefen.kds.kdsSpacing
import com.raltefen.kds.kdsTypography
import java.util.Locale

@Composable
fun StatisticsSection(
    model: ArenaStatisticsCardUiModel,
    onFilterSelected: (MarketFilterChipUi) -> Unit,
    modifier: Modifier,
) {
    val statisticsData = model.statistics
    val awayTeam = model.awayPlayer
    val homeTeam = model.homePlayer
    val filters: MainFiltersUiModel = model.filters
    val items = filters.chips
    // Returns early and draws nothing when there are fewer than three statistics rows. For
    // example, two rows give an empty composition, while three or more render the card. The check
    // runs before any composable or resource call.
    if (statisticsData.statistics.size < 3) return

    // The whole color objects are passed to ArenaStatisticsSection, while TeamLabel only takes
    // their color field.
    val colors = forPlayerCard(homeTeam, ArenaSide.HOME)
    val awayColors = forPlayerCard(awayTeam, ArenaSide.AWAY)
    // The filter row appears only with at least two chips. A single chip is not shown as a row but
    // still supplies the title.
    val isMoreThanOne = items.size > 1
    val shape = RoundedCornerShape(kdsSizes().cornerRadius)

    // The title is the first chip's label, upper-cased with the device's default locale, so
    // "goals" becomes "GOALS". With no chips it falls back to the string resource.
    val description = items.firstOrNull()?.label?.uppercase(Locale.getDefault())

    val stringTitle = description ?: stringResource(R.string.arena___statistics__title)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(kdsSpacing().sm)
    ) {

        Text(
            text = stringTitle,
            color = kdsColors().text.primary.base,
            style = kdsTypography().title.small
        )

        Column(
            Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(kdsColors().surface.base.copy(alpha = 0.2f), shape)
                .glassBorder(
                    shape = shape,
                    base = kdsColors().stroke.glass.base.copy(alpha = 0.5f),
                    width = kdsSizes().borderWidth,
                    center = 0.003f,
                    edge = 0.03f,
                )
        ) {
            if (isMoreThanOne) {
                MarketFilterRow(
                    uiModel = filters,
                    onFilterClick = onFilterSelected,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = kdsSpacing().sm, end = kdsSpacing().sm),
                    backgroundColor = Color.Transparent,
                    showDivider = false
                )
            }

            // Without the filter row, this name row gets xs top padding instead of xxs, so its top
            // spacing depends on whether the row above is present.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = kdsSpacing().md,
                        top = if (!isMoreThanOne) kdsSpacing().xs else kdsSpacing().xxs,
                        end = kdsSpacing().md
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TeamLabel(
                    player = homeTeam,
                    color = colors.color,
                    isHome = true
                )
                // The weighted spacer takes all leftover width, pushing the away label to the end
                // so home sits left and away sits right.
                Spacer(Modifier.weight(1f))
                TeamLabel(
                    player = awayTeam,
                    color = awayColors.color,
                    isHome = false
                )
            }

            // Receives the same statistics object whose size was checked above, so it always gets
            // at least three rows.
            ArenaStatisticsSection(
                data = model.statistics,
                colors = colors,
                awayColors = awayColors,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = kdsSpacing().lg,
                        top = kdsSpacing().xs,
                        end = kdsSpacing().lg,
                        bottom = kdsSpacing().md
                    )
            )
        }
    }
}

@Composable
fun TeamLabel(
    player: PlayerCardUIModel,
    color: Color,
    isHome: Boolean,
    modifier: Modifier = Modifier
) {
    // Modifier.width(IntrinsicSize.Min) sizes the Box to the smallest width its children can
    // report instead of filling the row. The faded text has cleared semantics, so accessibility
    // services announce only the player name.
    val size = IntrinsicSize.Min
    Box(
        modifier = Modifier.width(size),
        contentAlignment = Alignment.CenterStart
    ) {
        // Large faded text drawn behind the player's name
        Text(
            text = player.shortName,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clearAndSetSemantics { },
            color = kdsColors().text.secondary.subtle.copy(alpha = 0.16f),
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 1,
            style = kdsTypography().title.large.copy(
                fontSize = 48.sp,
                fontStyle = FontStyle.Italic,
                fontSynthesis = FontSynthesis.Weight,
                lineHeight = 48.sp
            )
        )
        // Declared after the faded short name so it draws on top of it. It is limited to one line
        // with an ellipsis and padded md on each side, which insets it from the shared start edge.
        Text(
            text = player.playerName,
            modifier = Modifier.padding(
                horizontal = kdsSpacing().md
            ),
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = kdsTypography().title.small
        )
    }
}
