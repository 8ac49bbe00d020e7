/*
 * Converts a CasinoGameViewModel, optionally within a CasinoCategory, into one of three
 * GameCardModel types. gameTileRules.isEnabled() selects CasinoPixelPlusGameUiModel for every
 * game; otherwise isLive() selects CasinoLiveGameUiModel or CasinoRngGameUiModel. Each branch
 * computes its own badge and images from the category type, using DEFAULT when category is null,
 * and relies on shared helpers: badgeText and the currency formatter for money text, isRtpVisible
 * and showsJackpot to choose a badge, jackpotBadge and jackpotOrRtpBadge to build it, and
 * resolveTag for the tag. The mapper holds only its injected dependencies and keeps no state
 * between calls.
 */
package com.selrinix.casino.ui.mapper

import BranoLio.ui.ResponseParser
import renlaFen.presentation.fragment.SheetConfig
import casino.di.CasinoCurrencyMapper
import com.betano.sportsbook.R
import com.selrinix.casino.domain.currency.CasinoCurrencyFormatter
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.ui.port.BooleanToggle
import com.selrinix.casino.ui.uimodels.CasinoLiveGameUiModel
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel
import com.selrinix.casino.ui.uimodels.CasinoRngGameUiModel
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.casino.ui.uimodels.GameCardModel.GameBadge
import com.selrinix.casino.ui.uimodels.GameCardModel.GameImages
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.primitives.hasText

/**
 * Maps [CasinoGameViewModel] instances to the [GameCardModel] tiles shown in the casino.
 */
