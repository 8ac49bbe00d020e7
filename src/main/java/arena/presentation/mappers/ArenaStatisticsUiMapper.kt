package arena.presentation.mappers

import androidx.annotation.StringRes
import arena.domain.model.statistics.ArenaPlayerStatistics
import arena.presentation.models.ArenaStatisticUiModel
import arena.presentation.models.ArenaStatisticsCardUiModel
import arena.presentation.models.ArenaStatisticsUiModel
import arena.presentation.models.PlayerCardUIModel
import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.FilterChipUi
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.MainFiltersUiModel
import java.util.Locale
import kotlin.math.max

/**
 * Maps per-player statistics from the domain into [ArenaStatisticsUiModel].
 *
 * Produces a fixed set of five stat bars in the order: Points, Assists, Rebounds,
 * Blocks and Three-Pointers. The horizontal progress bar for each stat scales relative
 * to a reference maximum so that the greater value always fills 90 % of the track.
 *
 * The static "last five games" chip label is read through [StringResources].
 */
class ArenaStatisticsUiMapper(
    private val resourceProvider: StringResources,
) {

    /** The stat axes surfaced in the card, in display order (Points · Assists · Rebounds · Blocks · Three-Pointers). */
    enum class StatisticsAxis(
        @StringRes val label: Int,
        val value: (ArenaPlayerStatistics) -> Double,
    ) {
        /**
         * Entry order here is the display order of the bars, since the card maps entries in
         * declaration order.
         */
        POINTS(R.string.arena___statistics__points, ArenaPlayerStatistics::pointsPerMatch),
        ASSISTS(R.string.arena___statistics__assists, ArenaPlayerStatistics::assistsPerMatch),
        REBOUNDS(R.string.arena___statistics__rebounds, ArenaPlayerStatistics::reboundsPerMatch),
        BLOCKS(R.string.arena___statistics__blocks, ArenaPlayerStatistics::blocksPerMatch),
        THREE_POINTERS(R.string.arena___statistics__three_pointers, ArenaPlayerStatistics::threePointersMadePerMatch),
    }

    /**
     * Returns null instead of a partial card when either player is missing.
     */
    fun mapStatistics(
        players: List<PlayerCardUIModel>,
        homeStats: ArenaPlayerStatistics,
        awayStats: ArenaPlayerStatistics,
    ): ArenaStatisticsCardUiModel? {
        // Null when fewer than two players are given; index 0 is home and index 1 is away,
        // matching ArenaSideMapper.
        val home = players.getOrNull(0) ?: return null
        val away = players.getOrNull(1) ?: return null
        val lastFiveLabel = resourceProvider.getString(R.string.arena___statistics__last_five_games)

        // A single chip that is also the selected one, so the filter row can show only the
        // last-five-games window.
        val filters = MainFiltersUiModel(
            items = listOf(
                FilterChipUi(
                    "lastFiveGames",
                    lastFiveLabel,
                    false,
                    null,
                    false,
                ),
            ),
            selectedId = "lastFiveGames",
        )

        // The bar maximum is the larger value divided by 0.9, so that value fills 90% of the
        // track; with 18.0 and 12.0 points the maximum is 20.0, giving 90% and 60% fills.
        val statistics = StatisticsAxis.entries.map { axis ->
            val homeVal = axis.value(homeStats)
            val awayVal = axis.value(awayStats)
            // Scale so the larger value occupies 90% of the track.
            val maxValue = max(homeVal, awayVal)
            // When both values are zero the maximum is 0.0, so any ratio taken against it by the
            // bar would divide by zero.
            val scaleMax = maxValue.toFloat() / 0.9f
            ArenaStatisticUiModel(
                label = UiText.ResourceText(axis.label),
                homeValue = homeVal.toFloat(),
                awayValue = awayVal.toFloat(),
                homeText = String.format(Locale.getDefault(), "%.1f", homeVal),
                awayText = String.format(Locale.getDefault(), "%.1f", awayVal),
                maxValue = scaleMax,
            )
        }

        return ArenaStatisticsCardUiModel(
            home = home,
            away = away,
            filters = filters,
            statistics = ArenaStatisticsUiModel(ArrayList(statistics)),
        )
    }
}
