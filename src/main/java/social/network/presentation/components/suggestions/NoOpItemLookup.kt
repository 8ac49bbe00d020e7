/*
 * Reads items[index], so an out-of-range index throws, then always returns null.
 */
package social.network.presentation.components.suggestions

class NoOpItemLookup(
    private val items: List<*>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
