/*
 * Only SELECT_POST and SINGLE_POST_PAGE count as standalone pages; every other caller returns
 * false.
 */
package social.core.presentation.mappers.post

fun PostCaller.isStandalonePage(): Boolean = when (this) {
    PostCaller.PROFILE,
    PostCaller.FEED,
    PostCaller.FINALIZE_POST,
    PostCaller.PINNED_SECTION -> false

    PostCaller.SELECT_POST,
    PostCaller.SINGLE_POST_PAGE -> true
}
