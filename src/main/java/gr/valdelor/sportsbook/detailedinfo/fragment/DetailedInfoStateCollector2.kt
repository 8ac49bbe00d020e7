/*
 * Applies each DataState emitted from a flow to the views and header of the given
 * DetailedInfoFragment. Loading hides the header area and toolbar statistics and shows the stats
 * compose view. Success with data fills the toolbar compose view with the statistics groups. Error
 * and Success without data both hide the stats compose view. NoStatsState only updates the
 * fragment's loading flag and header, so it does not touch the binding. View work runs only while
 * the fragment has a binding, but the setStatsLoading and setHeader calls run regardless.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsHeader
import gr.valdelor.sportsbook.detailedinfo.viewmodel.DataState
import kotlinx.coroutines.flow.FlowCollector

class DetailedInfoStateCollector2(private val fragment: DetailedInfoFragment) : FlowCollector<DataState> {

    override suspend fun emit(value: DataState) {
        when (value) {
            is DataState.Success -> {
                // The loading flag is cleared before the payload is checked, so it happens both
                // when data is present and when it is null.
                fragment.setStatsLoading(false)

                // A null payload falls through the elvis to the same hidden stats compose view
                // handling that DataState.Error uses.
                value.data?.run {
                    // If the binding is null, no views change, yet setStatsLoading(false) above
                    // has already run.
                    fragment.binding?.let { vb ->
                        val toolbarComposeView = vb.toolbarContent.statisticsHolderComposeView.apply {
                            fragment.setHeader(header)
                            // Kept in a local val so the setContent lambda captures this list
                            // reference.
                            val groups = statisticsGroups
                            // The composition is disposed when the view tree's lifecycle owner is
                            // destroyed, so the content set below does not outlive the fragment's
                            // view.
                            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                            setContent {
                                DetailedInfoComposeLambdas.LeagueStatisticsDetailsContent(
                                    statisticsGroups = groups,
                                    headerBackHandler = fragment
                                )
                            }
                            makeVisible()
                        }

                        // Read after makeVisible, so the toolbar compose view's new state counts;
                        // the app bar holder is hidden only when both it and the team/player
                        // holder are not VISIBLE.
                        vb.ablHeaderHolder.visibility =
                            if (vb.headerContent.llTeamPlayerHolder.visibility == View.VISIBLE || toolbarComposeView.visibility == View.VISIBLE)
                                View.VISIBLE
                            else View.GONE
                    }
                } ?: fragment.binding?.let { vb ->
                    vb.composeViewStats.apply {
                        setContent(DetailedInfoComposeLambdas.ErrorWithTitle)
                        makeGone()
                    }
                }
            }

            is DataState.Error -> {
                fragment.binding?.let { vb ->
                    vb.composeViewStats.apply {
                        setContent(DetailedInfoComposeLambdas.ErrorWithTitle)
                        makeGone()
                    }
                }
            }

            is DataState.Loading -> {
                fragment.binding?.apply {
                    rlDetailsHeader.makeGone()
                    toolbarContent.statisticsHolderComposeView.makeGone()

                    // Minimum height 0 lets the collapsing toolbar shrink fully while the header
                    // is hidden.
                    collapsingToolbar.apply { minimumHeight = 0 }
                    // The left, right and bottom padding are re-read from the view, so only the
                    // top padding is reset to 0.
                    ablHeaderHolder.apply { setPadding(paddingLeft, 0, paddingRight, paddingBottom) }

                    composeViewStats.makeVisible()
                    composeViewStats.setContent(DetailedInfoComposeLambdas.SuccessState)
                }
            }

            is DataState.NoStatsState -> {
                // With no statistics, the header is built from just the state's name and image,
                // with an empty additional-info list.
                fragment.setStatsLoading(true)
                fragment.setHeader(
                    DetailedInfoStatisticsHeader(
                        title = value.name,
                        primaryImage = value.primaryImage,
                        additionalInfo = listOf()
                    )
                )
            }
        }
    }
}
