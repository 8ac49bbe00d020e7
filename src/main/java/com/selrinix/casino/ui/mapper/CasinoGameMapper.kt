/*
 * Extension functions that turn game UI models and GameInfo into the shared CasinoGameViewModel.
 * toViewModel dispatches on the GameCardModel subtype to one converter per kind. Each converter
 * copies only the fields its model has and leaves every omitted parameter to the view model's
 * defaults. The when has no else branch, so it compiles only while these four branches cover every
 * subtype, and a new subtype needs its own branch here.
 */
package com.selrinix.casino.ui.mapper

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.uimodels.CasinoLiveGameUiModel
import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel
import com.selrinix.casino.ui.uimodels.CasinoRngGameUiModel
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.casino.ui.uimodels.GameInfo

fun GameCardModel.toViewModel(): CasinoGameViewModel =
    when (this) {
        is CasinoRngGameUiModel -> toRngGameViewModel()
        is CasinoLiveGameUiModel -> toLiveGameViewModel()
        is CasinoMiniGameUiModel -> toMiniGameViewModel()
        is CasinoPixelPlusGameUiModel -> toPixelPlusGameViewModel()
    }

/**
 * gameId is turned into text with toString(). gameTag takes the first of gameTags, or null when
 * the list is empty. Bets, seats, rtp and other unset fields keep the view model's defaults.
 */
fun GameInfo.toGameInfoViewModel(): CasinoGameViewModel =
    CasinoGameViewModel(
        gameId = gameId.toString(),
        gameCode = gameCode,
        gameProvider = provider,
        imageUrl = imageUrl,
        isLiveGame = isLive,
        tableId = tableId,
        title = title,
        gameTag = gameTags.firstOrNull(),
        gameTags = gameTags,
        jackpotPrice = jackpotValue,
        jackpotCode = jackpotCode,
        jackpotName = jackpotName,
        gameAssets = gameAssets,
        dealerName = dealerName,
    )

/**
 * A live card is always marked live, whatever its data. A tableId of zero or below becomes -1, so
 * 0 and -5 both map to -1 while 12 stays 12. The other three card converters apply the same rule.
 * No jackpotPrice is copied, unlike the pixel plus and RNG converters.
 */
fun CasinoLiveGameUiModel.toLiveGameViewModel(): CasinoGameViewModel =
    CasinoGameViewModel(
        gameId = id,
        gameCode = gameCode,
        gameProvider = gameProvider,
        isLiveGame = true,
        imageUrl = imageUrl,
        miniImageAsPrimary = miniImage,
        tableId = if (tableId <= 0) -1 else tableId,
        title = title,
        gameTag = tag,
        gameTags = tags,
        gameAssets = gameAssets,
        dealerName = dealerName,
        dealerImage = dealerImage,
        minBet = CasinoGameViewModel.roundToTwoDecimals(minBet),
        maxBet = CasinoGameViewModel.roundToTwoDecimals(maxBet),
        jackpotName = jackpotName,
        totalSeats = totalSeats,
        availableSeats = availableSeats,
        lastWinningNumbers = lastWinningNumbers,
        rtp = rtp,
        largeImageAsUrlOverride = largeImage,
        customBackgroundLiveImage = customBackgroundLiveImage,
        subPath = subPath,
        categoryName = categoryName,
        flag = flag,
    )

/**
 * Mini games count as live only when their background is the LiveDealer image variant. No dealer,
 * bet, seat or flag fields are copied.
 */
fun CasinoMiniGameUiModel.toMiniGameViewModel(): CasinoGameViewModel =
    CasinoGameViewModel(
        gameId = gameId,
        gameCode = gameCode,
        gameProvider = gameProvider,
        tableId = if (tableId <= 0) -1 else tableId,
        title = title,
        imageUrl = imageUrl,
        miniImageAsPrimary = miniImage,
        gameTag = tag,
        isLiveGame = background is GameCardModel.GameImages.LiveDealer,
        jackpotName = jackpotName,
        gameAssets = gameAssets,
        largeImageAsUrlOverride = largeImage,
        gameTags = tags,
        subPath = subPath,
        rtp = rtp,
        categoryName = categoryName,
    )

/**
 * isLiveGame comes from the model itself rather than being fixed. This converter copies both the
 * live-style dealer, bet and seat fields and the jackpotPrice.
 */
fun CasinoPixelPlusGameUiModel.toPixelPlusGameViewModel(): CasinoGameViewModel =
    CasinoGameViewModel(
        gameId = id,
        gameCode = gameCode,
        gameProvider = gameProvider,
        isLiveGame = isLiveGame,
        imageUrl = imageUrl,
        miniImageAsPrimary = miniImage,
        tableId = if (tableId <= 0) -1 else tableId,
        title = title,
        dealerName = dealerName,
        dealerImage = dealerImage,
        gameTag = tag,
        gameAssets = gameAssets,
        maxBet = CasinoGameViewModel.roundToTwoDecimals(maxBet),
        minBet = CasinoGameViewModel.roundToTwoDecimals(minBet),
        jackpotName = jackpotName,
        jackpotPrice = jackpotPrice,
        rtp = rtp,
        flag = flag,
        largeImageAsUrlOverride = largeImage,
        totalSeats = totalSeats,
        availableSeats = availableSeats,
        lastWinningNumbers = lastWinningNumbers,
        subPath = subPath,
        categoryName = categoryName,
    )

/**
 * RNG cards are always marked not live and carry no dealer, bet, seat or flag fields.
 */
fun CasinoRngGameUiModel.toRngGameViewModel(): CasinoGameViewModel =
    CasinoGameViewModel(
        gameId = gameId,
        gameCode = gameCode,
        gameProvider = gameProvider,
        tableId = if (tableId <= 0) -1 else tableId,
        title = title,
        imageUrl = imageUrl,
        miniImageAsPrimary = miniImage,
        jackpotPrice = jackpotPrice,
        jackpotName = jackpotName,
        isLiveGame = false,
        gameTag = tag,
        gameTags = tags,
        gameAssets = gameAssets,
        largeImageAsUrlOverride = largeImage,
        rtp = rtp,
        subPath = subPath,
        categoryName = categoryName,
    )
