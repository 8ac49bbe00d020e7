/*
 * Lists the four states in which a badge card can be shown.
 */
package social.profile.presentation.models.highlights.badges

enum class BadgeCardKind {
    IN_PROGRESS,
    ACTIVE,
    NOT_ELIGIBLE_PRIVATE,
    VISITOR_ACHIEVED
}
