/*
 * Builds one game view model from a game response, pulling in its provider, tags and asset set
 * through the sibling mappers in this package; one tag is chosen as the game's single display tag.
 */
@file:JvmName("CasinoGameMapper")

package com.selrinix.casino.data.mapper

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.network.model.GameDto

fun GameDto.toCasinoGameViewModel(): CasinoGameViewModel = run {
    // An empty exclusion list, together with showTags set to true, makes _tag simply the first
    // tag, or null when the game has no tags.
    val excludedTags = emptyList<String>()
    val (image, imageNew) = CasinoGameViewModel.CasinoGameUtils.pickPictureUrl(this.image, this.imageNew)
    val gameProvider = provider.toGameProvider()

    CasinoGameViewModel(
        _gameProvider = gameProvider,
        _tableId = if (tableId <= 0) -1 else tableId,
        _dealerName = dealerName,
        _minBet = CasinoGameViewModel.CasinoGameUtils.roundToTwoDecimals(minBet),
        _maxBet = CasinoGameViewModel.CasinoGameUtils.roundToTwoDecimals(maxBet),
        _jackpotPrice = CasinoGameViewModel.CasinoGameUtils.roundToTwoDecimals(jackpot),
        _jackpotCode = jackpotCode,
        _jackpotName = jackpotName,
        _isLive = isLive,
        _id = id,
        _gameCode = gameCode,
        _imageUrl = image,
        _fallbackImageUrl = imageNew,
        _dealerImage = dealerImage,
        _title = description,
        _supportsPortraitSplitScreen = supportsPortraitSplitScreen,
        _subPath = subPath,
        _miniImage = miniImage,
        _largeImage = largeImage,
        _customBackgroundLiveImage = customBackgroundLiveImage,
        _rtp = rtp,
        _tag = tags.findFirstTagNotExcluded(excludedTags, true)
            ?.toGameTag(),
        _tags = tags.map { it.toGameTag() },
        _flag = flag,
        _gameAssets = assets.toGameAssets()
    )
}
