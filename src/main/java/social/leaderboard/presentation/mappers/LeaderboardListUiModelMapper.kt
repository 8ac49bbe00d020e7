/*
 * Mapper whose only dependency is the single-item UI mapper, held privately.
 */
package social.leaderboard.presentation.mappers

class LeaderboardListUiModelMapper(private val leaderboardItemUiModelMapper: LeaderboardItemUiModelMapper)
