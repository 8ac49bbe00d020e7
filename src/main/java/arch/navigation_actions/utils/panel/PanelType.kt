/*
 * Enumerates the openable panels, each paired with the raw type string that identifies it, and
 * groups them into families through boolean checks. fromType turns a raw string back into a
 * constant through a lazily built map keyed by those strings. Because associateBy keeps the last
 * constant for a repeated key, the type strings need to stay unique.
 */
package arch.navigation_actions.utils.panel

enum class PanelType(
    val type: String,
) {
    OFFERS("offers"),
    OFFERS_DETAILS("offerDetails"),
    SPORTSBOOK_MISSION("mission"),
    COPILOT("copilot"),
    CASINO_MISSION("casinoMission"),
    ACTIVE_FREE_SPIN_REWARDS("activeFreespinRewards"),
    LOYALTY("loyaltyMain"),
    CASINO_TOURNAMENTS("casinoTournaments"),
    CASINO_TOURNAMENT_DETAILS("casinoTournamentDetails"),
    SPORTSBOOK_TOURNAMENTS("sportsTournaments"),
    SPORTSBOOK_TOURNAMENT_DETAILS("sportsTournamentDetails"),
    CALENDAR("calendar"),
    SPORTS_STAKE_OFFER("sportsStakeOffer"),
    CASINO_STAKE_OFFER("casinoStakeOffer"),
    NOTIFICATION_CENTER_FEED("notificationCenter-feed"),
    NOTIFICATION_CENTER_DETAILS("notificationCenter-details"),
    NOTIFICATION_CENTER_PREFERENCES("notificationCenter-preferences"),
    AVAILABLE_WELCOME_OFFER("availableCyroVanDetails"),
    PARTICIPATING_WELCOME_OFFER("participatingCyroVanDetails"),
    MAR_DETAILS_FREE_SPIN("freeSpin"),
    MAR_DETAILS_CASH("cash"),
    MAR_DETAILS_EVOLUTION_VOUCHER("evolutionVoucher"),
    MAR_DETAILS_FREE_BET("freeBet"),
    MAR_DETAILS_CASINO_FREE_BET("casinoFreeBet"),
    MAR_DETAILS_FULL_BET("fullBet"),
    MAR_DETAILS_RISK_FREE("riskFree"),
    MAR_DETAILS_MEGA_ODDS("megaOdds"),
    MAR_DETAILS_GOLDEN_CHIPS("goldenChip"),
    MAR_DETAILS_BONUS_MONEY("bonusStack"),
    BET_BUILDER_BOOST_OFFER("bbboost"),
    VIRTUAL_GAMES("virtualGames"),
    VIRTUAL_GAME("virtualGame"),
    VIRTUAL_GAME_CODE("virtualGameCode"),
    NONE("none"),
    ;

    /**
     * True for every panel except OFFERS, OFFERS_DETAILS, COPILOT, ACTIVE_FREE_SPIN_REWARDS, NONE
     * and the three virtual-game panels; for example CALENDAR gives true and VIRTUAL_GAME gives
     * false.
     */
    fun inOffersShell(): Boolean =
        this != OFFERS && this != OFFERS_DETAILS && this != COPILOT && this != ACTIVE_FREE_SPIN_REWARDS && this != NONE && !isVirtuals

    val isNotificationCenter: Boolean
        get() = this == NOTIFICATION_CENTER_FEED || this == NOTIFICATION_CENTER_DETAILS || this == NOTIFICATION_CENTER_PREFERENCES

    val isVirtuals: Boolean
        get() = this == VIRTUAL_GAMES || this == VIRTUAL_GAME || this == VIRTUAL_GAME_CODE

    companion object {
        // Lookup from the raw type string to its enum constant
        private val map: Map<String, PanelType> by lazy { entries.associateBy { it.type } }

        /**
         * The match is exact and case-sensitive, and unknown strings fall back to NONE instead of
         * throwing: "offers" gives OFFERS, while "Offers" gives NONE.
         */
        fun fromType(type: String): PanelType = map[type] ?: NONE
    }
}
