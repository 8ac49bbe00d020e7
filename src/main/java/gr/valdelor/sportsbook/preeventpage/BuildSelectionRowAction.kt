package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewholders.SelectionRowMapper

/**
 * Creates the [SelectionRowMapper] of a player prop part from the controller's
 * bet slip, assets repository and kds helper.
 */
internal class BuildSelectionRowAction(
    private val receiver: PreEventPageController
) : (AdapterPart.PlayerPropPart) -> SelectionRowMapper {

    /**
     * A new mapper is made on every call and holds the controller's current bet slip, assets
     * repository and kds helper.
     */
    override fun invoke(part: AdapterPart.PlayerPropPart): SelectionRowMapper =
        SelectionRowMapper(
            part,
            receiver.betSlip,
            receiver.assetsRepo,
            receiver.kdsHelper
        )
}
