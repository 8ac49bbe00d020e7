/*
 * Pre-event theming: an optional background plus nullable home and away logos, jersey colors and
 * 3D jerseys.
 */
package gr.valdelor.sportsbook.viewModels.theming

data class PreEventThemingUiModel(
    val backgroundTheming: BackgroundTheming?,
    val participantHomeLogo: String?,
    val participantAwayLogo: String?,
    val homeJerseyColor: String?,
    val awayJerseyColor: String?,
    val homeTeamJersey3D: String?,
    val awayTeamJersey3D: String?,
)
