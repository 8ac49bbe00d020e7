/*
 * Maps each push target constant to its wire name. The companion map does the reverse lookup from
 * name to constant.
 */
package com.selrinix.utils.enums

enum class CustomerPushTargets(val targetName: String) {
    /**
     * The empty name makes NONE the constant that map[""] returns.
     */
    NONE(""),
    PLACE_BET_UPDATE("PlacebetUpdate"),
    OPEN_BET_UPDATE("OpenedBetUpdate"),
    CLOSE_BET_UPDATE("ClosedBetUpdate"),
    CASHOUT_UPDATE("CashoutUpdate"),
    BETSLIP_UPDATE("BetslipUpdate"),

    BONUS_TOKENS_UPDATE("BonusTokensUpdate"),
    PUSH_BONUS("PushBonus"),
    CASINO_PUSH_BALANCE("CasinoPushBalance"),
    CASINO_UPDATE_TOP_WINNERS("UpdateTopWinners"),
    CASINO_UPDATE_JACKPOT_POOLS_AMOUNTS("JackpotUpdate"),
    DISCONNECT("Disconnect"),
    SESSION_TIMER("SessionTimer"),
    USER_COMMUNICATION_PUSH("UserCommunicationPush"),
    LIVE_CASINO_FEED_UPDATE("LiveCasinoFeedUpdate"),
    GEOLOCATION_IP_CHANGE("GeolocationIpChange"),
    SESSION_OVER("CasinoSessionOver"),
    SESSION_LIMIT_WARNING("CasinoSessionLimitWarning"),
    BIG_WIN("BigWin"),
    BETANO_JACKPOTS_UPDATE("BetanoJackpotUpdate"),
    BETANO_JACKPOTS_WIN("BetanoJackpotsWin"),

    ;

    companion object {
        /**
         * associateBy keeps the last constant for a repeated key, so names must stay distinct. An
         * unknown name returns null.
         */
        val map = entries.associateBy(CustomerPushTargets::targetName)
    }
}
