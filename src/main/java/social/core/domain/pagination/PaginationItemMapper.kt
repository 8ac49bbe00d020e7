package social.core.domain.pagination

/**
 * Holds the functions that create headers and map data items to UI items.
 */
internal class PaginationItemMapper<TData : GroupedItem, TUIItem, THeader : TUIItem>(
    private val createHeader: (timestamp: Long) -> THeader,
    private val mapDataItem: (TData) -> TUIItem
)
