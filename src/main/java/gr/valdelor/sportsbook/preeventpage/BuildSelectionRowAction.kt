package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewholders.TableMarketSelectionsRowStateHolder

/**
 * Creates the [TableMarketSelectionsRowStateHolder] of a player prop part from the controller's
 * bet slip, assets repository and kds helper.
 */
internal class BuildSelectionRowAction(
    private val receiver: PreEventPageController
) : (AdapterPart.PlayerPropPart) -> TableMarketSelectionsRowStateHolder {

    /**
     * A new mapper is made on every call and holds the controller's current bet slip, assets
     * repository and kds helper.
     */
    override fun invoke(part: AdapterPart.PlayerPropPart): TableMarketSelectionsRowStateHolder =
        TableMarketSelectionsRowStateHolder(
            part,
            receiver.betSlip,
            receiver.assetsRepo,
            receiver.kdsHelper
        )
}
