/*
 * Holds one row of badges as a mutable list.
 */
package com.selrinix.sportsbook.betofday.presentation.models

data class Row(val items: ArrayList<BetOfDayBadge>)
