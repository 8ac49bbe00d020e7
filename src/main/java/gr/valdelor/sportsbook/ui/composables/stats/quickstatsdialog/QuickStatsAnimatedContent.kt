/*
 * Chooses what the quick stats dialog shows for one UI state: a pulsing skeleton while loading, a
 * no-data view, or the loaded stats. Each of these is picked by sport. Tennis and basketball have
 * their own skeleton and content composables, and every other sport shares a generic pair. The
 * sport and scores are fixed when the object is built. Content takes an AnimatedContentScope
 * receiver, so it is called from inside an AnimatedContent block with the target state.
 */
package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.animatePulse
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport.BasketballStatsSkeleton
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport.QuickStats
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport.QuickStatsContent
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport.QuickStatsContentBasketball
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport.Skeleton
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport.StatsSkeleton
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsSport
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsUiState
import BranoLio.ui.models.CardSurfaceHandler

/**
 * homeScore and awayScore may be null, and they are passed on only for sports other than tennis
 * and basketball.
 */
internal class QuickStatsAnimatedContent(
    private val sport: QuickStatsSport,
    private val homeScore: Int?,
    private val awayScore: Int?,
) {
    @Composable
    fun AnimatedContentScope.Content(
        target: QuickStatsUiState,
    ) {
        // Any state other than Skeleton, NoData and Data falls through every branch and draws
        // nothing.
        if (target is QuickStatsUiState.Skeleton) {
            val pulseColor = animatePulse(
                CardSurfaceHandler.currentKdsColors().skeleton.start,
                KdsTheme.colorScheme.palette().skeleton.end,
            )
            val skeletonModifier = Modifier.testTag("quickstats_skeleton")
            when (sport) {
                QuickStatsSport.TENNIS -> {
                    // The read is wrapped in a lambda that is remembered per pulseColor. This
                    // defers reading pulseColor.value to wherever the skeleton invokes it, instead
                    // of reading it here.
                    val pulse = remember(pulseColor) { { pulseColor.value } }
                    StatsSkeleton(skeletonModifier, pulse)
                }

                QuickStatsSport.BASKETBALL -> {
                    val pulse = remember(pulseColor) { { pulseColor.value } }
                    BasketballStatsSkeleton(skeletonModifier, pulse)
                }

                else -> {
                    val pulse = remember(pulseColor) { { pulseColor.value } }
                    Skeleton(skeletonModifier, pulse)
                }
            }
        } else if (target is QuickStatsUiState.NoData) {
            NoDataContent(Modifier)
        } else if (target is QuickStatsUiState.Data) {
            when (sport) {
                // Tennis content receives only the loaded state and does not get the scores.
                QuickStatsSport.TENNIS -> QuickStats(target)
                QuickStatsSport.BASKETBALL -> QuickStatsContentBasketball(
                    loadedSport = target,
                    modifier = Modifier,
                )
                else -> QuickStatsContent(
                    loadedSport = target,
                    homeScore = homeScore,
                    awayScore = awayScore,
                    modifier = Modifier,
                )
            }
        }
    }
}
