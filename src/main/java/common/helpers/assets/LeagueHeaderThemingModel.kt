/*
 * Bundles a league's header theming, its flag icon builder models, and whether the job producing
 * them was cancelled.
 */
package common.helpers.assets

import gr.valdelor.sportsbook.viewModels.FlagIconsBuilderModel
import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel

data class LeagueHeaderThemingModel(
    val leagueThemingUiModel: LeagueThemingUiModel?,
    val flagIconsBuilderModels: List<FlagIconsBuilderModel>?,
    val jobWasCancelled: Boolean
)
