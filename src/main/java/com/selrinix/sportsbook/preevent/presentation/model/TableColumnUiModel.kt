/*
 * Describes a table column with an optional id, title, market type and type id.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class TableColumnUiModel(
    val id: String? = null,
    val title: String? = null,
    val marketType: String? = null,
    val typeId: Int? = null,
)
