/*
 * Passes item selections on to a lambda, first clearing the SbActivity's virtuals web fragment if
 * the activity is running.
 */
package common.fragments.virtuals

import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.viewholders.virtuals.VirtualItemClickCallback

class ItemClickHandler(val fragment: VirtualSportsFragmentV2, val onItemSelected: (String, String, Int) -> Unit) : VirtualItemClickCallback {

    override fun onItemSelected(position: Int, itemType: String, itemText: String) {
        //clear the virtuals web fragment before passing the selection on
        if (fragment.isActivityRunning()) (fragment.activity as SbActivity).clearVirtualsWebFragment()
        // The arguments are passed in a different order: type, text, then position.
        onItemSelected.invoke(itemType, itemText, position)
    }
}
