/*
 * Data record of a named chat range with start and end bounds, excluded values and an active flag.
 */
package ag.obraria.virtualstadium.datasdk.model

data class AllowedChatRange(
    val type: String,
    val name: String,
    val rangeStart: Int,
    val rangeEnd: Int,
    val exclusions: List<Int>,
    val active: Boolean
)
