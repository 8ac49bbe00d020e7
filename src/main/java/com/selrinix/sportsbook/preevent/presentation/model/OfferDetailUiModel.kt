/*
 * Immutable detail for one offer: nullable text, description and article link, plus a
 * label-visibility flag.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class OfferDetailUiModel(
    val text: String?,
    val description: String?,
    val articleUrl: String?,
    val articleId: Int?,
    val articleTitle: String?,
    val displayOfferLabel: Boolean
)
