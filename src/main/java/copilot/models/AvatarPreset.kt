/*
 * Maps each avatar preset to the id of an Android string resource that holds its prompt text. The
 * companion object splits the 24 presets into three lists of eight, one for each avatar, and
 * `CopilotAvatar.avatars` uses them as the avatars' questions. Each preset appears in exactly one
 * list.
 */
package copilot.models

import com.betano.sportsbook.R

/**
 * `prompt` holds a resource id, not text, so it must be resolved through a Context or
 * `stringResource` before it is shown or sent.
 */
enum class AvatarPreset(val prompt: Int) {

    /**
     * The entries fall into three blocks of eight that match the three lists below. Reordering the
     * entries changes their `ordinal` values.
     */
    BEGINNER(R.string.copilot___avatar_preset_beginner),
    EPIC(R.string.copilot___avatar_preset_epic),
    DRAGONS(R.string.copilot___avatar_preset_dragons),
    FUN_SLOTS(R.string.copilot___avatar_preset_fun_slots),
    CLASSIC_LIVE(R.string.copilot___avatar_preset_classic_live),
    LOW_RISK_SLOTS(R.string.copilot___avatar_preset_low_risk_slots),
    TV_SHOWS(R.string.copilot___avatar_preset_tv_shows),
    PIRATE(R.string.copilot___avatar_preset_pirate),

    MEDIUM_VOLATILITY(R.string.copilot___avatar_preset_medium_volatility),
    CLASSIC_HIGH_VOLATILITY(R.string.copilot___avatar_preset_classic_high_volatility),
    SCI_FI(R.string.copilot___avatar_preset_sci_fi),
    MEDIUM_VOLATILITY_CRASH(R.string.copilot___avatar_preset_medium_volatility_crash),
    BLACKJACK_OR_ROULETTE(R.string.copilot___avatar_preset_blackjack_or_roulette),
    HIGH_VOLATILITY_ADVENTURE(R.string.copilot___avatar_preset_high_volatility_adventure),
    EGYPTIAN(R.string.copilot___avatar_preset_egyptian),
    SPORTS_ACTIVITY(R.string.copilot___avatar_preset_sports_activity),

    HIGH_VOLATILITY(R.string.copilot___avatar_preset_high_volatility),
    HIGH_VOLATILITY_ADVANCED(R.string.copilot___avatar_preset_high_volatility_advanced),
    JACKPOT(R.string.copilot___avatar_preset_jackpot),
    HIGH_STAKES_BLACKJACK(R.string.copilot___avatar_preset_high_stakes_blackjack),
    HIGH_STAKES_ROULETTE(R.string.copilot___avatar_preset_high_stakes_roulette),
    HIGH_STAKES_EXPLOSIVE(R.string.copilot___avatar_preset_high_stakes_explosive),
    BONUS_BUY_HIGH_RISK(R.string.copilot___avatar_preset_bonus_buy_high_risk),
    BOOK_GAMES(R.string.copilot___avatar_preset_book_games);

    companion object {
        /**
         * These lists are `internal`, so only this module can read them. The order within a list
         * is the order the presets keep when an avatar's `questions` are read.
         */
        internal val manPresets = listOf(
            BEGINNER, EPIC,
            DRAGONS,
            FUN_SLOTS,
            CLASSIC_LIVE,
            LOW_RISK_SLOTS,
            TV_SHOWS,
            PIRATE,
        )
        /**
         * Holds the second block of eight entries, in declaration order.
         */
        internal val womanPresets = listOf(
            MEDIUM_VOLATILITY,
            CLASSIC_HIGH_VOLATILITY,
            SCI_FI,
            MEDIUM_VOLATILITY_CRASH,
            BLACKJACK_OR_ROULETTE,
            HIGH_VOLATILITY_ADVENTURE,
            EGYPTIAN,
            SPORTS_ACTIVITY,
        )
        /**
         * Holds the third block of eight entries, in declaration order.
         */
        internal val manGlassesPresets = listOf(
            HIGH_VOLATILITY,
            HIGH_VOLATILITY_ADVANCED,
            JACKPOT,
            HIGH_STAKES_BLACKJACK,
            HIGH_STAKES_ROULETTE,
            HIGH_STAKES_EXPLOSIVE,
            BONUS_BUY_HIGH_RISK,
            BOOK_GAMES,
        )
    }
}
