/*
 * Pairs an image link with a terms link for the jackpots information section.
 */
package com.selrinix.casino.betanojackpots.domain.model

data class BetanoJackpotsAbout(
    val imageUrl: String,
    val termsUrl: String,
)
