package com.selrinix.sportsbook.preevent.presentation.model

/**
 * Tutorial metadata.
 *
 * @property leagueIds IDs of the leagues the tutorial belongs to.
 */
data class TutorialUiModel(
    val id: String,
    val title: String,
    val articleId: Int?,
    val articleUrl: String?,
    val enforced: Boolean,
    val leagueIds: List<String>,
)
