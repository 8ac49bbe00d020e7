/*
 * Post counter kinds keyed by int; unlisted numbers map to null.
 */
package social.core.domain.models.posts

enum class PostCounterType(
    val type: Int
) {
    NONE(type = 0),
    BET_ANALYSIS(type = 1);

    companion object {

        val map by lazy { entries.associateBy { it.type } }
    }
}
