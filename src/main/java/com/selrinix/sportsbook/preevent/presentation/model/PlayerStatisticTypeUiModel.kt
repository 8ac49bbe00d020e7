package com.selrinix.sportsbook.preevent.presentation.model

/**
 * Internal to this module; every field defaults to null.
 */
internal data class PlayerStatisticTypeUiModel(
    val id: Int? = null,
    val statisticType: String? = null,
    val icon: String? = null
)
