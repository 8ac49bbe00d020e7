/*
 * Settlement states keyed by integer codes 0 to 3, with a reverse lookup from code to state.
 */
package master.details.domain.models

/**
 *
 *
 * Values: UNDEFINED,OPEN,PENDING,SETTLED
 */
enum class MasterV2SettlementState(val value: kotlin.Int) {
    UNDEFINED(0),
    OPEN(1),
    PENDING(2),
    SETTLED(3);

    companion object {
        internal val map: Map<kotlin.Int, MasterV2SettlementState> by lazy { MasterV2SettlementState.entries.associateBy(MasterV2SettlementState::value) }
        /**
         * Any code outside 0..3 gives null. The map is built once, on first use.
         */
        fun fromValue(value: kotlin.Int): MasterV2SettlementState? = map[value]
    }
}
