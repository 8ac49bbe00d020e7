package casino.viewModels.missions.details

/**
 * Taps on the mission's participating events section: the header's more indicator, and a game,
 * provider or category card with its resolved name (and, for games and providers, its position).
 */
sealed class CasinoMissionEvent {
    data object MoreEventsClicked : CasinoMissionEvent()
    data class GameClicked(val event: OfferParticipatingEvent, val name: String, val index: Int) : CasinoMissionEvent()
    data class ProviderClicked(val event: OfferParticipatingEvent, val name: String, val index: Int) : CasinoMissionEvent()
    data class CategoryClicked(val event: OfferParticipatingEvent, val name: String) : CasinoMissionEvent()
}
