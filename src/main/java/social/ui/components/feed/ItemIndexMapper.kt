package social.ui.components.feed

/**
 * Maps a list index to the value that [mapper] computes for the item at that index.
 */
internal class ItemIndexMapper<T>(
    private val items: List<T>,
    private val mapper: (T) -> Any
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException for an index outside items.
     */
    override fun invoke(index: Int): Any = mapper(items[index])
}
