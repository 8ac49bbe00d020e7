/*
 * Declares an empty final mapper class with no fields or methods.
 */
package social.leaderboard.presentation.mappers;

public final class LeaderboardDisplayMapper {
}
