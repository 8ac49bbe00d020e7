/*
 * Holds tutorial settings whose defaults are empty id and title, no article, not enforced and no
 * leagues.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventTutorial(
    val id: String = "",
    val title: String = "",
    val articleId: Int? = null,
    val articleUrl: String? = null,
    val enforced: Boolean = false,
    val leagueIds: List<String> = listOf(),
)
