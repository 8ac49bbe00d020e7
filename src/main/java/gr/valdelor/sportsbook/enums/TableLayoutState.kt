/*
 * Turns a column count and a TableLayoutType into fixed view settings: a visibility for a primary
 * and a secondary view, a Gravity value and a showSecondary flag. All four are assigned once in
 * init from the first matching case, so they never change after construction.
 */
package gr.valdelor.sportsbook.enums

import android.view.Gravity
import android.view.View

class TableLayoutState(
    columns: Int,
    tableLayout: TableLayoutType,
) {
    private val isCompactLayout by lazy { columns.isCompactLayout(tableLayout) }
    val isSplitLayout by lazy { columns.isSplitLayout(tableLayout) }

    /**
     * Declared above init because init reads it, and Kotlin only lets init use vals whose
     * initializers come before it.
     */
    val isDynamicTable = tableLayout == TableLayoutType.DYNAMIC_TABLE_LAYOUT

    val primaryVisibility: Int
    val showSecondary: Boolean
    val gravity: Int
    val secondaryVisibility: Int

    init {
        // Cases are checked in order, so compact wins over split and split wins over dynamic. Only
        // the compact case hides the primary view and uses Gravity.START; only split sets
        // showSecondary to true.
        when {
            isCompactLayout -> {
                //compact center
                primaryVisibility = View.GONE
                gravity = Gravity.START
                secondaryVisibility = View.VISIBLE
                showSecondary = false //doesn't matter
            }
            isSplitLayout -> {
                primaryVisibility = View.VISIBLE
                gravity = Gravity.CENTER
                secondaryVisibility = View.GONE
                showSecondary = true
            }
            isDynamicTable -> {
                primaryVisibility = View.VISIBLE
                gravity = Gravity.CENTER
                secondaryVisibility = View.VISIBLE
                showSecondary = false
            }
            else -> {
                //full center
                primaryVisibility = View.VISIBLE
                gravity = Gravity.CENTER
                secondaryVisibility = View.GONE
                showSecondary = false
            }
        }
    }
}
