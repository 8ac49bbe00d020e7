/*
 * Serializable market record; specifier defaults to null, so decoding accepts input without it.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

@Serializable
public data class InsightMarket(
    val id: String,
    val name: String,
    val status: Status,
    val specifier: Specifier? = null
)
