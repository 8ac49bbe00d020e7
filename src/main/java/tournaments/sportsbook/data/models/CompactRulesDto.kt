package tournaments.sportsbook.data.models

/**
 * The compact rules of a sportsbook tournament card (stake range and minimum odds) under the name
 * TournamentDto imports: the same payload as SbTournamentCompactRulesDto.
 */
typealias CompactRulesDto = SbTournamentCompactRulesDto
