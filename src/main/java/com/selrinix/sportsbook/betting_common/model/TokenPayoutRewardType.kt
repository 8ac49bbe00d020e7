/*
 * Maps token reward types to integer ids and flags which are subsidized.
 */
package com.selrinix.sportsbook.betting_common.model

enum class TokenPayoutRewardType(
    val id: Int,
    val isSubsidized: Boolean
) {
    FREEBET(1, true),
    FULLBET(2, true),
    RISK_FREE(3, true),
    MEGA_ODDS(4, true),
    REAL_MONEY(5, false),
    BONUS_MONEY(6, false);

    companion object {
        /**
         * Scans entries for a matching id, so fromId(3) gives RISK_FREE, while a null or unknown
         * id gives null.
         */
        fun fromId(tokenType: Int?): TokenPayoutRewardType? {
            return TokenPayoutRewardType.entries.find {
                it.id == tokenType
            }
        }
    }
}
