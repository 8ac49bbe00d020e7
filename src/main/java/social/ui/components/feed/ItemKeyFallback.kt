package social.ui.components.feed

/**
 * Content type function that reads the item at the index and always returns null.
 */
internal class ItemKeyFallback<T>(private val items: List<T>) : (Int) -> Any? {
    /**
     * Read only for the bounds check, so a stale index still fails.
     */
    override fun invoke(index: Int): Any? {
        items[index] // Bounds check
        return null
    }
}
