/*
 * Holds a match score whose sides may be absent.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class Result(
        val home: Int?,
        val away: Int?,
        val winner: String? = null
) {
    override fun toString(): String {
        // Two scores such as 2 and 1 print as "2 - 1"; if either side is null the result is empty,
        // and winner is never printed.
        return if(home != null && away != null) {
            "$home - $away"
        } else {
            ""
        }
    }
}
