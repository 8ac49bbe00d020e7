/*
 * Holds one event's picks on the betslip; its selection ids sit in an untyped, mutable list.
 */
package com.selrinix.sportsbook.betslip.model

data class BetslipSelection(
    val eventId: String,
    val ardSportId: Int,
    val selectionIds: ArrayList<Any>
)
