/*
 * Pairs an optional group id with its title, both defaulting to null.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class TableGroupUiModel(
    val groupId: Int? = null,
    val groupTitle: String? = null,
)
