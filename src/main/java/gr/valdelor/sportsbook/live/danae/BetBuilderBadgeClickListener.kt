/*
 * Propagates a badge lock toggle: the callback runs first, then the selection with the same id
 * under key in the shared lineups state gets the new lock flag and the state is republished.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.sportsbook.selection.model.SelectionUiData
import gr.valdelor.sportsbook.models.field.LineupsData

class BetBuilderBadgeClickListener(
    private val callback: (Boolean) -> Unit,
    private val useCase: LineupsUseCase,
    private val key: Int,
    private val selection: SelectionUiData,
) : (Boolean) -> Unit {

    override fun invoke(locked: Boolean) {
        callback(locked)

        // When there is no lineups data or no list for key, nothing is written back, though the
        // callback has already run.
        val oldSelectionIds = useCase.lineupsDataFlow.value?.selectionIds ?: return
        val oldSelections = oldSelectionIds[key] ?: return

        val newSelections = oldSelections.map {
            if (it.selectionId == selection.selectionId) {
                it.copy(isLocked = locked)
            } else {
                it
            }
        }

        val newSelectionIds = (useCase.lineupsDataFlow.value?.selectionIds?.toMutableMap() ?: mutableMapOf())
            .apply { this[key] = newSelections }

        useCase.lineupsDataFlow.value = useCase.lineupsDataFlow.value?.copy(
            selectionIds = newSelectionIds,
        )
    }
}
