/*
 * Describes one offer; name and description are non-null, and every other field is nullable.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class OfferUiModel(
    val offerType: Int?,
    val name: String,
    val description: String,
    val offerUrl: String?,
    val offerArticleId: String?,
    val offerArticleTitle: String?
)
