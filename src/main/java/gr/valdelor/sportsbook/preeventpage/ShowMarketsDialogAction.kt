package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.helpers.dialogs.MarketsDialog
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewModels.MarketViewModel

/**
 * Shows the options of a player prop part in a [MarketsDialog] titled with the
 * market's main title; the chosen index is passed to the callback.
 */
internal class ShowMarketsDialogAction(
    private val fragment: PreEventFragment
) : (AdapterPart.PlayerPropPart, (Int) -> Unit) -> Unit {

    /**
     * If the view model is not a MarketViewModel or has no main title, no dialog opens and the
     * callback is never called.
     */
    override fun invoke(part: AdapterPart.PlayerPropPart, callback: (Int) -> Unit) {
        val viewModel = part.viewModel as? MarketViewModel ?: return
        val mainTitle = viewModel.tableHeader?.data?.mainTitle ?: return
        // requireContext throws if the fragment is not attached to a context.
        MarketsDialog(
            fragment.requireContext(),
            IntCallbackAdapter(callback),
            part.options,
            part.selectedIndex,
            mainTitle
        ).show()
    }
}
