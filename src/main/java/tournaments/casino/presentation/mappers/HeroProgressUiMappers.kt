/*
 * Bundles a TournamentDetailsMapper and a RankMapper into one holder that exposes both as public
 * properties.
 */
package tournaments.casino.presentation.mappers

import tournaments.shared.presentation.mappers.RankMapper
import tournaments.shared.presentation.mappers.TournamentDetailsMapper

class HeroProgressUiMappers(
    val heroUiMapper: TournamentDetailsMapper,
    val userProgressUiMapper: RankMapper,
)
