package com.selrinix.casino.data.mapper

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.network.model.GameDto

/**
 * excludedTags is always empty here, so mainTag is the first tag in the list, or null with no
 * tags.
 */
fun GameDto.toCasinoGameViewModel(): CasinoGameViewModel = run {
    val excludedTags = emptyList<String>()
    // pickPictureUrl decides both image fields together from the DTO's image and imageNew.
    val (image, imageNew) = CasinoGameViewModel.pickPictureUrl(this.image, this.imageNew)
    val gameProvider = provider.toGameProvider()

    // A tableId of zero or below is stored as -1, so every non-positive id looks the same
    // downstream.
    CasinoGameViewModel(
        gameProvider = gameProvider,
        tableId = if (tableId <= 0) -1 else tableId,
        dealerName = dealerName,
        minBet = CasinoGameViewModel.roundToTwoDecimals(minBet),
        maxBet = CasinoGameViewModel.roundToTwoDecimals(maxBet),
        jackpot = CasinoGameViewModel.roundToTwoDecimals(jackpot),
        jackpotCode = jackpotCode,
        jackpotDescription = jackpotName,
        isLive = isLive,
        gameId = id,
        gameCode = gameCode,
        image = image,
        imageNew = imageNew,
        dealerImage = dealerImage,
        description = description,
        supportPortraitSplitScreen = supportsPortraitSplitScreen,
        subPath = subPath,
        miniImage = miniImage,
        largeImage = largeImage,
        customBackgroundLiveImage = customBackgroundLiveImage,
        rtp = rtp,
        mainTag = tags.findFirstTagNotExcluded(excludedTags, true)
            ?.toGameTag(),
        tags = tags.map { it.toGameTag() },
        flag = flag,
        gameAssets = assets.toGameAssets()
    )
}
