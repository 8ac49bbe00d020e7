/*
 * Loads a team logo through loadTeamLogo, forwarding every argument unchanged and adding true as
 * the last one.
 */
package gr.valdelor.sportsbook.helpers

import android.widget.ImageView

suspend fun AssetsImageUtils.loadTeamLargeLogo(
    teamId: String,
    leagueId: String,
    imageView: ImageView,
    placeholder: Int?,
    errorPlaceholder: Int?
) = loadTeamLogo(teamId, leagueId, imageView, placeholder, errorPlaceholder, true)
