/*
 * Adds images and card styles from an assets model to popular-league UI models and returns a new
 * PopularLeaguesUi. applyAssets walks every group of entry points and rebuilds each league entry.
 * It picks the image from the league logo first, then the region flag, then the entry's own flag
 * URL. It builds the light and dark card backgrounds through buildPopularCardStyle. Link entries
 * pass through unchanged. Special leagues use the same logo-then-flag lookup but fall back to a
 * bundled default flag drawable.
 */
package gr.valdelor.sportsbook.helpers

import com.betano.sportsbook.R
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeagueBackgroundAssets
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeagueBackgroundUiModel
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeagueUi
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeaguesUi
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLinkUi
import com.selrinix.sportsbook.popularleagues.presentation.model.SpecialPopularLeagueUi
import com.selrinix.ui.image.ImageSource
import common.helpers.assets.AssetsRepo
import common.models.assets.AssetsModel

class PopularLeaguesAssetMapper {

    fun applyAssets(
        popularLeagues: PopularLeaguesUi?,
        model: AssetsModel?,
    ): PopularLeaguesUi? {
        // Without both inputs there is nothing to map, so the input comes back as it is; a null
        // model therefore leaves the existing images in place rather than clearing them.
        if (popularLeagues == null || model == null) return popularLeagues

        // The nested maps keep both the grouping and the order of entries inside each group.
        val entryPoints = popularLeagues.entryPoints.map { group ->
            group.map { entryPoint ->
                when (entryPoint) {
                    is PopularLeagueUi -> {
                        val regionFlagUrl = AssetsRepo.getRegionFlagTemplate(model, entryPoint.regionId)
                        val leagueLogoUrl = AssetsRepo.getLeagueLogoPath(model, entryPoint.leagueId)
                        // A league logo always wins over the region flag; the flag URL is used
                        // only when no logo path is found.
                        val finalImageUrl = leagueLogoUrl ?: regionFlagUrl
                        // Only a non-null WebP URL becomes an image. Otherwise the entry falls
                        // back to its own regionFlagUrl when that is not blank, and to no image at
                        // all when it is.
                        val image = AssetsRepo.buildWebpUrl(finalImageUrl)
                            ?.let { ImageSource.Url(it) }
                        // shouldShowSportIcon is true exactly when no league logo was found, even
                        // if a region flag supplies the image.
                        PopularLeagueUi(
                            position = entryPoint.position,
                            sportId = entryPoint.sportId,
                            regionFlagUrl = entryPoint.regionFlagUrl,
                            leagueName = entryPoint.leagueName,
                            leagueId = entryPoint.leagueId,
                            regionId = entryPoint.regionId,
                            image = image ?: entryPoint.regionFlagUrl.takeIf { it.isNotBlank() }?.let { ImageSource.Url(it) },
                            shouldShowSportIcon = leagueLogoUrl == null,
                            sponsorType = entryPoint.sponsorType,
                            lightBackground = buildPopularCardStyle(entryPoint, model, isDark = false),
                            darkBackground = buildPopularCardStyle(entryPoint, model, isDark = true),
                            universalName = entryPoint.universalName,
                        )
                    }
                    is PopularLinkUi -> entryPoint
                }
            }
        }

        // regionId is nullable here, so the flag lookup runs only when a region is present.
        val specialLeagues = popularLeagues.specialLeagues.map { special ->
            val specialRegionFlagUrl = AssetsRepo.getLeagueLogoPath(model, special.leagueId)
                ?: special.regionId?.let { AssetsRepo.getRegionFlagTemplate(model, it) }
            // The drawable fallback means a special league is never left without an image.
            val specialImage = AssetsRepo.buildWebpUrl(specialRegionFlagUrl)
                ?.let { ImageSource.Url(it) }
                ?: ImageSource.Drawable(R.drawable.ic_flag_default)
            SpecialPopularLeagueUi(
                image = specialImage,
                title = special.title,
                sponsorType = special.sponsorType,
                type = special.type,
                tabs = special.tabs,
                style = special.style,
                sportId = special.sportId,
                leagueId = special.leagueId,
                regionId = special.regionId,
                position = special.position,
            )
        }

        return PopularLeaguesUi(entryPoints = entryPoints, specialLeagues = specialLeagues)
    }

    /**
     * Looks up the popularCard style by leagueId and reads either its dark or its light variants.
     */
    fun buildPopularCardStyle(
        league: PopularLeagueUi,
        model: AssetsModel?,
        isDark: Boolean,
    ): PopularLeagueBackgroundUiModel {
        // A null anywhere in this chain leaves style null, giving no image, no colors, no border
        // and a vertical gradient.
        val style = model?.getLeagues()?.get(league.leagueId)?.popularCard
        val imageUrl = if (isDark) style?.darkBackgroundImageUrl else style?.backgroundImageUrl
        val finalImageUrl = imageUrl?.let { AssetsRepo.buildWebpUrl(it) }
        // Gradient colors are produced only when there is no background image, so the image takes
        // precedence. listOfNotNull gives a one-element list when one color is set, and an empty
        // list rather than null when neither is.
        val colorStops = style?.let {
            val color1 = if (isDark) it.darkColor1 else it.color1
            val color2 = if (isDark) it.darkColor2 else it.color2
            listOfNotNull(color1, color2)
        }?.takeIf { finalImageUrl.isNullOrEmpty() }
        val borderColor = if (isDark) style?.darkBorderColor else style?.borderColor
        // Falls back to false when the style or the flag is missing.
        val gradientIsHorizontal = if (isDark) {
            style?.darkGradientIsHorizontal
        } else {
            style?.gradientIsHorizontal
        } ?: false

        return PopularLeagueBackgroundAssets(
            imageUrl = finalImageUrl,
            borderColor = borderColor,
            colors = colorStops,
            isHorizontal = gradientIsHorizontal,
        ).toUiModel()
    }
}
