package casino.viewModels.missions.details

import com.selrinix.mvi.MviIntent

/**
 * What the user does on the mission details screen.
 */
sealed class MissionDetailsEvent : MviIntent {
    data object BackClicked : MissionDetailsEvent()
    data object ConfirmClicked : MissionDetailsEvent()
    data object ActionButtonClicked : MissionDetailsEvent()
    data object Retry : MissionDetailsEvent()
    data class UrlClicked(val url: String) : MissionDetailsEvent()

    /**
     * A participating event's card was tapped; position is its index in the list.
     */
    data class EventCardClicked(val eventId: String, val missionId: String, val position: Int) : MissionDetailsEvent()

    /**
     * A participating event's navigation link was tapped.
     */
    data class EventNavigationClicked(
        val navigationUrl: String,
        val missionId: String,
        val eventId: String,
        val position: Int,
    ) : MissionDetailsEvent()
}
