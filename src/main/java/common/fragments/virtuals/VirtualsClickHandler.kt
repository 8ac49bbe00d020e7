/*
 * Adapts the virtual-item click callback to a lambda, first preparing the hosting SbActivity for
 * navigation when that activity is not finishing.
 */
package common.fragments.virtuals

import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.viewholders.virtuals.VirtualItemClickCallback

class VirtualsClickHandler(
    private val fragment: VirtualSportsFragment,
    private val onClick: (itemType: String, itemText: String, position: Int) -> Unit
) : VirtualItemClickCallback {
    override fun onItemSelected(position: Int, itemType: String, itemText: String) {
        if (fragment.activity is SbActivity) {
            if (!(fragment.activity as SbActivity).isFinishing) {
                (fragment.activity as SbActivity).prepareForNavigation()
            }
        }

        // The lambda runs whatever the activity type or state, with the arguments reordered to
        // type, text, position.
        onClick(itemType, itemText, position)
    }
}
