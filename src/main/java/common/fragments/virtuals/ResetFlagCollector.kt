/*
 * On a true flag, clears the adapter helper's state and then reports a successful virtual bet
 * placement. False values are ignored.
 */
package common.fragments.virtuals

import kotlinx.coroutines.flow.FlowCollector

class ResetFlagCollector(private val fragment: VirtualSportsFragmentV2) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) return
        fragment.virtualsAdapterHelper.mutableState.value = false
        fragment.virtualSportsViewModel.onSuccessfulVirtualBetPlacement()
    }
}
