/*
 * Builds a state reducer that merges a loaded profile, its UI model, tab selection and flags into
 * a copy of ProfileUiState. Along the way it fills the background editor URL from a template with
 * {0} as avatar key, {1} as profile id and {2} as avatar color, then joins it to the cached
 * sportsbook URL.
 */
package social.profile.presentation

import BranoLio.ui.models.ModelUtils
import androidx.compose.ui.graphics.toArgb
import com.selrinix.logging.log
import com.selrinix.utils.primitives.hasLength
import java.net.URLDecoder
import java.net.URLEncoder
import social.profile.domain.models.Profile
import social.profile.domain.models.TourType
import social.profile.presentation.models.ProfileTab
import social.profile.presentation.models.ProfileUiModel

class ProfileStateUpdater(
    val profileData: Profile,
    val viewModel: ProfileViewModel,
    val profileModel: ProfileUiModel,
    val backgroundEditorUrlTemplate: String?,
    val incrementStatsAnimationId: Boolean,
    val tabTypeList: List<ProfileTab>,
    val selectedTabIndex: Int,
    val influencerPointsVisible: Boolean,
) : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        val visibilitySettings = profileData.visibilitySettings
        val completedTours = profileData.completedTours
        val localConfiguration = viewModel.localConfiguration
        // Empty when no cached configuration exists.
        val baseUrl = localConfiguration.getCachedConfiguration()?.sportsbookUrl.orEmpty()
        val template = backgroundEditorUrlTemplate
        // A null or empty template gives an empty backgroundSelectionUrl plus a log entry.
        val backgroundSelectionUrl = if (!template.isNullOrEmpty()) {
            val encodedAvatar = URLEncoder.encode(profileModel.avatarKey, "UTF-8")
            // RGB part of the color as six uppercase hex digits
            val colorHex = (profileModel.avatarBackground.color.toArgb() and 0xFFFFFF).toString(16)
                .padStart(6, '0')
                .uppercase()
            // Encoded twice because the whole path is decoded once below: color 1A2B3C becomes
            // %231A2B3C, then %25231A2B3C, and after the decode the URL carries %231A2B3C.
            val encodedColor = URLEncoder.encode("#$colorHex".replace("#", "%23"), "UTF-8")
            // This decode also turns the avatar key back to its raw form and decodes any escapes
            // in the template itself.
            val path = URLDecoder.decode(
                template
                    .replace("{0}", encodedAvatar)
                    .replace("{1}", profileModel.id.toString())
                    .replace("{2}", encodedColor),
                "UTF-8"
            )
            ModelUtils.combineUrl(localConfiguration.getCachedConfiguration()?.sportsbookUrl.orEmpty(), path)
        } else {
            log(4, "ProfileViewModel", "Avatar palette editor config path is empty")
            ""
        }
        // Tour flags only move from false to true here: a completed tour already in state stays
        // completed even if the profile omits it, and statsAnimationId grows by one only when
        // requested.
        return state.copy(
            profileUiModel = profileModel,
            visibilitySettings = visibilitySettings,
            tabs = tabTypeList,
            selectedTabIndex = selectedTabIndex,
            influencerPointsVisible = influencerPointsVisible,
            baseUrl = baseUrl,
            backgroundSelectionUrl = backgroundSelectionUrl,
            isBackgroundSelectionAvailable = template.hasLength(),
            isProfileAvatarTourCompleted = state.isProfileAvatarTourCompleted || completedTours.contains(
                TourType.PROFILE_AVATAR
            ),
            isVerifiedPlayerTourCompleted = state.isVerifiedPlayerTourCompleted || completedTours.contains(
                TourType.VERIFIED_PLAYER
            ),
            copyBetDisclaimerType = viewModel.getBannerType(),
            statsAnimationId = if (incrementStatsAnimationId) state.statsAnimationId + 1 else state.statsAnimationId,
        )
    }
}
