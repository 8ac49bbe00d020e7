/*
 * Two width levels, each tied to a fixed integer value, 1 or 2.
 */
package com.selrinix.sportsbook.network.model

enum class HiddenOnWidths(val value: Int) {
    SMALL(1), MEDIUM(2)
}
