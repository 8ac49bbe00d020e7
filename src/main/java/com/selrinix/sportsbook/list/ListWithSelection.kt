/*
 * Holds a list with an optional selection; a null or out-of-range index selects nothing.
 */
package com.selrinix.sportsbook.list

data class ListWithSelection<T>(
    val items: List<T>,
    val selectedIndex: Int?
) {
    val selectedItem: T? get() = selectedIndex?.let { items.getOrNull(it) }
}
