/*
 * Serializable status mapping the JSON keys _doc and _id onto doc and id.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ag.obraria.virtualstadium.datasdk.network.models.Status")
data class Status2 (
    @SerialName("_doc")
    val doc: String,

    @SerialName("_id")
    val id: Int,

    val name: String
) {
    /**
     * Prints as Status, matching the serial name rather than the Kotlin class name.
     */
    override fun toString(): String = "Status(doc=$doc, id=$id, name=$name)"
}
