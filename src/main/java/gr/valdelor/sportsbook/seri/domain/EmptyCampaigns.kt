/*
 * Marker for the empty campaigns state, carrying an optional image string.
 */
package gr.valdelor.sportsbook.seri.domain

import gr.valdelor.sportsbook.interfaces.EquivalenceCheck

data class EmptyCampaigns(val image : String = "") :
    EquivalenceCheck {
    /**
     * Returns true for any argument, so it matches even unrelated EquivalenceCheck types.
     */
    override fun isEquivalentTo(obj: EquivalenceCheck): Boolean {
        return true
    }
}
