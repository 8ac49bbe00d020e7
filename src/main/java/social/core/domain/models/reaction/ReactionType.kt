/*
 * Maps reaction kinds to integer codes and flips between liked and not liked.
 */
package social.core.domain.models.reaction

enum class ReactionType(
    val reactionType: Int,
) {
    NONE(0),
    LIKE(1),
    ;

    companion object {
        /**
         * Built once on first access, keyed by each entry's integer code.
         */
        private val map by lazy { entries.associateBy { it.reactionType } }

        fun fromValue(value: Int): ReactionType {
            // Unknown codes such as 5 fall back to NONE rather than failing.
            return map[value] ?: NONE
        }

        fun toggle(type: ReactionType?): ReactionType {
            // Null counts as NONE, so toggle(null) returns LIKE.
            return when (type ?: NONE) {
                NONE -> LIKE
                LIKE -> NONE
            }
        }
    }
}
