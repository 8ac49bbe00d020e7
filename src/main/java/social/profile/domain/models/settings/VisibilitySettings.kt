/*
 * Holds one section visibility setting each for the activity and highlights sections.
 */
package social.profile.domain.models.settings

import social.accountSettings.domain.models.SectionVisibilitySettings

data class VisibilitySettings(
    val activitySettings: SectionVisibilitySettings,
    val highlightsSettings: SectionVisibilitySettings
)
