/*
 * Builds icon URLs and league header theming from the asset model that AssetsRepo supplies. For
 * flag icons, the league logo URL is preferred and the region flag URL is the fallback; the chosen
 * URL and the flag string then go to the FlagIconsBuilderModel factory. getLeagueHeaderTheming
 * fetches the assets together with a cancellation flag and builds flag icons for every league.
 * When a fixture id is given, it also derives gradient colors and images from that entry's theme
 * assets, and uses a lazily created default when those are incomplete. LeagueUiModelFactory works
 * without suspending and takes an already loaded AssetsModel.
 */
package common.helpers.assets

import com.selrinix.sportsbook.league.LeagueIconImageSource
import com.selrinix.sportsbook.network.model.SelectedLeagueDto
import common.helpers.compose.ColorSpec
import common.helpers.compose.ImageSpec
import common.models.assets.AssetsModel
import gr.valdelor.sportsbook.viewModels.FlagIconsBuilderModel
import gr.valdelor.sportsbook.viewModels.SelectedLeague
import gr.valdelor.sportsbook.viewModels.theming.BackgroundTheming
import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel

class GetLeagueAssetsUseCase(
    private val assetsRepo: AssetsRepo
) {

    /**
     * A null list yields an empty list here, whereas getFlagIconBuilderModels returns null for the
     * same input.
     */
    suspend fun getFlagIconBuilderModelsFromLeagueModel(
        leagues: List<SelectedLeague>?,
        assetModelConsumer: Consumer<AssetsModel?>
    ): List<FlagIconsBuilderModel> {
        return leagues?.map {  selectedLeague ->
            getFlagIconBuilderModel(
                selectedLeague.regionFlag,
                selectedLeague.leagueId,
                selectedLeague.region,
                assetModelConsumer
            )
        } ?: listOf()
    }

    suspend fun getLeagueHeaderTheming(
        fixtureId: String?,
        leagues: List<SelectedLeagueDto>?,
        assetModelConsumer: Consumer<AssetsModel?>
    ): LeagueHeaderThemingModel? {
        // The cancellation flag is passed through unchanged into every LeagueHeaderThemingModel
        // returned below.
        val (assetsModel, isJobCancelled) = assetsRepo.getAssetsWithCancellation(assetModelConsumer)

        // Uses an empty consumer, so within this method only the getAssetsWithCancellation call
        // reports to the caller's consumer.
        val flagIconsBuilderModels = getFlagIconBuilderModels(leagues) { }

        return when (val fixtureId = fixtureId) {
            // With no fixture id the theming is null, not the default theming used in the other
            // branch.
            null -> LeagueHeaderThemingModel(null, flagIconsBuilderModels, isJobCancelled)
            else -> {
                // The theme is looked up in the leagues map under the fixture id itself.
                val leagueTheme = assetsModel?.leagues?.get(fixtureId)?.themeAssets

                val color1 = leagueTheme?.color1?.hex
                val color2 = leagueTheme?.color2?.hex
                // Theming is built only when the theme and both hex strings are non-null. An empty
                // hex string still passes this check and becomes EmptyColor: color1 "" with color2
                // "#102030" gives an EmptyColor start and a HexColorString end.
                val leagueTheming =
                    if (leagueTheme != null && color1 != null && color2 != null) {
                        val backgroundUrl = AssetsRepo.buildWebpUrl(leagueTheme.backgroundImagePath)

                        LeagueThemingUiModel(
                            backgroundTheming = BackgroundTheming(
                                gradientStartColor = if (color1.isNotEmpty()) ColorSpec.HexColorString(color1) else ColorSpec.EmptyColor,
                                gradientEndColor = if (color2.isNotEmpty()) ColorSpec.HexColorString(color2) else ColorSpec.EmptyColor,
                                logo = if (backgroundUrl.isNullOrEmpty()) ImageSpec.EmptyImage else ImageSpec.UrlString(backgroundUrl)
                            ),
                            bottomBorderImagePath = AssetsRepo.buildWebpUrl(leagueTheme.bottomBorderImagePath)
                        )
                    } else {
                        null
                    }
                // A missing theme or missing color falls back to the shared default theming.
                LeagueHeaderThemingModel(
                    leagueTheming ?: defaultHeaderTheming.value,
                    flagIconsBuilderModels,
                    isJobCancelled
                )
            }
        }
    }

    /**
     * Returns null for null input. Each league's logo lookup gets the caller's consumer, so it can
     * be invoked once per league.
     */
    suspend fun getFlagIconBuilderModels(
        leagues: List<SelectedLeagueDto>?,
        assetModelConsumer: Consumer<AssetsModel?>
    ): List<FlagIconsBuilderModel>? {
        return leagues?.map { selectedLeagueDto ->
            getFlagIconBuilderModel(
                selectedLeagueDto.regionFlag,
                selectedLeagueDto.id,
                selectedLeagueDto.regionId,
                assetModelConsumer
            )
        }
    }

    suspend fun getRegionFlagIconBuilderModel(
        flag: String,
        regionId: String?,
        assetModelConsumer: Consumer<AssetsModel?>
    ): FlagIconsBuilderModel {
        // A null region id is looked up as an empty string.
        val regionIconUrl: String =
            getRegionIcon(regionId ?: "", assetModelConsumer)
        return FlagIconsBuilderModel.factory.create(regionIconUrl, flag)
    }

    suspend fun getFlagIconBuilderModel(
        flag: String,
        leagueId: String?,
        regionId: String?,
        assetModelConsumer: Consumer<AssetsModel?>
    ): FlagIconsBuilderModel {
        val leagueIconUrl =
            getLeagueIcon(leagueId ?: "", assetModelConsumer)
        // The region lookup reports to an empty consumer, so only the league lookup reaches the
        // caller's consumer.
        val regionIconUrl: String =
            getRegionIcon(regionId ?: "") { }
        // If the league logo URL is null or empty, for example because no logo exists for the id,
        // the region flag URL is used instead.
        val iconImageUrl = if (leagueIconUrl.isNullOrEmpty()) regionIconUrl else leagueIconUrl
        return FlagIconsBuilderModel.factory.create(iconImageUrl, flag)
    }

    private suspend fun getLeagueIcon(
        id: String,
        assetModelConsumer: Consumer<AssetsModel?>
    ): String {
        // Each call fetches the assets again through the repository before resolving the logo
        // path.
        return AssetsRepo.buildDefaultWebpUrl(
            AssetsRepo.getLeagueLogoPath(
                assetsRepo.getAssets(assetModelConsumer),
                id
            )
        )
    }

    private suspend fun getRegionIcon(
        id: String,
        assetModelConsumer: Consumer<AssetsModel?>
    ): String {

        return AssetsRepo.buildDefaultWebpUrl(
            AssetsRepo.getRegionFlagTemplate(
                assetsRepo.getAssets(assetModelConsumer),
                id
            ))
    }

    companion object {
        /**
         * lazy creates the default theming once, on the first access to value, and every later
         * caller shares that instance.
         */
        val defaultHeaderTheming = lazy { LeagueThemingUiModel(DAMPED_HEADER_THEMING_BACKGROUND_OPACITY) }
    }

    object LeagueUiModelFactory {
        /**
         * Uses buildWebpUrl rather than buildDefaultWebpUrl, and returns both URLs so that the
         * consumer of LeagueIconImageSource can choose between them or the fallback href.
         */
        fun buildLeagueUiModel(
            assetsModel: AssetsModel?,
            fixtureId: String?,
            fixtureRegionId: String?,
            fallbackImage: String?
        ): LeagueIconImageSource {
            val leagueSCS =
                AssetsRepo.buildWebpUrl(
                    AssetsRepo.getLeagueLogoPath(
                        assetsModel,
                        fixtureId ?: ""
                    )
                )
            val regionSCS =
                AssetsRepo.buildWebpUrl(
                    AssetsRepo.getRegionFlagTemplate(
                        assetsModel,
                        fixtureRegionId ?: ""
                    )
                )

            return LeagueIconImageSource(
                leagueScs = leagueSCS,
                regionScs = regionSCS,
                fallbackHref = fallbackImage
            )
        }
    }
}
