package gr.valdelor.sportsbook.models.missions.dto.details

/**
 * The type of a sportsbook playable, keyed by the numeric code the offer payload carries.
 * fetchIconUrl asks for a flag URL by icon code, useSportIcon for the sport icon of the icon code,
 * iconDrawableId for a drawable of the type's own.
 */
enum class PlayableType(
    val value: Int,
    val fetchIconUrl: Boolean,
    val useSportIcon: Boolean,
    val iconDrawableId: Int? = null
) {
    EVENT(1, fetchIconUrl = false, useSportIcon = true);

    companion object {
        private val map = entries.associateBy { it.value }

        /**
         * Null or an unknown code fall back to EVENT, the type every playable model defaults to.
         */
        fun fromInt(type: Int?): PlayableType = map[type] ?: EVENT
    }
}
