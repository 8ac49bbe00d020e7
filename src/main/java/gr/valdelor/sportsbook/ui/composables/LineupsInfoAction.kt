/*
 * Adapts a two-argument lineups callback into a one-argument function by binding a fixed simple
 * event, which is passed first on each call.
 */
package gr.valdelor.sportsbook.ui.composables

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel.Simple as SimpleEventUi
import gr.valdelor.sportsbook.homepage.topevents.ui.model.LineupsEventInfoUi

class LineupsInfoAction(
    private val action: (SimpleEventUi, LineupsEventInfoUi) -> Unit,
    private val item: SimpleEventUi
) : (LineupsEventInfoUi) -> Unit {
    override fun invoke(lineupsInfo: LineupsEventInfoUi) = action(item, lineupsInfo)
}
