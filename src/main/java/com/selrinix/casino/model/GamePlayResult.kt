/*
 * Models each outcome of launching a game as a sealed hierarchy, so a when over it can be
 * exhaustive. There is one success variant carrying the launch URL and game. The error variants
 * differ in which message, code, account suffix, button text, footer and game fields they carry.
 */
package com.selrinix.casino.model

sealed class GamePlayResult {
    data class GamePlayPageSuccess(val launchUrl: String, val game: CasinoGameViewModel) : GamePlayResult()

    data class GamePlaySingleAccountBonusAbuseError(
        val errorMessage: String,
        val errorCode: String,
        val myAccountSuffix: String,
        val buttonText: String,
        val game: CasinoGameViewModel,
        val footerText: String
    ) : GamePlayResult()

    /**
     * Carries no data, so it is a single shared instance.
     */
    data object GamePlayGenericError : GamePlayResult()
    data class GamePlayGenericErrorWithMessage(val errorMessage: String, val errorCode: String, val game: CasinoGameViewModel, val footerText: String) : GamePlayResult()
    data class AccountError(val errorMessage: String, val errorCode: String, val myAccountSuffix: String, val buttonText: String, val game: CasinoGameViewModel) : GamePlayResult()
    data class SessionLimitsError(val errorMessage: String, val errorCode: String, val footerText: String, val game: CasinoGameViewModel) : GamePlayResult()
    /**
     * Unlike the other error variants, it holds no game.
     */
    data class GameNotFoundError(val errorMessage: String, val errorCode: String) : GamePlayResult()
}
