/*
 * League theming: shared background styling plus an optional ribbon URL.
 */
package gr.valdelor.sportsbook.viewModels.theming

data class LeagueThemingUiModel(
    val backgroundTheming: BackgroundTheming,
    val ribbonUrl: String?,
)
