/*
 * Holds an internal PostUiModelMapper for code in its module, and the class itself declares no
 * members.
 */
package social.core.presentation.mappers.trends

import social.core.presentation.mappers.post.PostUiModelMapper

class TrendsUiModelMapper(
    internal val postUiModelMapper: PostUiModelMapper
) {

}
