/*
 * UI holder for a stats configuration: id, url, integer provider and replace string.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class ConfigStatsUiModel(
    val id: String?,
    val url: String?,
    val provider: Int?,
    val replace: String?
)
