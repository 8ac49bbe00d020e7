/*
 * Pairs each user progress state with an integer code, and the map looks entries up by code,
 * giving null when unmatched.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.enums

enum class MasterProgressStatus(val value: Int) {
    NONE(-2),
    NOT_SUBMITTED(0),
    SUBMITTED(1),
    WON(2),
    LOST(3),
    ;

    companion object {
        internal val map = entries.associateBy(MasterProgressStatus::value)
    }
}
