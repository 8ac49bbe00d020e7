/*
 * Supplies flag images for detailed info headers: the jersey slot shows the team's large logo with
 * the default flag drawable as placeholder and error image, while jersey colours keep the base
 * defaults.
 */
package gr.valdelor.sportsbook.detailedinfo.mapper

import com.betano.sportsbook.R
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.sportsbook.network.model.TeamAssets
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.assets.AssetsRepo

class FlagTeamAssetsMapper(dispatcherProvider: DispatcherProvider) :
    TeamAssetsMapper(dispatcherProvider) {

    private val defaultFlagIcon = R.drawable.ic_default_flag

    /**
     * Ignores number and sportId; a null built URL becomes an empty string.
     */
    override fun toJersey(teamAssets: TeamAssets?, number: String?, sportId: String): DetailedInfoImage3D =
        DetailedInfoImage3D(
            AssetsRepo.buildImageUrl(teamAssets?.teamLargeLogoImagePathTemplate) ?: "",
            placeHolder = defaultFlagIcon,
            errorPlaceHolder = defaultFlagIcon
        )

    override fun getDefaultJerseyIcon(): Int = defaultFlagIcon

}
