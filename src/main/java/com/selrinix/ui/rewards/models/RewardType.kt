/*
 * Enumerates reward kinds, each with a numeric id used for lookup and the text, icon, colour and
 * theme-attribute resources a reward card is drawn with. Entries in the same visual family repeat
 * the same resources, so several ids render alike. The companion builds an id-to-entry map on
 * first lookup and sends unknown or null ids to a fallback. getTextOrEmpty turns the text resource
 * into a string only when one is set.
 */
package com.selrinix.ui.rewards.models

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

/**
 * Every resource parameter defaults to 0, meaning unset, and getTextOrEmpty is the only code shown
 * that checks for 0. glowColorRes and gradientColorRes are theme attributes, not colours, so they
 * have to be resolved against a theme rather than read as colour resources.
 */
public enum class RewardType(
    public val id: Int,
    public val textRes: Int = 0,
    @DrawableRes public val icon: Int = 0,
    @ColorRes public val textColorAmount: Int = 0,
    @AttrRes public val glowColorRes: Int = 0,
    @AttrRes public val gradientColorRes: Int = 0,
) {
    /**
     * UNKNOWN is the last fallback of findByIdOrDefault and has every resource at 0, so its text
     * comes back empty.
     */
    UNKNOWN(0),
    FULL_BET(
        id = 1,
        textRes = R.string.betslip___fullbet,
        icon = R.drawable.ic_reward_fullbet,
        textColorAmount = R.color.jupiter,
        glowColorRes = R.attr.bgCyanStrong,
        gradientColorRes = R.attr.bgCyanPale,
    ),
    CASH(
        id = 2,
        textRes = R.string.reward_type_cash_text_caps,
        icon = R.drawable.ic_reward_cash,
        textColorAmount = R.color.neptune,
        glowColorRes = R.attr.bgVioletStrong,
        gradientColorRes = R.attr.bgVioletPale,
    ),
    /**
     * GIFT and GENEITY_BONUS_TOKEN set only an id, so, like UNKNOWN, getTextOrEmpty returns an
     * empty string for them.
     */
    GIFT(3),
    GENEITY_BONUS_TOKEN(4),
    FULL_BET_STAKE_PERCENTAGE(
        id = 5,
        textRes = R.string.betslip___fullbet,
        icon = R.drawable.ic_reward_fullbet,
        textColorAmount = R.color.jupiter,
        glowColorRes = R.attr.bgCyanStrong,
        gradientColorRes = R.attr.bgCyanPale,
    ),
    CASH_STAKE_PERCENTAGE(
        id = 6,
        textRes = R.string.reward_type_cash_text_caps,
        icon = R.drawable.ic_reward_cash,
        textColorAmount = R.color.neptune,
        glowColorRes = R.attr.bgVioletStrong,
        gradientColorRes = R.attr.bgVioletPale,
    ),
    FREE_SPINS(
        id = 7,
        textRes = R.string.casino_tournament___free_spins_caps,
        icon = R.drawable.ic_reward_free_spins,
        textColorAmount = R.color.uranus,
        glowColorRes = R.attr.bgLimeStrong,
        gradientColorRes = R.attr.bgLimePale,
    ),
    FREE_BET(
        id = 8,
        textRes = R.string.betslip___freebet,
        icon = R.drawable.ic_reward_freebet,
        textColorAmount = R.color.hermes,
        glowColorRes = R.attr.bgPurpleStrong,
        gradientColorRes = R.attr.bgPurplePale,
    ),
    FREE_BET_STAKE_PERCENTAGE(
        id = 9,
        textRes = R.string.betslip___freebet,
        icon = R.drawable.ic_reward_freebet,
        textColorAmount = R.color.hermes,
        glowColorRes = R.attr.bgPurpleStrong,
        gradientColorRes = R.attr.bgPurplePale,
    ),
    /**
     * Ids are not contiguous: no entry uses 10, so looking up 10 falls back to the default.
     */
    GOLDEN_CHIPS(
        id = 11,
        textRes = R.string.casino_tournament___golden_chips_caps,
        icon = R.drawable.ic_reward_golden_chips,
        textColorAmount = R.color.earth,
        glowColorRes = R.attr.bgYellowStrong,
        gradientColorRes = R.attr.bgYellowPale,
    ),
    BONUS_MONEY(
        id = 12,
        textRes = R.string.reward_type_bonus_money_text_caps,
        icon = R.drawable.ic_reward_bonus_money_new,
        textColorAmount = R.color.poseidon,
        glowColorRes = R.attr.bgDenimStrong,
        gradientColorRes = R.attr.bgDenimPale,
    ),
    CASH_WITH_TAXATION(
        id = 13,
        textRes = R.string.reward_type_cash_text_caps,
        icon = R.drawable.ic_reward_cash,
        textColorAmount = R.color.neptune,
        glowColorRes = R.attr.bgVioletStrong,
        gradientColorRes = R.attr.bgVioletPale,
    ),
    TICKETS(
        id = 14,
        textRes = R.string.reward_type_tickets_text_caps,
        icon = R.drawable.ic_reward_tickets,
        textColorAmount = R.color.pluto,
        glowColorRes = R.attr.bgAmberStrong,
        gradientColorRes = R.attr.bgAmberPale,
    ),
    FREE_SPINS_WAGERING(
        id = 15,
        textRes = R.string.casino_tournament___free_spins_caps,
        icon = R.drawable.ic_reward_free_spins,
        textColorAmount = R.color.uranus,
        glowColorRes = R.attr.bgLimeStrong,
        gradientColorRes = R.attr.bgLimePale,
    ),
    /**
     * RISK_FREE pairs the purple glow with the violet gradient, unlike the other entries with a
     * purple glow.
     */
    RISK_FREE(
        id = 16,
        textRes = R.string.betslip___risk_free,
        icon = R.drawable.ic_reward_risk_free,
        textColorAmount = R.color.hermes,
        glowColorRes = R.attr.bgPurpleStrong,
        gradientColorRes = R.attr.bgVioletPale,
    ),
    CASINO_VOUCHER(
        id = 17,
        textRes = R.string.reward_type_casino_voucher_caps,
        icon = R.drawable.ic_reward_casino_voucher,
        textColorAmount = R.color.jupiter,
        glowColorRes = R.attr.bgCyanStrong,
        gradientColorRes = R.attr.bgCyanPale,
    ),
    CRASH_GAMES_FREE_BET(
        id = 18,
        textRes = R.string.reward_type_crash_games_caps,
        icon = R.drawable.ic_reward_crash_games,
        textColorAmount = R.color.hermes,
        glowColorRes = R.attr.bgPurpleStrong,
        gradientColorRes = R.attr.bgPurplePale,
    ),
    CRASH_GAMES_FREE_BET_WITH_WAGERING(
        id = 19,
        textRes = R.string.reward_type_crash_games_caps,
        icon = R.drawable.ic_reward_crash_games,
        textColorAmount = R.color.hermes,
        glowColorRes = R.attr.bgPurpleStrong,
        gradientColorRes = R.attr.bgPurplePale,
    ),
    MEGA_ODDS(
        id = 20,
        textRes = R.string.reward_type_mega_odds_caps,
        icon = R.drawable.ic_reward_mega_odds,
        textColorAmount = R.color.hermes,
        glowColorRes = R.attr.bgPurpleStrong,
        gradientColorRes = R.attr.bgPurplePale,
    );

    /**
     * Returns the localized label, or an empty string when textRes is 0, so entries without text
     * never pass an unset id to Context.getString.
     */
    public fun getTextOrEmpty(context: Context): String {
        return if (textRes != 0) {
            context.getString(textRes)
        } else {
            ""
        }
    }

    /**
     * Lookup goes through a map instead of scanning entries. For example, findByIdOrDefault(12)
     * returns BONUS_MONEY, findByIdOrDefault(10, CASH) returns CASH, and findByIdOrDefault(null)
     * returns UNKNOWN, because a null key is absent from the map.
     */
    public companion object {

        /**
         * Built once, on first access, from all entries keyed by id. Ids must stay unique, because
         * associateBy keeps only the last entry for a duplicate key.
         */
        private val map: Map<Int, RewardType> by lazy {
            RewardType.entries.associateBy { it.id }
        }

        /**
         * Finds a [RewardType] by its numeric [id], returning [default] when no entry matches — or
         * [RewardType.UNKNOWN] when [default] is null.
         */
        public fun findByIdOrDefault(id: Int?, default: RewardType? = null): RewardType =
            map[id] ?: default ?: UNKNOWN
    }
}
