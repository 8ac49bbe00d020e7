/*
 * Display text for a net result, with the amount already formatted as a string.
 */
package common.realitycheck

data class RealityCheckNetResult(
    val title: String,
    val description: String,
    val formattedAmount: String,
)
