/*
 * Groups a field menu listener and a tab tutorial click callback that takes an OfferItem.
 */
package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.viewModels.OfferItem
import gr.valdelor.sportsbook.viewholders.FieldMenuListener

class TabTutorialHandler(
    val callback: FieldMenuListener,
    val onTabTutorialClicked: (OfferItem) -> Unit,
)
