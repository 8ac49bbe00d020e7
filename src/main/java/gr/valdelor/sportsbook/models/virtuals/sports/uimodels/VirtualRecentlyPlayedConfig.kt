/*
 * Configuration for recently played items, with the subtitle hidden by default.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

data class VirtualRecentlyPlayedConfig(
    val shouldShowSubtitle: Boolean = false
)
