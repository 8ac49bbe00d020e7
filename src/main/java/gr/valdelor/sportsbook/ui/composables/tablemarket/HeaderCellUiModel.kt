/*
 * Immutable settings for one table-market header cell; only the label, dropdown flag, market type
 * and layout weight are required, the rest have defaults.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket

import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

data class HeaderCellUiModel(
    val text: String,
    val dropdownEnabled: Boolean,
    val marketType: String?,
    val weight: Float,
    val marketTypeId: Int? = null,
    val marketId: String? = null,
    val showBetBuilderIndicator: Boolean = false,
    val offers: PreEventOffersUIModel? = null,
    val isBold: Boolean = true
)
