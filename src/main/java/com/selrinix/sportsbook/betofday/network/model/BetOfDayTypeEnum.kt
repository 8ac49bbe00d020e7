/*
 * Bet-of-day content kinds: one sportsbook event kind, then casino and link-banner kinds, each
 * bound to its JSON string.
 */
package com.selrinix.sportsbook.betofday.network.model

import com.google.gson.annotations.SerializedName

/**
 * Values: event,casinoJackpot,casinoTournament,casinoGames,linkBanner
 */
enum class BetOfDayTypeEnum(val value: kotlin.String) {

    /**
     * The constant name differs from its JSON string "event", so matching by name() will not find
     * the payload value.
     */
    @SerializedName(value = "event") SPORTSBOOK_BET_OF_DAY_EVENT("event"),
    @SerializedName(value = "casinoJackpot") CASINO_JACKPOT("casinoJackpot"),
    @SerializedName(value = "casinoTournament") CASINO_TOURNAMENT("casinoTournament"),
    @SerializedName(value = "casinoGames") CASINO_GAMES("casinoGames"),
    @SerializedName(value = "linkBanner") LINK_BANNER("linkBanner");

    companion object
}
