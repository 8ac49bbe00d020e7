/*
 * Holds Star Arena display data; the defaults mean disabled, with empty texts.
 */
package com.selrinix.sportsbook.stararena.model

data class StarArenaDetailsModel(
    val isEnabled: Boolean = false,
    val title: String = "",
    val subtitle: String = "",
    val actionLink: String = "",
)
