/*
 * Describes the header row of a table-style market in a recycler list: an optional title and line
 * text, the column labels with their offers, and layout options. For list diffing, any two header
 * instances count as the same item.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.selections.SelectionLayout
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class TableMarketColumnHeaders(
    val titleText: String? = null,
    val lineText: UiText? = null,
    val columns: List<Column>? = null,
    val hasDivider: Boolean = false,
    val layoutOptions: TableRowLayoutOptions = TableRowLayoutOptions(),
    val columnLayoutOptions: SelectionLayout.Row = SelectionLayout.Row.DEFAULT,
    val titleTestTag: String = "team_name"
) : RecyclerItemDiff {
    /**
     * Data-class equality compares every property, so any changed title, column or option marks
     * the content changed.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj == this
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is TableMarketColumnHeaders
    }

    data class Column(
        val text: String,
        val offers: PreEventOffersUIModel?
    )
}
