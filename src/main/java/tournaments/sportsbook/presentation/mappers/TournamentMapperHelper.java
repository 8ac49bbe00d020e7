/*
 * Declares an empty final helper class that holds no members or logic.
 */
package tournaments.sportsbook.presentation.mappers;

public final class TournamentMapperHelper {

}
