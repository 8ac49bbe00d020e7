/*
 * Turns a live darts event into up to two rows of home/away score items: a subtle match row when
 * sets are played, then an emphasised leg row. Events whose evr is not a DartsEvrDto give an empty
 * list.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import gr.valdelor.sportsbook.homepage.topevents.ui.model.EmphasisColor
import gr.valdelor.sportsbook.homepage.topevents.ui.model.ScoreUiItem
import gr.valdelor.sportsbook.models.events.DartsEvrDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

class DartsScoreMapper: ScoreUiMapper {

    override fun mapSixPackRows(event: LiveEventViewModel): List<List<ScoreUiItem>> {
        val darts = event.liveEvent.evr as? DartsEvrDto ?: return emptyList()

        return buildList {
            // Both a match score and hasSets are needed, so without sets only the leg row can
            // appear.
            if (darts.matchScore != null && darts.hasSets) {
                add(
                    listOf(
                        ScoreUiItem(darts.matchScore?.home.orEmpty(), EmphasisColor.GraySubtle.INSTANCE),
                        ScoreUiItem(darts.matchScore?.away.orEmpty(), EmphasisColor.GraySubtle.INSTANCE)
                    )
                )
            }
            darts.legScore?.let { legScore ->
                add(
                    listOf(
                        ScoreUiItem(legScore.home.orEmpty(), EmphasisColor.GrayEmphasis.INSTANCE),
                        ScoreUiItem(legScore.away.orEmpty(), EmphasisColor.GrayEmphasis.INSTANCE),
                    )
                )
            }
        }
    }
}
