/*
 * Holds a column's nullable id, title, market type and integer type id.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventTableColumn(
    val id: String? = null,
    val title: String? = null,
    val marketType: String? = null,
    val typeId: Int? = null
)
