/*
 * Pairs a nullable integer group id with a nullable group title.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventTableGroup(
    val groupId: Int? = null,
    val groupTitle: String? = null
)
