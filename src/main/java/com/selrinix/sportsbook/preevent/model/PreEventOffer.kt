/*
 * Describes one offer: an optional numeric type, a name and description that default to empty
 * strings, and optional link and article fields.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventOffer(
    val offerType: Int? = null,
    val name: String = "",
    val description: String = "",
    val offerUrl: String? = null,
    val offerArticleId: String? = null,
    val offerArticleTitle: String? = null,
)
