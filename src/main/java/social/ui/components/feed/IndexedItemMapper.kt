package social.ui.components.feed

/**
 * Indexed version of [ItemIndexMapper]: passes both the index and the item at that index to [block].
 */
internal class IndexedItemMapper<T>(
    private val items: List<T>,
    private val block: (Int, T?) -> Any
) : (Int) -> Any {
    /**
     * Throws on an out of range index before block runs, so block never sees an invalid index.
     */
    override fun invoke(index: Int): Any = block(index, items[index])
}
