/*
 * Names the two kinds of item a PrePostModel can carry.
 */
package social.core.domain.models.prePost

enum class PrePostType {
    UserActivity,
    AiCard,
}
