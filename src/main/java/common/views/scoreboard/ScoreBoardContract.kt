/*
 * Defines what a scoreboard view must offer: a listenable source of refresh, close and score
 * change callbacks, plus methods to load an event, clear or relabel it, bind a watchlist, switch
 * expansion and report its height bounds. onUiStateChanged has an empty default body, so
 * implementers only override it when they react to UI state changes.
 */
package common.views.scoreboard

import renlaFen.presentation.helpers.autoVerticalPager.TaggedThunk
import common.models.VirtualStadiumConfigurationDto
import common.views.common.Listenable
import gr.valdelor.sportsbook.fragments.FragmentValueProvider
import gr.valdelor.sportsbook.ui.composables.scoreboard.ScoreboardMarker
import gr.valdelor.sportsbook.viewModels.Watchlist

interface ScoreBoardContract : Listenable<ScoreBoardContract.ScoreBoardCallbacks, Void?> {
    interface ScoreBoardCallbacks {
        fun onRefresh()
        fun onClosed()
        fun onScoreChanged(homeScore: String?, awayScore: String?)
    }

    fun setVirtualStadium(config: VirtualStadiumConfigurationDto?)
    fun setupScoreboard(
        eventInfo: ScoreBoardEventInfo,
        valueProvider: FragmentValueProvider?,
        taggedThunk: TaggedThunk?
    )

    fun clearScoreboard()
    fun setStatusText(text: String?)
    fun bindViewModel(watchlist: Watchlist?)
    val minHeight: Int
    val maxHeight: Int
    fun setExpanded(expanded: Boolean)
    fun onUiStateChanged(
        scoreboardUiState: ScoreboardMarker,
        isExpandedView: Boolean,
        isStandAlone: Boolean
    ) {
    }
}
