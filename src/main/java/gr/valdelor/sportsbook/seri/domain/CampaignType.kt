/*
 * Maps fixed integer codes to campaign kinds.
 */
package gr.valdelor.sportsbook.seri.domain

enum class CampaignType(val value: Int) {
    SERI(1),
    MASTER(2);

    companion object {
        /**
         * Lookup by code, for example map[2] gives MASTER and unknown codes give null.
         */
        @JvmField
        val map = entries.associateBy(CampaignType::value)
    }
}
