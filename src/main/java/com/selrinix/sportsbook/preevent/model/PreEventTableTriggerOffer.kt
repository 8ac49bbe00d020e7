/*
 * Holds nine nullable strings describing an offer's title, icon, button, terms, click type and
 * navigation target.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventTableTriggerOffer(
    val title: String?,
    val type: String?,
    val iconType: String?,
    val buttonText: String?,
    val termsText: String?,
    val onClickType: String?,
    val navigationUrl: String?,
    val panel: String?,
    val entityId: String?,
)
