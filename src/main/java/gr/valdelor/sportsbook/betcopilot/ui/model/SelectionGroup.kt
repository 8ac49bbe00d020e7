/*
 * Names one market and carries its selections, as a UiModel. Equality and hashing use both fields.
 * The selections list is mutable.
 */
package gr.valdelor.sportsbook.betcopilot.ui.model

import com.selrinix.sportsbook.selection.model.SelectionUiData

class SelectionGroup(
    val marketName: String,
    val selections: ArrayList<SelectionUiData>
) : UiModel {
    /**
     * Equal only when the market names match and the selections are equal in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionGroup) return false

        return true &&
                marketName == other.marketName &&
                selections == other.selections
    }

    /**
     * Changing the selections list after hashing changes the result.
     */
    override fun hashCode(): Int {
        var result = marketName.hashCode()
        result = 31 * result + selections.hashCode()
        return result
    }

    override fun toString(): String =
        "SelectionGroup(" +
                "marketName=$marketName, " +
                "selections=$selections" +
                ")"
}
