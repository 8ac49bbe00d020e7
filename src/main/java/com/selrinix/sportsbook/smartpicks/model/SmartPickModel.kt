/*
 * Holds one whole smart pick: its type, sport code, event data and tap action.
 */
package com.selrinix.sportsbook.smartpicks.model

data class SmartPickModel(
    val type: SmartPickType,
    val sportCode: String,
    val data: SmartPickDataModel,
    val callToAction: SmartPickAction,
)
