/*
 * Defines a closed set of selection kinds: one placed on a grid by column, row and span, an empty
 * placeholder, and one tied to a question group id.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2

/**
 * Because the class is sealed, a when over MasterSelection can cover all three subtypes without an
 * else branch.
 */
sealed class MasterSelection {
    data class Selection(
            val id: Long = 0,
            val selectionTemplate: String = "",
            val title: String = "",
            val columnSpan: Int = 0,
            val column: Int = 0,
            val row: Int = 0,
            val isSelected: Boolean = false
    ) : MasterSelection()

    /**
     * Its id defaults to -1, while the other two subtypes default id to 0.
     */
    data class EmptySelectionUi(
        val id: Int = -1
    ) : MasterSelection()

    data class SelectionUi(
        val questionGroupId: Int = 0,
        val id: Long = 0,
        val selectionTemplate: String = "",
        val title: String = "",
        val columnSpan: Int = 0,
        val isSelected: Boolean = false
    ) : MasterSelection()
}
