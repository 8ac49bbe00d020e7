/*
 * Pairs a market with an outcome; specifiers stay raw JSON of any type, and absent fields decode
 * as null.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class FishnetMarketDetails(
    val market: FishnetMarket? = null,
    val outcome: FishnetOutcome? = null,
    val specifiers: Map<String, JsonElement>? = null
)
