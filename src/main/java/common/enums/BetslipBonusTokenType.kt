package common.enums

import android.content.res.Resources
import androidx.annotation.StringRes
import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.model.TokenPayoutRewardType
import com.selrinix.sportsbook.network.model.BetBuilderBoosterConfigDto
import common.models.ServerConfigurationIf

/**
 * Bonus token applied to a betslip bet; NO_BONUS when the stake is plain money.
 * [textId] is the token's name, as the tree names each token (the receipt, the payout labels);
 * no file gives a text for NO_BONUS, so it holds no resource ([Resources.ID_NULL]): the readers
 * that show a token's name do so only for a token the user sees.
 */
enum class BetslipBonusTokenType(@StringRes val textId: Int) {
    NO_BONUS(Resources.ID_NULL),
    FREEBET(R.string.betslip___freebet),
    RISK_FREE(R.string.betslip___risk_free),
    FULLBET(R.string.betslip___fullbet),
    MEGA_ODDS(R.string.mega_odds_title);

    /** The token's type id on the server ([TokenPayoutRewardType]'s id of the same name); a plain stake has none. */
    val id: Int?
        get() = TokenPayoutRewardType.entries.find { it.name == name }?.id

    /**
     * Whether the stake carries a token the user is shown (its name, icon or chip): every token but a plain stake,
     * which has no text ([textId]); the collapsed bet slip's place button adds the token's name on the same rule.
     */
    val isVisibleToUser: Boolean
        get() = this != NO_BONUS

    /**
     * Whether a bet staked with this token may take the acca bonus: the offer lists its allowed tokens by
     * token type id; a plain-money stake always may.
     */
    fun inAccaBonusAllowedTokens(configuration: ServerConfigurationIf?): Boolean =
        this == NO_BONUS || configuration?.accaBonusConfig?.allowedTokensForOffer?.contains(id) == true

    /** The same rule for the bet builder boost, against the booster's allowed token ids. */
    fun inBBBoosterAllowedTokens(config: BetBuilderBoosterConfigDto?): Boolean =
        this == NO_BONUS || config?.allowedTokensForOffer?.contains(id) == true

    companion object {
        /** The token of a bet's amount type id; any other amount type (real or bonus money) is a plain stake. */
        fun fromId(id: Int?): BetslipBonusTokenType = entries.find { it.id != null && it.id == id } ?: NO_BONUS
    }
}
