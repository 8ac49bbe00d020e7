/*
 * Immutable name-and-value pair for one HTTP request header.
 */
package common.helpers

data class ExtraHeader(
    @JvmField val name: String,
    @JvmField val value: String,
)