class CasinoGameUiMapper(
    val gameTileRules: BooleanToggle,
    val currencyFormatter: CasinoCurrencyMapper
) {

    /**
     * Argument order differs between the three constructors (the tag, tag list and
     * isGameBadgeEnabled swap places), so edits must follow each constructor's own order.
     */
    fun toUiModel(
        casinoGame: CasinoGameViewModel,
        category: CasinoCategory? = null
    ): GameCardModel {
        // Computed once before the branch, so every model type receives the same toggle(true)
        // result.
        val isGameBadgeEnabled: Boolean = gameTileRules.toggle(true)
        return if (gameTileRules.isEnabled()) {
            CasinoPixelPlusGameUiModel(
                casinoGame.gameId,
                casinoGame.gameProvider,
                casinoGame.tableId,
                casinoGame.gameCode,
                casinoGame.getImageUrl(),
                casinoGame.getFallbackImageUrl(),
                casinoGame.getMiniImage(),
                casinoGame.getLargeImage(),
                casinoGame.title,
                casinoGame._subPath.orEmpty(),
                casinoGame.getRtp(),
                casinoGame.let { model ->
                    val categoryType = category?.categoryType ?: CasinoCategoryType.DEFAULT
                    // Live games ignore category rules. The min-bet text comes first, then None
                    // when roulette data exists, and otherwise the provider name.
                    if (model.isLive()) {
                        // badgeText is non-empty only for a live game with min bet above 0; e.g.
                        // min bet 0.5 gives a MinBet badge with the formatted amount, while min
                        // bet 0 falls through to the roulette check.
                        val badgeText = model.badgeText()
                        when {
                            badgeText.hasText() -> GameBadge.MinBet(UiText.DynamicText(badgeText))
                            model.hasLiveRouletteData() -> GameBadge.None
                            else -> GameBadge.Provider(
                                UiText.DynamicText(model.gameProvider.name)
                            )
                        }
                    } else if (categoryType == CasinoCategoryType.TWO_X_TWO) {
                        // Checked before RTP and jackpot, so a non-live game in a TWO_X_TWO
                        // category shows no badge even when it has RTP or jackpot data.
                        GameBadge.None
                    } else if (model.isRtpVisible(categoryType)) {
                        // Unlike jackpotOrRtpBadge, this passes false to formatRtp and puts the
                        // result into the casino___rtp_value string resource instead of showing it
                        // as dynamic text.
                        val formattedRtp = CasinoCurrencyFormatter.formatRtp(currencyFormatter, model.getRtp(), false)
                        // isRtpVisible allows only HOT_GAMES or COLD_GAMES, so the else branch is
                        // always COLD_GAMES.
                        if (categoryType == CasinoCategoryType.HOT_GAMES) {
                            GameBadge.Hot(
                                UiText.ResourceText(
                                    R.string.casino___rtp_value,
                                    formattedRtp
                                )
                            )
                        } else {
                            GameBadge.Cold(
                                UiText.ResourceText(
                                    R.string.casino___rtp_value,
                                    formattedRtp
                                )
                            )
                        }
                    } else if (model.showsJackpot(categoryType)) {
                        // Reached for a positive, not near-zero jackpot price or for
                        // PROVIDER_JACKPOTS; a PROVIDER_JACKPOTS game with price 0 gets the
                        // generic jackpot label.
                        model.jackpotBadge()
                    } else {
                        // Pixel-plus non-live games with no other badge show their provider name,
                        // whereas the RNG branch shows None in the same case.
                        GameBadge.Provider(
                            UiText.DynamicText(model.gameProvider.name)
                        )
                    }
                },
                casinoGame.let { model ->
                    val tileUrl = model.getGameAssets().tile1x1Url
                    // The pixel-plus images pair the 1x1 tile asset with the main image, whereas
                    // the other branches pair the main image with the fallback.
                    val imageUrl = model.getImageUrl()
                    GameImages.Plain(
                        ResponseParser.createImageRequest(tileUrl, "<this>", tileUrl),
                        ResponseParser.createImageRequest(imageUrl, "<this>", imageUrl)
                    )
                },
                resolveTag(category, casinoGame),
                casinoGame._tags.orEmpty(),
                isGameBadgeEnabled,
                casinoGame.getGameAssets(),
                casinoGame.getMinBet(),
                casinoGame._maxBet ?: -1.0,
                casinoGame.getDealerName(),
                casinoGame.getDealerImage(),
                casinoGame.badgeText(),
                casinoGame.getFlag(),
                casinoGame.getJackpotPrice(),
                casinoGame._jackpotName.orEmpty(),
                casinoGame.isLive(),
                casinoGame.getAvailableSeats(),
                casinoGame.getTotalSeats(),
                casinoGame.getLastWinningNumbers()
            )
        } else {
            // The live and RNG models are chosen by isLive alone; the fields read here are shared
            // by both.
            val isLiveGame = casinoGame.isLive()
            val resolvedJackpotName = casinoGame._jackpotName
            val resolvedTags = casinoGame._tags
            val resolvedSubPath = casinoGame._subPath
            if (isLiveGame) {
                CasinoLiveGameUiModel(
                    casinoGame.gameId,
                    casinoGame.gameProvider,
                    casinoGame.tableId,
                    casinoGame.gameCode,
                    casinoGame.getImageUrl(),
                    casinoGame.getFallbackImageUrl(),
                    casinoGame.getMiniImage(),
                    casinoGame.getLargeImage(),
                    casinoGame.title,
                    resolvedSubPath.orEmpty(),
                    casinoGame.getRtp(),
                    casinoGame.let { model ->
                        val categoryType = category?.categoryType ?: CasinoCategoryType.DEFAULT
                        // Live games here never get a MinBet or Provider badge: hot or cold
                        // categories with RTP above 0 show RTP, otherwise a dealer name with text
                        // gives a Dealer badge with the flag image, else None.
                        if (model.isRtpVisible(categoryType)) {
                            // isHot is true only for HOT_GAMES; since isRtpVisible passed, any
                            // other category here is COLD_GAMES and gets a Cold badge.
                            model.jackpotOrRtpBadge(categoryType == CasinoCategoryType.HOT_GAMES)
                        } else if (model.getDealerName().hasText()) {
                            val flag = model.getFlag()
                            GameBadge.Dealer(
                                UiText.DynamicText(model.getDealerName()),
                                ResponseParser.createImageRequest(flag, "<this>", flag)
                            )
                        } else {
                            GameBadge.None
                        }
                    },
                    casinoGame.let { model ->
                        val categoryType = category?.categoryType ?: CasinoCategoryType.DEFAULT
                        // Only LIVE_DEALER categories get three images; the logo takes the first
                        // slot when it has text, otherwise the image moves first and the fallback
                        // fills the second slot.
                        if (categoryType == CasinoCategoryType.LIVE_DEALER) {
                            if (model.getLogo().hasText()) {
                                val logo = model.getLogo()
                                val imageUrl = model.getImageUrl()
                                val dealerImage = model.getDealerImage()
                                GameImages.LiveDealer(
                                    ResponseParser.createImageRequest(logo, "<this>", logo),
                                    ResponseParser.createImageRequest(imageUrl, "<this>", imageUrl),
                                    ResponseParser.createImageRequest(dealerImage, "<this>", dealerImage)
                                )
                            } else {
                                val imageUrl = model.getImageUrl()
                                val fallbackImageUrl = model.getFallbackImageUrl()
                                val dealerImage = model.getDealerImage()
                                GameImages.LiveDealer(
                                    ResponseParser.createImageRequest(imageUrl, "<this>", imageUrl),
                                    ResponseParser.createImageRequest(fallbackImageUrl, "<this>", fallbackImageUrl),
                                    ResponseParser.createImageRequest(dealerImage, "<this>", dealerImage)
                                )
                            }
                        } else {
                            val imageUrl = model.getImageUrl()
                            val fallbackImageUrl = model.getFallbackImageUrl()
                            GameImages.Plain(
                                ResponseParser.createImageRequest(imageUrl, "<this>", imageUrl),
                                ResponseParser.createImageRequest(fallbackImageUrl, "<this>", fallbackImageUrl)
                            )
                        }
                    },
                    resolveTag(category, casinoGame),
                    isGameBadgeEnabled,
                    resolvedTags.orEmpty(),
                    casinoGame.getGameAssets(),
                    casinoGame.getMinBet(),
                    casinoGame._maxBet ?: -1.0,
                    casinoGame.getDealerName(),
                    casinoGame.getDealerImage(),
                    casinoGame.getLogo(),
                    run {
                        // Min bet text for the live model: 2.0 yields formatCurrency(2.0, true,
                        // 4), while 0, negatives and values SheetConfig.isNearZero accepts yield
                        // an empty string; badgeText, by contrast, checks only for a value above
                        // 0.
                        val value = casinoGame.getMinBet()
                        if (!(value <= 0.0) && !SheetConfig.isNearZero(value)) {
                            CasinoCurrencyFormatter.formatCurrency(currencyFormatter, value, true, 4)
                        } else {
                            ""
                        }
                    },
                    casinoGame.getFlag(),
                    resolvedJackpotName.orEmpty(),
                    casinoGame.getAvailableSeats(),
                    casinoGame.getTotalSeats(),
                    casinoGame.getLastWinningNumbers()
                )
            } else {
                CasinoRngGameUiModel(
                    casinoGame.gameId,
                    casinoGame.gameProvider,
                    casinoGame.tableId,
                    casinoGame.gameCode,
                    casinoGame.getImageUrl(),
                    casinoGame.getFallbackImageUrl(),
                    casinoGame.getMiniImage(),
                    casinoGame.getLargeImage(),
                    casinoGame.title,
                    resolvedSubPath.orEmpty(),
                    casinoGame.getRtp(),
                    casinoGame.let { model ->
                        val categoryType = category?.categoryType ?: CasinoCategoryType.DEFAULT
                        // Same order as the pixel-plus non-live rule, except that with no RTP or
                        // jackpot the RNG badge is None.
                        if (categoryType == CasinoCategoryType.TWO_X_TWO) {
                            GameBadge.None
                        } else if (model.isRtpVisible(categoryType)) {
                            model.jackpotOrRtpBadge(categoryType == CasinoCategoryType.HOT_GAMES)
                        } else if (model.showsJackpot(categoryType)) {
                            model.jackpotBadge()
                        } else {
                            GameBadge.None
                        }
                    },
                    casinoGame.let { model ->
                        val imageUrl = model.getImageUrl()
                        val fallbackImageUrl = model.getFallbackImageUrl()
                        GameImages.Plain(
                            ResponseParser.createImageRequest(imageUrl, "<this>", imageUrl),
                            ResponseParser.createImageRequest(fallbackImageUrl, "<this>", fallbackImageUrl)
                        )
                    },
                    isGameBadgeEnabled,
                    resolveTag(category, casinoGame),
                    resolvedTags.orEmpty(),
                    casinoGame.getGameAssets(),
                    casinoGame.getJackpotPrice(),
                    resolvedJackpotName.orEmpty()
                )
            }
        }
    }

    /**
     * Empty string unless the game is live and min bet is above 0; e.g. a live game with min bet
     * 1.0 gets formatCurrency(1.0, true, 4). Both the pixel-plus badge and its badge text argument
     * rely on it.
     */
    fun CasinoGameViewModel.badgeText(): String {
        return if (isLive() && getMinBet() > 0.0) {
            CasinoCurrencyFormatter.formatCurrency(currencyFormatter, getMinBet(), true, 4)
        } else {
            ""
        }
    }

    /**
     * Always returns a Hot or Cold badge holding the RTP as dynamic text; no jackpot case is built
     * here, and isHot alone picks the variant.
     */
    fun CasinoGameViewModel.jackpotOrRtpBadge(isHot: Boolean): GameBadge {
        // The formatter adds the percent sign, so an RTP of 96.5 shows as "96.5%".
        val rtpText = CasinoCurrencyFormatter.formatRtp(currencyFormatter, getRtp(), true)
        return if (isHot) {
            GameBadge.Hot(UiText.DynamicText(rtpText))
        } else {
            GameBadge.Cold(UiText.DynamicText(rtpText))
        }
    }

    /**
     * A price of 0 or below, or near zero per SheetConfig, gives the generic jackpot label
     * resource; e.g. 1500.0 instead gives formatCurrency(1500.0, true, 4).
     */
    fun CasinoGameViewModel.jackpotBadge(): GameBadge.JackPot {
        return GameBadge.JackPot(
            if (getJackpotPrice() <= 0.0 || SheetConfig.isNearZero(getJackpotPrice())) {
                UiText.ResourceText(R.string.casino_provider_jackpots___jackpot_label)
            } else {
                UiText.DynamicText(
                    CasinoCurrencyFormatter.formatCurrency(currencyFormatter, getJackpotPrice(), true, 4)
                )
            }
        )
    }

    companion object {
        @JvmStatic
        fun resolveTag(
            category: CasinoCategory?,
            game: CasinoGameViewModel
        ): GameTag {
            // With a category, findTag is asked using its categoryTags and prefersCategoryTag; a
            // null category or a null result falls back to the game's own tag.
            if (category != null) {
                val tag = game.findTag(category.categoryTags, category.prefersCategoryTag)
                if (tag != null) {
                    return tag
                }
            }
            return game.tag
        }

        /**
         * True only for HOT_GAMES or COLD_GAMES with RTP above 0; e.g. HOT_GAMES with RTP 0.0
         * gives false.
         */
        @JvmStatic
        fun CasinoGameViewModel.isRtpVisible(categoryType: CasinoCategoryType): Boolean =
            (categoryType == CasinoCategoryType.HOT_GAMES ||
                categoryType == CasinoCategoryType.COLD_GAMES) &&
                getRtp() > 0.0

        /**
         * True for any positive, not near-zero jackpot price in any category, and for
         * PROVIDER_JACKPOTS regardless of price.
         */
        @JvmStatic
        fun CasinoGameViewModel.showsJackpot(categoryType: CasinoCategoryType): Boolean {
            return (!(getJackpotPrice() <= 0.0) && !SheetConfig.isNearZero(getJackpotPrice())) ||
                categoryType == CasinoCategoryType.PROVIDER_JACKPOTS
        }
    }
}
