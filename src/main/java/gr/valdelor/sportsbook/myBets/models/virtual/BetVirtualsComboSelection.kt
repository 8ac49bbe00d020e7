/*
 * Holds one combo component's market and selection names. The no-argument constructor leaves both
 * empty.
 */
package gr.valdelor.sportsbook.myBets.models.virtual

data class BetVirtualsComboSelection(
    val marketName: String,
    val selectionName: String
) {
    constructor() : this("", "")
}
