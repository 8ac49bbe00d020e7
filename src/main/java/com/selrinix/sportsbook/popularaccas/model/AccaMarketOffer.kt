/*
 * A market offer's text and description, with a type id that may be null.
 */
package com.selrinix.sportsbook.popularaccas.model

data class AccaMarketOffer(
    val offerTypeId: Int?,
    val text: String,
    val description: String
)
