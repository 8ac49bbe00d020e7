/*
 * Home and away score pair, held as strings rather than numbers.
 */
package com.selrinix.sportsbook.betofday.model

data class ScoreModel(
    val home: String,
    val away: String,
)
