/*
 * Passes lineups to the use case only when they belong to this handler's event. Null input is
 * dropped, and the tutorial part is removed unless showTutorial is set.
 */
package gr.valdelor.sportsbook.live.danae

import gr.valdelor.sportsbook.models.field.LineupsData

class LineupsDataHandler(
    private val lineupsUseCase: LineupsUseCase,
    private val eventId: String,
    private val showTutorial: Boolean
) {
    fun handle(lineups: LineupsData?) {
        lineups ?: return
        if (eventId != lineups.eventId.toString()) {
            return
        }
        lineupsUseCase.setLineupsData(if (showTutorial) lineups else lineups.copy(tutorial = null))
    }
}
