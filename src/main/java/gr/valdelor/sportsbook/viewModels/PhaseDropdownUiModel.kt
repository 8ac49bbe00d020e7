/*
 * Dropdown entry for one phase market, holding a title, a url and a non-null stats type.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.network.model.PhaseMarketDto
import com.selrinix.sportsbook.network.model.StatsType
import gr.valdelor.sportsbook.ui.composables.dropdownmenu.DropdownMenuTitled

data class PhaseDropdownUiModel(
    override val title: String?,
    val url: String?,
    val type: Int,
) : DropdownMenuTitled {
    /**
     * A missing DTO type becomes StatsType.UNDEFINED.value.
     */
    constructor(phaseMarketDto: PhaseMarketDto) : this(
        title = phaseMarketDto.getTitle(),
        url = phaseMarketDto.getUrl(),
        type = phaseMarketDto.type ?: StatsType.UNDEFINED.value,
    )
}
