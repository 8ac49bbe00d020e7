/*
 * Keeps the view model's selectedIds in step with the incoming set of selected ids, limited to the
 * ids of the current market combo's selections. SelectedIdsChanged is sent only when that limited
 * set differs from the stored one.
 */
package common.presenters

import common.presenters.VirtualSportsViewModelV2.VirtualSportsUiEvent.SelectedIdsChanged
import kotlinx.coroutines.flow.FlowCollector

internal class SelectionsCollector(
    private val viewModel: VirtualSportsViewModelV2
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        if (viewModel.marketComboState.marketCombo == null) return
        val localVirtualIds = with(viewModel) {
            marketComboState.marketCombo?.selections?.map { it.id }?.filter { it in value }
                ?.toHashSet() ?: hashSetOf()
        }
        if (localVirtualIds != viewModel.selectedIds) {
            viewModel.selectedIds = localVirtualIds
            with(viewModel) {
                // The event carries a new set built from localVirtualIds, not the same set object
                // now held in selectedIds.
                _events.send(
                    SelectedIdsChanged(localVirtualIds.toHashSet())
                )
            }
        }
    }
}
