package social.ui.components.feed

/**
 * Fallback content type function that reads the item at the index and always returns null.
 */
internal class ItemContentTypeFallback<T>(private val items: List<T>) : (Int) -> Any? {
    /**
     * Same bounds rule as the key fallback: read the item, drop it, return null.
     */
    override fun invoke(index: Int): Any? {
        items[index] // Bounds check
        return null
    }
}
