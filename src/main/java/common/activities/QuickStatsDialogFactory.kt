/*
 * Creates the quick stats dialog view from the statistics view and lifecycle owner it is given,
 * adding nothing of its own.
 */
package common.activities

import androidx.lifecycle.LifecycleOwner
import gr.valdelor.sportsbook.statistics.StatisticsView
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.QuickStatsDialogView

class QuickStatsDialogFactory : QuickStatsDialogView.Factory {
    override fun create(
        statisticsView: StatisticsView,
        lifecycleOwner: LifecycleOwner
    ) = QuickStatsDialogView(statisticsView, lifecycleOwner)
}
