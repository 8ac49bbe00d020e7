/*
 * Lists the actions the missions home view model handles: two triggers that fetch missions, and
 * starting or stopping a timer.
 */
package gr.valdelor.sportsbook.viewModels.missions

import com.selrinix.mvi.MviState
import gr.valdelor.sportsbook.models.missions.ui.MissionListItem

sealed class HomeAction : MviState {
    data object OnBecomingVisible : HomeAction()
    data object OnRefresh : HomeAction()
    data object StopTimer : HomeAction()
    data class StartTimer(val upcomingMissions: List<MissionListItem>) : HomeAction()
}
