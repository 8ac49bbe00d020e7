/*
 * Groups a game UI mapper, an AmountRangeMapper, a favourites helper and tile rules into one
 * holder object.
 */
package casino.mappers

import casino.helpers.GameTileRules
import com.selrinix.casino.gamecollections.legacy.CasinoFavouritesHelper
import com.selrinix.casino.ui.mapper.CasinoGameUiMapper

class GameListMapperDeps(
    val gameUiModelMapper: CasinoGameUiMapper,
    val moreGameInfoMapper: AmountRangeMapper,
    val favouritesHelper: CasinoFavouritesHelper,
    val gameTileRules: GameTileRules,
)
