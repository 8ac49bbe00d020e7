/*
 * Holds the selected phase dropdown entry and the list of entries to choose from.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.network.model.PhaseMarketDto

data class PhaseListDropdownUiModel(
    val selectedItem: PhaseDropdownUiModel,
    val items: List<PhaseDropdownUiModel>,
) {
    /**
     * A null list yields empty items, and selectedItem is not checked against items.
     */
    constructor(phaseMarketDto: PhaseMarketDto, list: List<PhaseMarketDto>?) : this(
        selectedItem = PhaseDropdownUiModel(phaseMarketDto),
        items = list?.map { PhaseDropdownUiModel(it) } ?: emptyList()
    )
}
