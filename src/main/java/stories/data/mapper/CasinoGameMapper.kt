/*
 * Turns a story's casino game payload into the casino module's game view model. It does this
 * through one stateless function that StoryMapper calls for both promoted and listed games.
 */
package stories.data.mapper

import com.selrinix.casino.data.mapper.findFirstTagNotExcluded
import com.selrinix.casino.data.mapper.toGameAssets
import com.selrinix.casino.data.mapper.toGameTag
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.CasinoGameViewModel.CasinoGameUtils
import com.selrinix.casino.model.GameProvider
import stories.data.response.StoryCasinoGameDto

object CasinoGameMapper {

    /**
     * Most fields are copied as they are. Bet and jackpot amounts go through roundToTwoDecimals. A
     * table id of zero or below becomes -1, so 0 gives -1 and 7 stays 7. The tag list feeds both
     * the single _tag, which is null when findFirstTagNotExcluded finds nothing, and the full
     * _tags list in payload order.
     */
    fun toViewModel(dto: StoryCasinoGameDto): CasinoGameViewModel {
        // pickPictureUrl chooses between the old and new image fields; the pair's first value
        // becomes the main image and its second the fallback.
        val pair = CasinoGameUtils.pickPictureUrl(pictureUrl = dto.image, pictureUrlNew = dto.imageNew)
        return CasinoGameViewModel(
            _gameProvider = GameProvider(id = dto.providerId, name = dto.providerName),
            _id = dto.id,
            _gameCode = dto.gameCode,
            _title = dto.description,
            _subPath = dto.path,
            _imageUrl = pair.first,
            _fallbackImageUrl = pair.second,
            _miniImage = dto.miniImage,
            _minBet = CasinoGameUtils.roundToTwoDecimals(dto.minBet),
            _maxBet = CasinoGameUtils.roundToTwoDecimals(dto.maxBet),
            // Non-positive table ids are treated as missing
            _tableId = dto.tableId.takeIf { it > 0 } ?: -1,
            _dealerName = dto.dealerName,
            _dealerImage = dto.dealerImage,
            _isLive = dto.isLive,
            _supportsPortraitSplitScreen = dto.supportsPortraitSplitScreen,
            _rtp = dto.rtp,
            _tag = dto.tags.findFirstTagNotExcluded(emptyList(), true)
                ?.toGameTag(),
            _tags = dto.tags.map { it.toGameTag() },
            _flag = dto.flagIconUrl,
            _gameAssets = dto.assets.toGameAssets(),
            _largeImage = dto.largeImage,
            _customBackgroundLiveImage = dto.customBackgroundLiveImage,
            _jackpotPrice = CasinoGameUtils.roundToTwoDecimals(dto.jackpot),
            _jackpotCode = dto.jackpotCode,
            _jackpotName = dto.jackpotName,
        )
    }
}
