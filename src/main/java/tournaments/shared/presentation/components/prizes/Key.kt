/*
 * Constants passed as lazy-list item keys for the two fixed prize rows.
 */
package tournaments.shared.presentation.components.prizes

internal enum class Key(val value: String) {
    PRIZE_POOL("prize_pool"),
    TABLE_HEADERS("table_headers")
}
