/*
 * Describes a badge card: its state, progress counts that default to zero, and a new-item flag.
 */
package social.profile.presentation.models.highlights.badges

data class BadgeCardUiModel(
    val kind: BadgeCardKind,
    val current: Int = 0,
    val required: Int = 0,
    val showNewIndicator: Boolean = false
) {
    /**
     * True only for ACTIVE or VISITOR_ACHIEVED.
     */
    val isActiveOrAchieved: Boolean
        get() = kind == BadgeCardKind.ACTIVE || kind == BadgeCardKind.VISITOR_ACHIEVED
}
