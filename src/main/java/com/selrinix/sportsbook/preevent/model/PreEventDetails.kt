package com.selrinix.sportsbook.preevent.model

/** [PreEventHeader], Tabs, [PreEventPlayerMarketSource] and [PreEventLineupsSource] of an Event. */
data class PreEventDetails(
    val eventId: String,
    val header: PreEventHeader?,
    val tabs: ArrayList<*>,
    val betBuilderTabs: ArrayList<*>,
    val nonBetBuilderTabs: ArrayList<*>,
    val playerMarketSource: PreEventPlayerMarketSource?,
    val lineupsSource: PreEventLineupsSource?
)
