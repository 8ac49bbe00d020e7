package tournaments.sportsbook.data.models

/**
 * The sportsbook tournament details payload under the name the bonus API and its callbacks use: the
 * same model as SbTournamentDetailsDataDto, which TournamentDetailsMapper converts.
 */
typealias TournamentDetailsDto = SbTournamentDetailsDataDto
