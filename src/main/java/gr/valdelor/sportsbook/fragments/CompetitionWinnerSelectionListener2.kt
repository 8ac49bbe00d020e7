/*
 * Passes selection changes from a selection adapter on CompetitionWinnerFragment to the hosting
 * activity's selections navigation.
 */
package gr.valdelor.sportsbook.fragments

import com.selrinix.utils.enums.EnumsCommon
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.sealedClasses.AdapterPart

class CompetitionWinnerSelectionListener2(private val fragment: CompetitionWinnerFragment) : BaseSelectionAdapter.SelectionsListener {
    override fun onSelectionsChanged(parameter: String?, adapterParts: MutableList<AdapterPart<*>>?) {
        val activity = fragment.activity
        if (activity is SbActivity) {
            // Navigation only happens when the fragment is attached to an SbActivity. It always
            // uses the PREEVENT theme and passes the fragment's betslipListener.
            activity.navigateToSelections(parameter, adapterParts, null, null, null, EnumsCommon.Theme.PREEVENT, fragment.betslipListener)
        }
    }
}
