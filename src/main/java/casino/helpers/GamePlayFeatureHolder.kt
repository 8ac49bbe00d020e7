/*
 * Holds a gameplay feature flag; the mapper is only a constructor parameter.
 */
package casino.helpers

import casino.di.gameplay.GamePlayFeatureFlag
import casino.mappers.CasinoMapper

class GamePlayFeatureHolder (
    private val gamePlayFeatureFlag: GamePlayFeatureFlag,
    gamePlayArgsMapper: CasinoMapper,
)
