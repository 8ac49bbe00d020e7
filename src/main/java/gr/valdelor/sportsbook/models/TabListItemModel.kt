/*
 * Describes one tab entry. Only timeRemaining is mutable, and every field defaults to empty, zero
 * or false.
 */
package gr.valdelor.sportsbook.models

data class TabListItemModel(
    val tabName: String = "",
    val sportId: String = "",
    val subKey: String = "",
    var timeRemaining: Long = 0L,
    val isLiveLeague: Boolean = false,
    val isSportLastLeague: Boolean = false
)
