/*
 * Stores the given chip into the shared selection state when run, replacing any earlier selection.
 */
package common.login

import androidx.compose.runtime.MutableState
import common.login.chip.models.ChipItem

class LoginIdChipSelectionUpdate(
    private val selectedChip: ChipItem,
    private val internalSelectedChip: MutableState<ChipItem?>
) {
    fun run() {
        internalSelectedChip.value = selectedChip
    }
}
