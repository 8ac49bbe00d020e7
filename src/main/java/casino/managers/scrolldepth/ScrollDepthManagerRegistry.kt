/*
 * Pairs a ScrollDepthAnalyticsFactory with a private map of managers keyed by Any.
 */
package casino.managers.scrolldepth

class ScrollDepthManagerRegistry(val managerFactory: ScrollDepthAnalyticsFactory) {
    private val managers = mutableMapOf<Any, ScrollDepthAnalyticsManager>()
}
