/*
 * Serializable reference to a reported message by id alone; equality and hash depend only on id,
 * so entries with the same id collapse in sets.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

@Serializable
class ReportedMessage(val id: String) {
    override fun toString() = "ReportedMessage(id=$id)"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportedMessage) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
