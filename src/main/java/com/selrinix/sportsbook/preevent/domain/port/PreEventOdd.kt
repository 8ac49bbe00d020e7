/*
 * Holds an odd's display text together with whether that odd is suspended.
 */
package com.selrinix.sportsbook.preevent.domain.port

data class PreEventOdd(val display: String, val isSuspended: Boolean)
