/*
 * Names the context a post is mapped for, such as feed or profile.
 */
package social.core.presentation.mappers.post

enum class PostCaller {
    PROFILE,
    FEED,
    PINNED_SECTION,
    SINGLE_POST_PAGE,
    SELECT_POST,
    FINALIZE_POST,
}
