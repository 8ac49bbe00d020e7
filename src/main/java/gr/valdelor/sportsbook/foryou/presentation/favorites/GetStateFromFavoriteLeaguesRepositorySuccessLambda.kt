/*
 * Pushes favorite league ids into the use case's favouriteLeaguesIds event stream.
 */
package gr.valdelor.sportsbook.foryou.presentation.favorites

internal suspend fun ForYouFavoriteLeaguesUseCase.getStateFromFavoriteLeaguesRepositorySuccessLambda(leagueIds: Set<String>) {
    favouriteLeaguesIds.mutableEvents.emit(leagueIds)
}
