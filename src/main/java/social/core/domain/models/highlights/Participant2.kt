/*
 * A participant identified only by name, with value equality on that name.
 */
package social.core.domain.models.highlights

class Participant2(
    val name: String
) {

    override fun toString(): String {
        // The printed label omits the 2 from the class name.
        return "Participant(name=$name)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Participant2) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int = name.hashCode()
}
