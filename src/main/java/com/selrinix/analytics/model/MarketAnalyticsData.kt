/*
 * Carries nullable market details for analytics, and leagueTitle derives one display name for the
 * league from its region and description.
 */
package com.selrinix.analytics.model

data class MarketAnalyticsData(
    val tabName: String? = null,
    val clickOption: String? = null,
    val rank: Int? = null,
    val headerTitle: String? = null,
    val sportId: String? = null,
    val leagueDescription: String? = null,
    val name: String? = null,
    val subcategory: String? = null,
    val playerCategory: String? = null,
    val leagueRegionName: String? = null,
    val eventName: String? = null,
    val betBuilderToggle: Boolean = false
) {

    // "<region> - <description>" when a region is set, otherwise the description alone
    val leagueTitle: String
        get() = leagueRegionName.let { if (!it.isNullOrEmpty()) it + leagueDescription.let { description -> if (!description.isNullOrEmpty()) " - $description" else "" } else leagueDescription ?: "" }
}
