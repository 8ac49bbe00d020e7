/*
 * Switches to the main dispatcher, then calls makeGone on the jersey stroke view only, leaving the
 * body image untouched.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.extensions.makeGone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AssetsImageUtils.hideJerseyStroke(teamJerseyImageData: TeamJerseyImageData) =
    withContext(Dispatchers.Main) {
        teamJerseyImageData.stroke.makeGone()
    }
