/*
 * Numbers the tour types and keeps a lookup from each number back to its entry.
 */
package social.profile.domain.models

enum class TourType(val value: Int) {
    FEED(0),
    PROFILE_AVATAR(1),
    HEADER(2),
    NAVIGATION(3),
    VERIFIED_PLAYER(4);

    companion object {
        /**
         * Built on first use. A number with no entry gives null from get.
         */
        val map: Map<Int, TourType> by lazy {
            entries.associateBy {
                it.value
            }
        }
    }

}
