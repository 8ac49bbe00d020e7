/*
 * Groups a list of lobby game strings with a slug and a tab number.
 */
package com.selrinix.casino.betanojackpots.domain.model

data class BetanoJackpotsContent(
    val lobbyGames: ArrayList<String>,
    val slug: String,
    val tabId: Int,
)
