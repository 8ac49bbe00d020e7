/*
 * Pairs the visibility settings of the activity and highlights sections.
 */
package social.accountSettings.presentation.models

data class VisibilitySettingsUiModel(
    val activitySettings: SectionSettingsUiModel,
    val highLightSettings: SectionSettingsUiModel
)
