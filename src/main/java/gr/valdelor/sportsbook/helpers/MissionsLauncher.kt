/*
 * Checks the cached territory configuration and, if missions are enabled, hands the launch work to
 * a consumer as a PostLayoutRunnable. The runnable receives this launcher along with the activity,
 * bet ids, promotion card and details callback.
 */
package gr.valdelor.sportsbook.helpers

import android.app.Activity
import android.os.Handler
import androidx.compose.ui.platform.ComposeView
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.interfaces.SportsbookApi

class MissionsLauncher(
    val missionsListener: SportsbookApi?,
    val mHandler: Handler,
    val missionsCallback: RunnableConsumer?,
    val localConfiguration: TerritoryManager,
    val analyticsEngine: AnalyticsEventListener
) {

    fun openMissions(
        activity: Activity,
        betIds: ArrayList<String>,
        missionsPromotionCard: ComposeView?,
        goToMissionDetails: (Int?) -> Unit
    ) {
        // A null cached configuration or missions being disabled makes the call do nothing, and a
        // null missionsCallback drops it silently.
        if (this.localConfiguration.getCachedConfiguration()?.isMissionsEnabled() == true) {
            missionsCallback?.accept(PostLayoutRunnable(this, betIds, activity, missionsPromotionCard, goToMissionDetails))
        }
    }

    companion object {
        @JvmField
        var counter: Int = 0
    }
}
