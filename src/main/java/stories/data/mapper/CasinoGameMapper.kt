package stories.data.mapper

import com.selrinix.casino.data.mapper.GameAssetsMapper
import com.selrinix.casino.data.mapper.GameTagMapper
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.CasinoGameViewModel.CasinoGameUtils
import com.selrinix.casino.model.GameProvider
import stories.data.response.StoryCasinoGameDto

/**
 * Stateless mapper from story casino game payloads to the shared casino game view model; every
 * call builds a new instance.
 */
object CasinoGameMapper {

    fun toViewModel(dto: StoryCasinoGameDto): CasinoGameViewModel {
        // Both image fields go to one picker that returns a pair; first feeds vendorGameImage,
        // second feeds baseImage, so the order of the pair matters.
        val pair = CasinoGameUtils.pickPictureUrl(harpoImage = dto.image, harpoImageNew = dto.imageNew)
        // Bets and jackpot pass through the same two-decimal rounding; a table id of 0 or below
        // becomes -1.
        return CasinoGameViewModel(
            gameProvider = GameProvider(id = dto.providerId, name = dto.providerName),
            id = dto.id,
            launchCode = dto.gameCode,
            name = dto.description,
            path = dto.path,
            vendorGameImage = pair.first,
            baseImage = pair.second,
            miniImage = dto.miniImage,
            minBet = CasinoGameUtils.roundToTwoDecimals(dto.minBet),
            maxBet = CasinoGameUtils.roundToTwoDecimals(dto.maxBet),
            // Non-positive table ids are treated as missing
            tableId = dto.tableId.takeIf { it > 0 } ?: -1,
            dealerName = dto.dealerName,
            dealerImage = dto.dealerImage,
            isLive = dto.isLive,
            isSupportsPortraitSplitScreen = dto.supportsPortraitSplitScreen,
            rtpPercentage = dto.rtp,
            gameTag = GameTagMapper.findFirstTagNotExcluded(dto.tags, emptyList(), true)
                ?.let { GameTagMapper.toGameTag(it) },
            tags = dto.tags.map { GameTagMapper.toGameTag(it) },
            flagIconUrl = dto.flagIconUrl,
            gameAssets = GameAssetsMapper.toGameAssets(dto.assets),
            largeImage = dto.largeImage,
            customBackgroundLiveImage = dto.customBackgroundLiveImage,
            jackpot = CasinoGameUtils.roundToTwoDecimals(dto.jackpot),
            jackpotCode = dto.jackpotCode,
            jackpotName = dto.jackpotName,
        )
    }
}
