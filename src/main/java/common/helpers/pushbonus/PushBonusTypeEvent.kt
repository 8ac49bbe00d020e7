/*
 * Numeric bonus event codes carried in pushes, with a lookup from code to constant.
 */
package common.helpers.pushbonus

enum class PushBonusTypeEvent(val value: Int) {
    NONE(-1),
    BONUS_CAMPAIGN_FROM_FREE_SPINS(1),
    LOYALTY_ACHIEVEMENT(2),
    CASINO_REWARDS(3),

    RELIABLE_FREE_SPINS_ELIGIBILITIES(4),
    RELIABLE_FREE_SPINS_ASSIGNMENT_COMPLETED(5),
    RELIABLE_FREE_SPINS_ASSIGNMENT_REJECTED(6);

    companion object {
        // Lookup of events by their numeric push value
        private val map: Map<Int, PushBonusTypeEvent> by lazy {
            // Built on the first lookup. The codes are unique, so each maps to one constant.
            entries.associateBy { it.value }
        }
        /**
         * Returns null for an unmapped code.
         */
        operator fun get(value: Int): PushBonusTypeEvent? {
            return map[value]
        }
    }
}
