/*
 * Pairs each mission reward kind with its integer code; the codes are not contiguous and skip
 * values such as 3, 4 and 10.
 */
package stories.utils

enum class MissionRewardsType(val type: Int) {
    UNKNOWN(0),
    FULL_BET(1),
    CASH(2),
    FULL_BET_STAKE_PERCENTAGE(5),
    CASH_STAKE_PERCENTAGE(6),
    FREE_SPINS(7),
    FREE_BET(8),
    FREE_BET_STAKE_PERCENTAGE(9),
    GOLDEN_CHIPS(11),
    BONUS_MONEY(12),
    CASH_WITH_TAXATION(13),
    CASINO_VOUCHER(17),
    MEGA_ODDS(20);
}
