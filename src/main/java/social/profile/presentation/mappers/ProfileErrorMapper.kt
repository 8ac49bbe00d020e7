/*
 * Maps an optional error code to the SocialError shown when profile data fails to load. 403 and
 * 404 get a warning-triangle error with generic-info text. Any other code, including null, copies
 * the default error with only its subtitle replaced.
 */
package social.profile.presentation.mappers

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText.ResourceText
import social.profile.presentation.mappers.userStatistics.UserStatisticsMappers
import social.ui.components.common.error.SocialError

class ProfileErrorMapper(
    private val renlaFenSectionUiModelMapper: RenlaFenSectionMapper,
    private val userStatisticsSectionUiModelMapper: UserStatisticsMappers
) {

    companion object {
        fun mapErrorState(code: Int?): SocialError {
            return when (code) {
                403, 404 -> SocialError.SimpleSocialError(
                    icon = R.drawable.triangle_exclamation,
                    title = ResourceText(R.string.social___unable_to_load_data),
                    subtitle = ResourceText(R.string.social___unable_to_load_generic_info),
                )

                else -> SocialError.defaultError.copy(
                    subtitle = ResourceText(R.string.social___unable_to_load_data),
                )
            }
        }
    }
}
