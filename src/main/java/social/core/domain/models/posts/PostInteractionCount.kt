/*
 * Three interaction outcomes numbered 1 to 3. The map, built on first access, gives null for other
 * ints.
 */
package social.core.domain.models.posts

enum class PostInteractionCount(
    val value: Int
) {
    Created(
        value = 1
    ),
    AlreadyClicked(
        value = 2
    ),
    OwnPost(
        value = 3
    );

    companion object {

        val map by lazy { entries.associateBy { it.value } }
    }
}
