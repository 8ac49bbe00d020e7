/*
 * Carries a label's type, text value and icon, all of them nullable.
 */
package gr.valdelor.sportsbook.models

data class LabelsDto(
    val type: Int?,
    val value: String?,
    val icon: String?
)
