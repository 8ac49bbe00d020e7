/*
 * Holds display details for an offer, with every field optional except displayOfferLabel, which
 * defaults to false.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventOfferDetail(
    val text: String? = null,
    val description: String? = null,
    val articleUrl: String? = null,
    val articleId: Int? = null,
    val articleTitle: String? = null,
    val displayOfferLabel: Boolean = false,
)
