/*
 * Models a participant whose JSON keys are the short private property names. Public getters give
 * those fields readable names, and url and participantColor turn null into an empty string.
 * Equality is written by hand over the same seven fields.
 */
package gr.valdelor.sportsbook.models

// Property names double as the JSON keys.
data class ParticipantDto(
    private val id: String? = null,
    private val d: String? = null,
    private val l: String? = null,
    private val s: String? = null,
    private val f: String? = null,
    private val u: String? = null,
    private val color: String? = null
) {

    val participantId: String?
        get() = id

    val name: String?
        get() = d

    val lastName: String?
        get() = l

    val shortName: String?
        get() = s

    val flagDescription: String?
        get() = f

    val url: String
        get() = u ?: ""

    val participantColor: String
        get() = color ?: ""

    /**
     * Builds a participant from a display name alone, leaving the id, colour and other fields
     * null.
     */
    constructor(name: String?) : this(null, name, null, null, null, null, null)

    /**
     * The generated data-class hashCode still covers all seven properties, so it agrees with this
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        // A null or differently classed argument returns false here, so the cast below cannot
        // fail.
        if (javaClass != other?.javaClass) return false
        other as ParticipantDto
        if (id != other.id) return false
        if (d != other.d) return false
        if (l != other.l) return false
        if (s != other.s) return false
        if (f != other.f) return false
        if (u != other.u) return false
        if (color != other.color) return false
        return true
    }
}
