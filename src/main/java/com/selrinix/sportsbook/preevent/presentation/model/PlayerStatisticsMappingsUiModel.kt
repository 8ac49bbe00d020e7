/*
 * Holds two non-null string-keyed maps to PlayerPropsStatMappingUiModel: playerPropsStatMapping
 * and playerPropsGkStatMapping.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class PlayerStatisticsMappingsUiModel(
    val playerPropsStatMapping: Map<String, PlayerPropsStatMappingUiModel>,
    val playerPropsGkStatMapping: Map<String, PlayerPropsStatMappingUiModel>
)
