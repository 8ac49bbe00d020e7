/*
 * Models the screen as loading, as an error with its display model, or as content whose missions
 * data may be null.
 */
package gr.valdelor.sportsbook.viewModels.missions

import casino.viewModels.missions.MissionErrorModel
import com.selrinix.mvi.MviEffect
import gr.valdelor.sportsbook.models.missions.MissionsFragmentDto

sealed class HomeState : MviEffect {
    data object Loading : HomeState()
    data class Error(val errorModel: MissionErrorModel) : HomeState()
    data class Content(val setUpHeader: Boolean, val data: MissionsFragmentDto?) : HomeState()
}
