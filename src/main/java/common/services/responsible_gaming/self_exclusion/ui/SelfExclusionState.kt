/*
 * Screen state: the overall exclusion status, Disabled by default, and display data for each
 * excluded product.
 */
package common.services.responsible_gaming.self_exclusion.ui

import com.selrinix.mvi.MviEffect

data class SelfExclusionState(
    val selfExclusionStatus: SelfExclusionContract.Status = SelfExclusionContract.Status.Disabled,
    val excludedProducts: Map<SelfExclusionContract.Product, ProductData> = emptyMap(),
): MviEffect {
    /**
     * Prints the state as State(...) rather than under the class name.
     */
    override fun toString(): String =
        "State(selfExclusionStatus=$selfExclusionStatus, excludedProducts=$excludedProducts)"
}
