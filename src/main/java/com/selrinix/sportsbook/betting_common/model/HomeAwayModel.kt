/*
 * Pairs a home and an away value, either of which may be null.
 */
package com.selrinix.sportsbook.betting_common.model

data class HomeAwayModel(
    val home: String?,
    val away: String?
)
