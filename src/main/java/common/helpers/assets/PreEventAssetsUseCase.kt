/*
 * Builds league header theming and team logo models from repository assets, running each lookup on
 * the default dispatcher. Both methods turn raw image paths into webp URLs with
 * AssetsRepo.buildWebpUrl, some at X2 quality. They then pick among those URLs in a fixed fallback
 * order that depends on the caller's showOnlyLogo callback, which is invoked once per built model.
 */
package common.helpers.assets

import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.compose.ColorSpec
import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel
import kotlinx.coroutines.withContext

class PreEventAssetsUseCase(
    private val assetsRepo: AssetsRepo,
    private val dispatcherProvider: DispatcherProvider
) {

    suspend fun getLeagueThemingUiModel(
        leagueID: String,
        sportName: String?,
        categoryName: String?,
        checkLocalAssetsOnly: Boolean,
        showOnlyLogo: () -> Boolean
    ): LeagueThemingUiModel? {
        return withContext(dispatcherProvider.defaultDispatcher) {
            // Null when no header asset is found; checkLocalAssetsOnly is passed straight to the
            // repository.
            assetsRepo.getAssetByLeagueId(
                leagueIdOrCompetitionScopedId = leagueID,
                categoryName = categoryName,
                sportName = sportName,
                assetType = AssetType.Header,
                checkLocalAssetsOnly = checkLocalAssetsOnly
            )?.let {
                val (imagePath, xsPath, smPath, mdPath, lgPath) = it.leagueHeaderTeamAssets
                // True when at least one of the sm, md or lg paths is non-empty; with only xsPath
                // set it is false.
                val shouldShowOnlyLogo =
                    (smPath.isNullOrEmpty() && mdPath.isNullOrEmpty() && lgPath.isNullOrEmpty()).not()
                val assetName = AssetsRepo.buildWebpUrl(
                    url = xsPath,
                    imageQuality = AssetsRepo.ImageQuality.X2
                )
                val assetNameLgSize = AssetsRepo.buildWebpUrl(url = lgPath)

                // Without a full image path no model is built, even if logo paths exist.
                imagePath?.let { path ->
                    val assetNameFull = AssetsRepo.buildWebpUrl(path)

                    LeagueThemingUiModel(
                        fullHeaderImage = assetNameFull ?: "",
                        logoHeader = if (showOnlyLogo.invoke()) {
                            // Logo mode prefers the large URL and falls back to the X2 xs one;
                            // otherwise the order is reversed, and both end in an empty string.
                            assetNameLgSize ?: assetName ?: ""
                        } else {
                            assetName ?: assetNameLgSize ?: ""
                        },
                        showOnlyLogo = shouldShowOnlyLogo,
                        accentColor = it.accentColor?.let { color -> color.hex?.let { hex -> ColorSpec.HexColorString(hex) } },
                        textColor = it.textColor?.let { color -> color.hex?.let { hex -> ColorSpec.HexColorString(hex) } }
                    )
                }
            }
        }
    }

    suspend fun getTeamLogosByParticipantIds(
        leagueId: String,
        participantIds: List<String>,
        showOnlyLogo: () -> Boolean
    ): List<TeamLogoUiModel>? {
        return withContext(dispatcherProvider.defaultDispatcher) {
            // A null result stays null; otherwise each team asset maps to one logo model, in
            // order.
            assetsRepo.getTeamLogosByParticipantIds(
                leagueId = leagueId,
                participantIds = participantIds
            )?.map {
                val mdPath = AssetsRepo.buildWebpUrl(
                    url = it.altSquadImagePath,
                    imageQuality = AssetsRepo.ImageQuality.X2
                )
                val originalImagePath = AssetsRepo.buildWebpUrl(
                    url = it.squadImagePath
                )
                val fullHomePath = AssetsRepo.buildWebpUrl(
                    url = it.altLargeSquadImagePath,
                    imageQuality = AssetsRepo.ImageQuality.X2
                )
                val fullOriginalHomePath = AssetsRepo.buildWebpUrl(
                    url = it.largeSquadImagePath
                )

                TeamLogoUiModel(
                    imageUrlHome = when {
                        // Logo mode prefers the large original, then the square original, then the
                        // X2 alternate large and square URLs; otherwise the X2 alternate square
                        // wins over the original, and the result may be null.
                        showOnlyLogo.invoke() -> fullOriginalHomePath ?: originalImagePath ?: fullHomePath ?: mdPath
                        else -> mdPath ?: originalImagePath
                    },
                    imageUrlHomeFull = fullHomePath ?: fullOriginalHomePath,
                    participantId = it.participantId
                )
            }
        }
    }
}
