/*
 * Tags a table market source with a type, exposed as a PreEventMarker.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventTableMarket(
    val type: String,
    val source: PreEventTableMarketSource
) : PreEventMarker
