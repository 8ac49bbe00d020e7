package gr.valdelor.sportsbook.models.danae

/**
 * Describes how one market is laid out in a table. Nullable fields mean that part of the layout
 * has no rule. Columns and supportsReversedColumns only matter when marketsForColumns is true, and
 * reversing swaps rows with columns.
 */
data class Rule(
    val id: String,
    val ordering: List<Int>?,
    val marketsForColumns: Boolean, // are the sub-markets in columns or rows.
    val columns: List<MarketLayoutColumn>?, // if marketsForColums is true, what are the columns?
    val supportsReversedColumns: Boolean, // if marketsForColumns is true, can we reverse it, so columns to be rows and rows to be columns
    val showHandicapColumn: Boolean,
    val howToSort: RowsSortingRule?,
    val howToGroup: TableGroupRule?, // How to group rows for the market that they match this rule
    val groupNames: TableGroupNameRule?,
    val rowNamesHeader: String?,
    val rowNames: TableRowNameRule?,
    val rowNameTemplate: String?,
    val rowNamesException: TableRowNameRule?,
    val name: String?,
    val nameRule: TableMarketNameRule?,
    val expanded: Boolean,
    val layoutType: Int?,
    val variation: Int?,
    val howToGroupLines: MarketLinesGroupRule?,
    val widgetType: WidgetType?,
    val index: Int?,
)
