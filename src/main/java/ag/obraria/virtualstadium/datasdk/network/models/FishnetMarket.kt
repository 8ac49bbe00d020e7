/*
 * Describes a market whose id is kept as a raw JSON element, so it may arrive as a string or a
 * number.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

@Serializable
data class FishnetMarket(
        val id: JsonElement,
        val name: String
) {
    fun getIdContent(): String {
        // A number such as 7 comes back as the text "7"; an object or array id throws.
        return id.jsonPrimitive.content
    }
}
