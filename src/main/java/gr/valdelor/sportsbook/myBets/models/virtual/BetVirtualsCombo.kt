/*
 * Names a virtual combo's market and selection and lists its component selections.
 */
package gr.valdelor.sportsbook.myBets.models.virtual

data class BetVirtualsCombo(
    val marketName: String,
    val selectionName: String,
    val components: List<BetVirtualsComboSelection>
)
