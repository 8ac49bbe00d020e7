/*
 * Serializable outcome, identified by id and name with optional odds, compared and hashed on all
 * three fields.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

@Serializable
class Outcome(
    val id: String,
    val name: String,
    val odds: Odds? = null
) {
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // A null odds contributes 0, so two outcomes without odds hash alike.
        result = 31 * result + (odds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Outcome(id=$id, name=$name, odds=$odds)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Outcome) return false
        if (id != other.id) return false
        if (name != other.name) return false
        // Two null odds are equal, and non-null odds are compared with Odds.equals.
        if (odds != other.odds) return false
        return true
    }
}
