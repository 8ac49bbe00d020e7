/*
 * Wraps three fragment actions behind one no-argument function and picks the branch by kind: 0
 * refreshes the bet slip, 1 yields the highlights fragment's parent, and any other value applies a
 * live event's default visualization once. Each branch casts fragment to the type it expects, so a
 * kind paired with the wrong fragment throws ClassCastException.
 */
package gr.valdelor.sportsbook.fragments

import gr.valdelor.sportsbook.viewModels.liveevent.VisualizationType

class FragmentActionFunction3(val fragment: BaseFragment, val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            (fragment as BetSlipFragment).betSlip.refresh()
            Unit
        }
        // Returns the parent fragment itself instead of Unit; requireParentFragment throws
        // IllegalStateException when there is no parent.
        1 -> (fragment as HighlightsFragment).requireParentFragment()
        else -> {
            fragment as LiveEventFragment
            // The default is applied only while no visualization option is visible, and only after
            // the UI model, event details, stream info and container all exist.
            if (!fragment.visualizationSelector.options.value.any { it.isVisible }) {
                val liveEventVisualizationUiModel = fragment.visualizationUiModel
                if (liveEventVisualizationUiModel != null && fragment.eventDetails != null && fragment.streamInfo != null && fragment.visualizationContainer != null) {
                    val liveEventDetailsViewModel = fragment.liveEventDetailsViewModel
                    if (liveEventDetailsViewModel != null && !fragment.defaultVisualizationApplied && liveEventVisualizationUiModel.isReady) {
                        // Set before the switch, so the default is applied at most once, even when
                        // the chosen type ends up showing nothing, for example STREAM with no
                        // stream available.
                        fragment.defaultVisualizationApplied = true
                        when (liveEventDetailsViewModel.defaultVisualization) {
                            VisualizationType.STREAM -> {
                                if (fragment.streamInfo.isStreamAvailable) {
                                    fragment.visualizationSelector.select(VisualizationType.STREAM)
                                    fragment.showStream()
                                }
                            }
                            VisualizationType.PITCH -> {
                                fragment.visualizationSelector.select(VisualizationType.PITCH)
                                fragment.showPitch()
                                fragment.visualizationUiModel?.onPitchSelected?.invoke()
                            }
                            // Stats and boxscore only fire their callbacks; unlike stream and
                            // pitch, no selector change or show call happens here.
                            VisualizationType.STATS -> fragment.visualizationUiModel?.onStatsSelected?.invoke()
                            VisualizationType.BOXSCORE -> fragment.visualizationUiModel?.onBoxscoreSelected?.invoke()
                            else -> Unit
                        }
                    }
                }
            }
            Unit
        }
    }
}
