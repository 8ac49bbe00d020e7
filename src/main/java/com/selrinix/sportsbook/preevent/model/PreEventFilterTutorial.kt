/*
 * Optional tutorial settings; every field has a default, so it builds with no arguments.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventFilterTutorial(
    val id: String? = null,
    val title: String? = null,
    val articleId: Int? = null,
    val articleUrl: String? = null,
    val enforced: Boolean = false,
    val leagueIds: List<String> = emptyList(),
)
