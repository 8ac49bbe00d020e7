/*
 * Holds a GameImageUrlMapper and a CasinoAmountMapper together as one value.
 */
package casino.mappers

import com.selrinix.casino.ui.mapper.CasinoAmountMapper

class GameUiMapperPair(
    val gameUiModelMapper: GameImageUrlMapper,
    val amountMapper: CasinoAmountMapper,
)
