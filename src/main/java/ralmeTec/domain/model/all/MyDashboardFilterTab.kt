/*
 * Holds one filter tab's id, text, type and icon, with id defaulting to -1.
 */
package ralmeTec.domain.model.all

data class MyDashboardFilterTab(
    val id: Int = -1,
    val text: String = "",
    val type: String = "",
    val icon: Int = 0
)
