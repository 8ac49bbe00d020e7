/*
 * Holds tutorial data in which only the enforced flag and the league id list are never null.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class FilterTutorialUiModel(
    val id: String?,
    val title: String?,
    val articleId: Int?,
    val articleUrl: String?,
    val enforced: Boolean,
    val leagueIds: List<String>,
)
