package com.syvavia.ekosdk.internal.repository.comment

/**
 * One page of a comment or message query as the repositories return it: the token of the next page
 * (an empty string when there is none) and the ids of the page's items in the order the server sent
 * them. The loaders keep the token for their next request and read the items back by id.
 */
class CommentLoadResult(anchorId: String, commentIds: List<String>) {
    val token: String = anchorId
    val ids: List<String> = commentIds
}
