/*
 * Holds per-market scroll state: an enable flag and four insertion-ordered maps with untyped keys
 * and values.
 */
package common.helpers

class ScrollingPerMarketHelper {

    /**
     * Encodes which sides allow scrolling as a pair of flags.
     */
    enum class Direction(val left: Boolean, val right: Boolean) {
        LEFT(true, false),
        RIGHT(false, true),
        BOTH(true, true),
        NONE(false, false)
    }

    var scrollingEnabled: Boolean = false
    val scrollPositionsByMarket = linkedMapOf<Any, Any>()
    val directionsByMarket = linkedMapOf<Any, Any>()
    val offsetsByMarket = linkedMapOf<Any, Any>()
    val visibilityByMarket = linkedMapOf<Any, Any>()
}
