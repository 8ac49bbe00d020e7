/*
 * Scrolls to the top by bringing the requester's whole item into view.
 */
package social.leaderboard

import androidx.compose.foundation.relocation.BringIntoViewRequester

private suspend fun scrollToTop(
    scrollToTopRequest: BringIntoViewRequester
) {
    scrollToTopRequest.bringIntoView(null)
}
