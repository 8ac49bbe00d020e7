/*
 * Numeric notification types used by the campaign mapping; map turns a code into its entry and
 * yields null for codes with no entry.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

enum class CampaignNotificationType(val value: Int) {

    UNKNOWN(0),
    NEW_QUESTIONS(1),
    SETTLED(2),
    NEW_CHALLENGES(3);

    companion object {
        val map: Map<Int, CampaignNotificationType> = entries.associateBy(CampaignNotificationType::value)
    }
}
