/*
 * Describes a tab; every field is required, only icon is nullable, and tutorials is a mutable
 * ArrayList.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventTab (
    val id: String,
    val name: String,
    val type: String,
    val isCurrent: Boolean,
    val icon: String?,
    val isNewTab: Boolean,
    val tutorials: ArrayList<PreEventFilterTutorial>,
    val markets: List<PreEventMarker>
)
