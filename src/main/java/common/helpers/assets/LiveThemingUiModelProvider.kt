/*
 * Turns the live-event theme assets that the repository holds for one sport into background
 * theming for a live event. The single suspend method fetches assets for the given action or flag
 * and picks the sport's entry by name. It then maps two colours and a background image path into
 * specs, using empty specs when values are missing.
 */
package common.helpers.assets

import common.helpers.compose.ColorSpec
import common.helpers.compose.ImageSpec
import gr.valdelor.sportsbook.viewModels.LiveEventActionOrFlag
import gr.valdelor.sportsbook.viewModels.theming.BackgroundTheming
import gr.valdelor.sportsbook.viewModels.theming.LiveEventThemingUiModel

class LiveThemingUiModelProvider(private val assetsRepo: AssetsRepo) {

    suspend fun getLiveThemingUiModel(
        sportName: String,
        liveEventActionOrFlag: LiveEventActionOrFlag
    ): LiveEventThemingUiModel? {
        // Returns null when the repository yields no assets, no leagues map, or no entry keyed by
        // sportName.
        return assetsRepo.getAssets(action = liveEventActionOrFlag)?.leagues?.get(sportName)?.let { assetsModel ->
            assetsModel.liveEventThemeAssets.let { liveThemeDetails ->
                val color1Hex = liveThemeDetails.color1?.hex
                val color1 = when {
                    // A null or empty hex becomes EmptyColor rather than a hex spec, for both
                    // colours.
                    !color1Hex.isNullOrEmpty() -> ColorSpec.HexColorString(color1Hex)
                    else -> ColorSpec.EmptyColor
                }
                val color2Hex = liveThemeDetails.color2?.hex
                val color2 = when {
                    !color2Hex.isNullOrEmpty() -> ColorSpec.HexColorString(color2Hex)
                    else -> ColorSpec.EmptyColor
                }
                val webpUrl = AssetsRepo.buildWebpUrl(
                    url = liveThemeDetails.backgroundImagePath,
                    imageQuality = AssetsRepo.ImageQuality.X2
                )
                val backgroundImage =
                    when {
                        // A null or empty URL from buildWebpUrl yields EmptyImage.
                        webpUrl.isNullOrEmpty() -> ImageSpec.EmptyImage
                        else -> ImageSpec.UrlString(webpUrl)
                    }

                // primaryHexColor keeps the raw color1 hex, so it can be null or empty even when
                // color1 is EmptyColor.
                LiveEventThemingUiModel(
                    themingUiModel = BackgroundTheming(
                        color1 = color1,
                        color2 = color2,
                        backgroundImage = backgroundImage
                    ),
                    primaryHexColor = liveThemeDetails.color1?.hex
                )
            }

        }
    }
}
