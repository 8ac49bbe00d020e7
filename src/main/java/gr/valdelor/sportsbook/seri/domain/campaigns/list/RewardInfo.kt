/*
 * Holds three reward text fields, each defaulting to an empty string.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

data class RewardInfo(
    val headerTitle: String = "",
    val title: String = "",
    val subtitle: String = "",
)
