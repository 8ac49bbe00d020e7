/*
 * Supplies soccer-style header images: a 3D jersey built from the home front jersey asset and the
 * player's number, and a logo image bordered by the team's jersey colour. Missing URLs and numbers
 * become empty strings, and a sport ID that JerseysHelper3D does not recognise falls back to its
 * FOOT resources.
 */
package gr.valdelor.sportsbook.detailedinfo.mapper

import com.betano.sportsbook.R
import com.selrinix.sportsbook.jersey.DetailedInfoImage
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.sportsbook.jersey.JerseysHelper3D
import com.selrinix.sportsbook.network.model.TeamAssets
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AppUtils
import common.helpers.assets.AssetsRepo

class SoccerTeamAssetsMapper(dispatcherProvider: DispatcherProvider): TeamAssetsMapper(dispatcherProvider) {

    private val defaultJerseyIcon = R.drawable.ic_default_jersey_soccer
    private val defaultFlagIcon = R.drawable.ic_default_flag

    /**
     * jerseyResources and errorPlaceHolder each resolve sportId with the same FOOT fallback, so
     * the error image always belongs to the chosen jersey resources.
     */
    override fun toJersey(teamAssets: TeamAssets?, number: String?, sportId: String): DetailedInfoImage3D =
        DetailedInfoImage3D(
            url = AssetsRepo.buildImageUrl(teamAssets?.jerseyHomeFrontSmall) ?: "",
            number = number ?: "",
            jerseyResources = JerseysHelper3D.fromSportId(sportId) ?: JerseysHelper3D.FOOT,
            errorPlaceHolder = JerseysHelper3D.fromSportId(sportId)?.jersey ?: JerseysHelper3D.FOOT.jersey
        )

    override fun getDefaultJerseyIcon(): Int = defaultJerseyIcon

    /**
     * borderColor stays null when the assets or their jersey colour hex are absent.
     */
    override fun toJerseyColors(teamAssets: TeamAssets?): DetailedInfoImage = DetailedInfoImage(
        AssetsRepo.buildImageUrl(teamAssets?.teamLargeLogoImagePathTemplate) ?: "",
        borderColor = teamAssets?.jerseyColor?.hex?.let { AppUtils.parseHexColor(it) },
        placeHolderColorResource = defaultFlagIcon
    )

    override fun getDefaultFlagIcon(): Int = defaultFlagIcon

}
