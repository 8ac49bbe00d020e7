/*
 * Defines the kinds of influencer points; Sportsbook and Casino each carry a drawable icon.
 */
package social.core.presentation.models.posts.extraInfo

import com.betano.sportsbook.R

enum class InfluencerPointsType(
    val icon: Int? = null
) {
    Sportsbook(
        icon = R.drawable.ic_social_inf_points_sb
    ),
    Casino(
        icon = R.drawable.ic_social_inf_points_casino
    ),
    /**
     * Icon stays null here.
     */
    None,
}
