/*
 * Lists the influence points categories, each pairing a numeric id with its drawable icon.
 */
package social.profile.presentation.models.influencePoints

import com.betano.sportsbook.R

enum class InfluencePointsType(val id: Int, val icon: Int) {
    SPORTSBOOKS(0, R.drawable.ic_social_sb_infuence_points),
    CASINO(1, R.drawable.ic_social_ca_infuence_points),
}
