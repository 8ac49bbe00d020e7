/*
 * Holds a nullable id, type and icon, and the no-argument constructor gives an all-null instance
 * equal to one built with three nulls.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class LineupsStatMappingUiModel(
    val id: Int?,
    val type: Int?,
    val icon: String?
) {
    constructor() : this(
        id = null,
        type = null,
        icon = null
    )
}
