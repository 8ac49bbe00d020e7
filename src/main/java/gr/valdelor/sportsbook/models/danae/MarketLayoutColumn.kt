package gr.valdelor.sportsbook.models.danae

/**
 * All fields are nullable, so readers must handle any of them being absent; fallbacks and prefix
 * maps default to null.
 */
data class MarketLayoutColumn(
    val typeId: Int?,
    val name: String?,
    val nameRule: ColumnNameRule?,
    val fallbackTypeIds: List<Int>? = null,
    /**
     * Maps selection type ids to the prefix string used for the matching selections in this column.
     */
    val selectionTypeIdPrefixMap: Map<Int, String>? = null,
    val widgetType: WidgetType? = null
)
