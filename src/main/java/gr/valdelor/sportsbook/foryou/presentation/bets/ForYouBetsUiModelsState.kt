/*
 * Swaps asset-derived images into the models of a successful bets state once assets have loaded.
 * Each model is rewritten by its kind: a bet gets a league icon built from its league, region and
 * fallback flag, and a bet builder gets a team logo for each participant. If assets are not
 * loaded, the existing images and flags are kept.
 */
package gr.valdelor.sportsbook.foryou.presentation.bets

import common.helpers.assets.AssetsRepo
import common.helpers.assets.AssetsState
import common.helpers.assets.GetLeagueAssetsUseCase
import gr.valdelor.sportsbook.foryou.model.bets.presentation.ForYouBetsState
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetBuilderUiModel
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsUiModel

/** Applies loaded assets (league icons, participant logos) to the bets UI models of a successful state. */
fun ForYouBetsState.mapUiModels(assetsState: AssetsState): ForYouBetsState {
    val state = this
    // Any state other than Success is returned unchanged.
    if (state !is ForYouBetsState.Success) return state

    val uiModel =
        state.data.copy(
            models =
                state.data.models.map { item ->
                    when (item) {
                        is ForYouBetsUiModel -> {
                            val assetsLoaded = assetsState as? AssetsState.AssetsLoaded
                            // When assets are not loaded, the let is skipped and the current icon
                            // is kept.
                            val realImage =
                                assetsLoaded?.assetsModel?.let { model ->
                                    GetLeagueAssetsUseCase.LeagueUiModelFactory
                                        .buildLeagueUiModel(
                                            assetsModel = model,
                                            leagueId = item.leagueId,
                                            regionId = item.regionId,
                                            fallbackFlagUrl = item.regionFlagUrlFallback,
                                        )
                                } ?: item.leagueIconImageSource

                            item.copy(leagueIconImageSource = realImage)
                        }

                        is ForYouBetBuilderUiModel -> {
                            var flags = item.participantFlags

                            val model = (assetsState as? AssetsState.AssetsLoaded)?.assetsModel

                            if (model != null) {
    val logoUrls = flags.map { img ->
        AssetsRepo.getTeamLogoUrl(
            assetsModel = model,
            teamId = img.teamId,
            leagueId = item.leagueId,
        )
    }

    // Visibility is all-or-nothing: with two participants and one missing logo, both flags become
    // hidden. An empty flag list counts as all having logos.
    val allHaveLogos = logoUrls.all { !it.isNullOrEmpty() }

    // logoUrls follows the order of flags, so the index pairs each flag with its own URL.
    flags = flags.mapIndexed { index, img ->
        img.copy(
            logoUrl = logoUrls[index],
            isVisible = allHaveLogos,
        )
    }
}

                            // Without loaded assets, flags are still the original participant
                            // flags.
                            item.copy(participantFlags = flags)
                        }
                    }
                },
        )

    return state.copy(data = uiModel)
}
