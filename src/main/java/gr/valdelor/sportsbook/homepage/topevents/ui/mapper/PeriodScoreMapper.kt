/*
 * Builds at most two score rows from a live event that is a ScoreProvider: the first entry of
 * getAdvancedScore is emphasised and the second is subtle. Events that are not ScoreProviders, or
 * that report no period scores, give no rows.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import gr.valdelor.sportsbook.homepage.topevents.ui.model.EmphasisColor
import gr.valdelor.sportsbook.homepage.topevents.ui.model.ScoreUiItem
import gr.valdelor.sportsbook.interfaces.ScoreProvider
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

class PeriodScoreMapper : ScoreUiMapper {
    override fun mapSixPackRows(event: LiveEventViewModel): List<List<ScoreUiItem>> {
        val scoreProvider =
            event.liveEvent as? ScoreProvider
                ?: return emptyList()

        // The gate checks getAllPeriodsScore, but the rows come from getAdvancedScore.
        if (scoreProvider.getAllPeriodsScore().isNullOrEmpty()) return emptyList()

        return ArrayList<List<ScoreUiItem>>().apply {
            for (round in 0 until 2) {
                // A missing index is skipped, so a single advanced score gives one emphasised row.
                val score = scoreProvider.getAdvancedScore()?.getOrNull(round) ?: continue

                val emphasis =
                    if (round == 0) {
                        EmphasisColor.GrayEmphasis.INSTANCE
                    } else {
                        EmphasisColor.GraySubtle.INSTANCE
                    }

                add(
                    listOf(
                        ScoreUiItem(score.home.orEmpty(), emphasis),
                        ScoreUiItem(score.away.orEmpty(), emphasis),
                    ),
                )
            }
        }
    }
}
