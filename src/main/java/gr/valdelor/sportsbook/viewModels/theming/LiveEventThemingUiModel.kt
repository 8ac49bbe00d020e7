/*
 * Live-event theming, whose hasLogo repeats the background's logo check when built.
 */
package gr.valdelor.sportsbook.viewModels.theming

data class LiveEventThemingUiModel(
    val backgroundTheming: BackgroundTheming,
    val incidentColor: String?,
) {
    val hasLogo: Boolean = backgroundTheming.hasLogo
}
