/*
 * Groups parent and child tabs under a named, typed section; every field has a default, so a
 * section can be built with no arguments.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventSubTabFilterSection(
    val name: String = "",
    val type: String = "",
    val isNewTab: Boolean = false,
    val parentTabs: List<PreEventSubTabFilterTab> = emptyList(),
    val childTabs: List<PreEventSubTabFilterTab> = emptyList(),
)
