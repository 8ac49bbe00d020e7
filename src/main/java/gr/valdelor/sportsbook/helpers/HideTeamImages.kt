/*
 * Switches to the main dispatcher and calls makeGone on each entry's image view; an empty list
 * changes nothing.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.extensions.makeGone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AssetsImageUtils.hideTeamImages(teamFlagData: List<TeamFlagData>) =
    withContext(Dispatchers.Main) {
        teamFlagData.forEach { it.imageView.makeGone() }
    }
