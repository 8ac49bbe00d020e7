/*
 * Marks which load failed (initial, load-more or search), with NONE meaning no error.
 */
package social.followers.presentation.models

enum class FollowersError {
    INIT_ERROR,
    LOAD_MORE_ERROR,
    SEARCH_ERROR,
    NONE
}
