/*
 * Holds one highlights block: a context string, its participants, an optional call-to-action and
 * the items. Equality is written out by hand, so instances with equal fields compare and hash
 * alike.
 */
package social.core.domain.models.highlights

class Highlights(
    val context: String,
    val participants: List<Participant2>,
    val cta: HighlightsCta?,
    val items: List<HighlightsItem>
) {

    /**
     * Folds the four fields in the same order equals checks them, multiplying by 31 each step. A
     * null cta adds 0.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = (31 * result + participants.hashCode())
        result = (31 * result + (cta?.hashCode() ?: 0))
        result = (31 * result + items.hashCode())
        return result
    }

    override fun toString(): String {
        return "Highlights(context=$context, participants=$participants, cta=$cta, items=$items)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Highlights) return false
        if (context != other.context) return false
        if (participants != other.participants) return false
        if (cta != other.cta) return false
        if (items != other.items) return false
        return true
    }
}
