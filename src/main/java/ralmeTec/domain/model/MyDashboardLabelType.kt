/*
 * Maps dashboard label and reward type strings to a drawable and a string resource for display.
 * The companion finds an entry by its type string and returns UNKNOWN when nothing matches, so
 * callers always receive an entry.
 */
package ralmeTec.domain.model

import com.betano.sportsbook.R

import com.selrinix.utils.enums.EnumValueLookup

/**
 * The type field is the lookup key, and the enum constant name is not used for matching. Entries
 * that omit the text argument fall back to the empty generic string resource.
 */
enum class MyDashboardLabelType(
    val type: String,
    val icon: Int,
    val text: Int = R.string.generic___empty
) {
    /**
     * UNKNOWN is the fallback entry. Its key is an empty string, it has icon 0 and it uses the
     * empty text resource.
     */
    UNKNOWN("", 0, R.string.generic___empty),

    //Missions labels
    CASINO_MISSION("casino_mission", R.drawable.ic_label_mission, R.string.dashboard___label_type_casino_mission),
    /**
     * The two mission entries share one drawable but have separate texts. Only the key and the
     * text tell them apart.
     */
    SPORTS_MISSION("sports_mission", R.drawable.ic_label_mission, R.string.dashboard___label_type_sports_mission),

    //Tournaments labels
    CASINO_TOURNAMENT("casino_tournament", R.drawable.ic_label_tournaments, R.string.dashboard___label_type_tournament),
    /**
     * The casino and sports tournament entries share both their drawable and their text. They
     * differ only in the key that is looked up.
     */
    SPORTS_TOURNAMENT("sports_tournament", R.drawable.ic_label_tournaments, R.string.dashboard___label_type_tournament),

    //Casino challenge labels
    CASINO_CHALLENGE("casino_challenge", R.drawable.ic_label_casino_challenge, R.string.dashboard___label_type_casino_challenge),

    //Lucky games labels
    LUCKY_GAMES("lucky_games", R.drawable.ic_label_lucky_game, R.string.dashboard___label_type_lucky_games),

    //Open to all labels
    OPEN_TO_ALL_DEFAULT("open_to_all_default", R.drawable.ic_label_open_to_all_default, R.string.dashboard___label_type_open_to_all),
    /**
     * Both open-to-all entries use the same text and differ in their drawable.
     */
    OPEN_TO_ALL_BETANO("open_to_all_betano", R.drawable.ic_label_open_to_all_betano, R.string.dashboard___label_type_open_to_all),

    //Generic labels
    CALENDAR("calendar", R.drawable.ic_label_calendar, R.string.dashboard___label_type_calendar),
    LOYALTY("loyalty", R.drawable.ic_label_loyalty_default, R.string.dashboard___label_type_loyalty_lounge),
    /**
     * This entry shares its text with LOYALTY and uses its own drawable.
     */
    LOYALTY_BETANO("loyalty_betano", R.drawable.ic_label_loyalty_betano, R.string.dashboard___label_type_loyalty_lounge),
    GENERIC_SPORTS_OFFER("generic_sports_offer", R.drawable.ic_label_sports_offer, R.string.dashboard___label_type_sports_offer),
    GENERIC_CASINO_OFFER("generic_casino_offer", R.drawable.ic_label_casino_offer, R.string.dashboard___label_type_casino_offer),
    WELCOME_OFFER_BONUS("welcome_offer_bonus", R.drawable.ic_label_welcome_offer, R.string.dashboard___label_type_welcome_offer),

    //Refer a friend labels
    REFER_A_FRIEND("refer_a_friend", R.drawable.ic_label_refer_a_friend, R.string.dashboard___label_type_refer_a_friend),

    //Bet friends Labels
    BET_FRIEND("bet_friend", R.drawable.ic_label_bet_friend, R.string.dashboard___label_type_bet_friends),

    /**
     * The master, bolao, seri and win-streak entries each pair a key with a label drawable and a
     * text.
     */
    MASTER_DEFAULT("master_default", R.drawable.ic_label_master, R.string.dashboard___label_type_master),

    MASTER_BOLAO("master_bolao", R.drawable.ic_label_bolao, R.string.dashboard___label_type_bolao),

    SERI("seri", R.drawable.ic_label_seri, R.string.dashboard___label_type_seri),

    WIN_STREAK("win_streak", R.drawable.ic_label_winstreak, R.string.dashboard___label_type_win_streak),

    /**
     * This entry uses the same text as WIN_STREAK but a different drawable.
     */
    WIN_STREAK_BR("win_streak_br", R.drawable.ic_label_winstreak_br, R.string.dashboard___label_type_win_streak),

    /**
     * The reward entries start here, and their icons come from the reward drawables. Several of
     * them give no text and therefore show the empty default string.
     */
    FULL_BET("full_bet", R.drawable.ic_reward_fullbet, R.string.dashboard___full_bet),
    CASH("cash", R.drawable.ic_reward_cash, R.string.dashboard___cash),
    GENEITY_BONUS_TOKEN("geneity_bonus_token", R.drawable.ic_reward_fullbet),
    /**
     * The key is written "fullbet_stake_percentage", without an underscore inside "fullbet". A
     * server value of "full_bet_stake_percentage" would not match this entry and would resolve to
     * UNKNOWN.
     */
    FULL_BET_STAKE_PERCENTAGE("fullbet_stake_percentage", R.drawable.ic_reward_fullbet),
    CASH_STAKE_PERCENTAGE("cash_stake_percentage", R.drawable.ic_reward_cash),
    FREE_SPINS("free_spins", R.drawable.ic_reward_free_spins, R.string.dashboard___free_spins),
    FREE_BET("free_bet", R.drawable.ic_reward_freebet, R.string.dashboard___free_bet),
    /**
     * This key is also written without an underscore inside "freebet". Entries are matched on the
     * exact key string.
     */
    FREE_BET_STAKE_PERCENTAGE("freebet_stake_percentage", R.drawable.ic_reward_freebet),
    GOLDEN_CHIPS("golden_chips", R.drawable.ic_reward_golden_chips, R.string.dashboard___golden_chips),
    BONUS_MONEY("bonus_money", R.drawable.ic_reward_bonus_money_new, R.string.dashboard___bonus_money),
    CASH_WITH_TAXATION("cash_with_taxation", R.drawable.ic_reward_cash),
    FREE_SPINS_WAGERING("free_spins_wagering", R.drawable.ic_reward_free_spins),
    RISK_FREE("risk_free", R.drawable.ic_reward_risk_free),
    SPORTS_MISSIONS_ENTRYPOINT("sports_missions_entrypoint", R.drawable.ic_mission_red),

    /**
     * The entries from here to the end are offer category entries, each with its own drawable and
     * text.
     */
    ALL_OFFERS("all_offers", R.drawable.ic_all_offers, R.string.dashboard___all_offers),
    CASINO("casino", R.drawable.ic_offers_casino_chip, R.string.dashboard___casino),
    SPORTSBOOK("sportsbook", R.drawable.ic_offers_sportsbook, R.string.dashboard___sportsbook),
    SPORTS_STAKE_OFFER("sports_stake_offer", R.drawable.ic_offer_sports, R.string.stake_offer___sports_label),
    CASINO_STAKE_OFFER("casino_stake_offer", R.drawable.ic_offer_casino, R.string.stake_offer___casino_label);

    /**
     * The lookup is built over every entry, keyed by type. Keep each key distinct so that a given
     * string resolves to only one entry.
     */
    companion object : EnumValueLookup<String, MyDashboardLabelType>(entries, MyDashboardLabelType::type) {
        override fun from(value: String?): MyDashboardLabelType {
            // When the inherited lookup returns null, UNKNOWN is returned instead, so the result
            // of from is never null.
            return super.from(value) ?: MyDashboardLabelType.UNKNOWN
        }
    }
}
