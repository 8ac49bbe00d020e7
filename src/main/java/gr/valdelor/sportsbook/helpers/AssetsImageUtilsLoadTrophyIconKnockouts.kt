/*
 * Forwards knockout trophy icon requests unchanged to loadTrophyIcon, with the same league id,
 * view and placeholder.
 */
package gr.valdelor.sportsbook.helpers

import android.widget.ImageView

suspend fun AssetsImageUtils.loadTrophyIconKnockouts(
        leagueId: String, imageView: ImageView, placeholder: Int?
) {
    loadTrophyIcon(leagueId, imageView, placeholder)
}
