/*
 * Describes one player statistic type by optional id, name and icon, all defaulting to null.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class PlayerStatisticTypeUiModel(
    val id: Int? = null,
    val statisticType: String? = null,
    val icon: String? = null
)
