/*
 * Gives each campaign progress state a fixed integer code, from open through locked to settled.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.enums

enum class MasterCampaignProgressStatus(val value: Int) {
    OPEN(0),
    LOCKED_SETTLEMENT_HAS_NOT_BEGUN(1),
    LOCKED_SETTLEMENT_HAS_BEGUN(2),
    SETTLED(3),
    ;

    companion object {
        /**
         * Looks up an entry by its code; a code with no entry gives null.
         */
        internal val map = entries.associateBy(MasterCampaignProgressStatus::value)
    }
}
