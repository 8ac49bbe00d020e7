/*
 * For a non-null parcel, marks the helper's own fragment (not this GenericGameFragment) as
 * game-open, stores the parcel in its state, then calls pipHelper.startPip. A null parcel or
 * helper does nothing.
 */
package common.fragments

import common.models.GenericGameParcel

internal class SetPipDataAction(
    private val gameParcel: GenericGameParcel?,
    private val fragment: GenericGameFragment
) {
    fun run() {
        val parcel = gameParcel
        if(parcel != null) {
            fragment.fragmentHelper?.let { coordinator ->
                val fragment = coordinator.fragment
                fragment.state.apply {
                    isGameOpen = true
                    currentParcel = parcel
                }
                fragment.pipHelper.startPip(parcel)
            }
        }
    }
}
