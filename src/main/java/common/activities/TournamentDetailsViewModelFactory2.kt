/*
 * Builds one TournamentDetailsViewModel for each tournament id, wiring it from objects taken from
 * two dependency components. Use cases and UI mappers are created afresh on every invoke call.
 * Helpers, time providers, dispatchers and the tracker come from provider get() calls on the
 * singleton components. The caller supplies only the tournament id.
 */
package common.activities

import calendar.v3.presentation.mappers.RewardUiMapper
import common.helpers.SbCasinoUserHelper
import common.mappers.rewards.presentation.RewardStatusUiMapper
import common.mappers.rewards.presentation.RewardValueUiMapper
import tournaments.shared.presentation.mappers.TournamentInfoUiMapper
import tournaments.shared.presentation.mappers.TournamentLeaderboardUiMapper
import tournaments.shared.presentation.mappers.TournamentPrizesUiMapper
import tournaments.shared.presentation.mappers.TournamentRewardsUiMapper
import tournaments.sportsbook.domain.usecases.TournamentDetailsUseCase
import tournaments.sportsbook.domain.usecases.TournamentLeaderboardUseCase
import tournaments.sportsbook.domain.usecases.TournamentParticipationUseCase
import tournaments.sportsbook.presentation.helpers.ParticipatingEventFlagResolver
import tournaments.sportsbook.presentation.mappers.SportsbookTournamentAttributesUiMapper
import tournaments.sportsbook.presentation.mappers.SportsbookTournamentDetailsUiMapper
import tournaments.sportsbook.presentation.mappers.SportsbookTournamentRulesUiMapper
import tournaments.sportsbook.presentation.screens.details.TournamentDetailsViewModel

class TournamentDetailsViewModelFactory2(@JvmField val component: ViewModelComponentImpl.SwitchingProvider<*>) : TournamentDetailsViewModel.TournamentDetailsViewModelFactory {
    override fun invoke(tournamentId: String): TournamentDetailsViewModel {
        val factory = component
        val activityComponent = factory.activityComponent
        // Each of the three use cases gets the result of its own tournamentsRepository() call on
        // the activity component's singleton component.
        val detailsUseCase = TournamentDetailsUseCase(activityComponent.singletonComponent.tournamentsRepository())
        val participationUseCase = TournamentParticipationUseCase(activityComponent.singletonComponent.tournamentsRepository())
        val leaderboardUseCase = TournamentLeaderboardUseCase(activityComponent.singletonComponent.tournamentsRepository())
        // A new RewardUiMapper is built for each of the three mappers that take one, so they share
        // no instance.
        val infoUiMapper = TournamentInfoUiMapper(RewardUiMapper(), activityComponent.singletonComponent.timeProviderProvider.get())
        val rewardsUiMapper = TournamentRewardsUiMapper(RewardUiMapper(), activityComponent.tournamentStatusUiMapper())
        val prizesUiMapper = TournamentPrizesUiMapper()
        val attributesUiMapper = SportsbookTournamentAttributesUiMapper()
        val rulesUiMapper = SportsbookTournamentRulesUiMapper()
        val rewardStatusUiMapper = RewardStatusUiMapper()
        val rewardValueUiMapper = RewardValueUiMapper()
        val leaderboardUiMapper = TournamentLeaderboardUiMapper(RewardUiMapper(), activityComponent.tournamentStatusUiMapper())
        // The details mapper bundles the eight mappers built above plus one more
        // tournamentStatusUiMapper() result, the third such call in this method.
        val detailsUiMapper = SportsbookTournamentDetailsUiMapper(
            infoUiMapper, rewardsUiMapper, prizesUiMapper, attributesUiMapper, rulesUiMapper,
            rewardStatusUiMapper, rewardValueUiMapper, leaderboardUiMapper, activityComponent.tournamentStatusUiMapper()
        )
        val singletonComponent = factory.singletonComponent
        // The user helper is cast to SbCasinoUserHelper, so a provider that returns another type
        // makes invoke throw.
        val sbCasinoUserHelper = singletonComponent.userHelperProvider.get() as SbCasinoUserHelper
        val timeProvider = singletonComponent.timeProviderProvider.get()
        val dispatcherProvider = singletonComponent.dispatchersProvider.get()
        val activitySingletonComponent = activityComponent.singletonComponent
        val eventsHelper = activitySingletonComponent.eventsHelperProvider.get()
        // The resolver's dispatchers come from the activity component's singleton component, while
        // the view model's own dispatcherProvider comes from the factory's singletonComponent.
        val resolverDispatcherProvider = activitySingletonComponent.dispatchersProvider.get()
        val resolver = ParticipatingEventFlagResolver(eventsHelper, resolverDispatcherProvider)
        val configurationHelper = singletonComponent.configurationHelperProvider.get()
        val tracker = singletonComponent.trackerProvider.get()
        // The tournamentId is the only value that comes from the caller; every other argument is
        // assembled above.
        return TournamentDetailsViewModel(
            tournamentId, detailsUseCase, participationUseCase, leaderboardUseCase, detailsUiMapper,
            sbCasinoUserHelper, timeProvider, dispatcherProvider, resolver, configurationHelper, tracker
        )
    }
}
