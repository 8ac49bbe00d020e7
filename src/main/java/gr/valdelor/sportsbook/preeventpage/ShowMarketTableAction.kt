/*
 * Handles a header part click by building the market's table parts from its view model and handing
 * them, with the main title and market, to the hosting activity under the pre-event theme.
 */
package gr.valdelor.sportsbook.preeventpage

import com.selrinix.utils.enums.EnumsCommon
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewModels.MarketViewModel

/**
 * Builds the view parts of a header part's market and opens them as a table
 * in the hosting [SbActivity], when the market has a main title.
 */
internal class ShowMarketTableAction(
    private val receiver: PreEventPageController
) : (AdapterPart.HeaderPart) -> Unit {

    override fun invoke(part: AdapterPart.HeaderPart) {
        // Header parts whose view model is not a MarketViewModel are ignored.
        val viewModel = part.viewModel as? MarketViewModel ?: return
        // 3D jerseys are on only when the event has a sport id listed in the cached pre-event
        // settings. A null event, a missing cached configuration or an unlisted sport gives false.
        val viewParts = viewModel.buildUI(
            rowIndex = part.index,
            showBets = false,
            showMainTitle = true,
            showMarketName = true,
            useFullNames = false,
            maxParticipants = null,
            balancedTable = receiver.isBalancedTable,
            support3DJerseys = receiver.event?.sportId?.let { sportId ->
                receiver.localConfiguration
                    .getCachedConfiguration()
                    ?.getPreEventSettingsConfig()
                    ?.allowedSportsFor3DJerseys
                    ?.contains(sportId)
                    ?: false
            } ?: false,
            _rowsPerHull = null
        )
        // The parts are built before this check, so they are discarded when the market has no main
        // title.
        val mainTitle = viewModel.tableHeader?.data?.mainTitle ?: return
        // If the fragment is not hosted by an SbActivity, the safe cast skips showing the table.
        val fragment = receiver.fragment
        (fragment.activity as? SbActivity)?.showTableMarket(
            mainTitle,
            viewParts,
            viewModel.market,
            fragment,
            null,
            EnumsCommon.Theme.PREEVENT,
            null
        )
    }
}
