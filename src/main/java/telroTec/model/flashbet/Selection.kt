/*
 * Value type for a selection with an id, a name and a numeric value, with hand-written equality
 * and hashing.
 */
package telroTec.model.flashbet

class Selection(
    val id: String,
    val name: String,
    val value:  Double
) {
    override fun hashCode() =
        (31 * id.hashCode() + name.hashCode()) * 31 + value.hashCode()

    override fun toString(): String {
        return "($name - ${value})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Selection) return false
        if (id != other.id) return false
        if (name != other.name) return false
        // compareTo gives a total order, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches Double.hashCode and keeps equals consistent with hashCode.
        if (value.compareTo(other.value) != 0) return false

        return true
    }
}
