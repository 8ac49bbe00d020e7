/*
 * Pairs a post counter type with a nullable count that callers must handle.
 */
package social.core.domain.models.posts

data class PostCounter(val count: Int?, val type: PostCounterType)
