/*
 * Describes a table column header; whether it shows a dropdown icon is fixed at construction.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.interfaces.DropdownColumnHeader

data class TableLayoutColumnViewModel(
    override val title: String,
    override val isBold: Boolean = false,
    override val isMobileHidden: Boolean = false,
    val marketType: String? = null,
    val tableType: TableLayoutType?,
    val isSelectedFromDropdown: Boolean = false,
    override val marketTypeId: Int? = null,
    override val marketId: String? = null
) : DropdownColumnHeader {

    /**
     * True only for league standings columns with a market type, e.g. null marketType gives false.
     */
    override val showDropdownIcon: Boolean =
        marketType != null && tableType == TableLayoutType.LEAGUE_STANDINGS
}
