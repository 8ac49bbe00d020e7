/*
 * Turns domain comments into UI models with a like count, whether the current user liked the
 * comment, and a relative time label. toCommentUiList sends each comment through toCommentUi in
 * order. Elapsed time is measured against TimeRemaining.currentTimeMillis, and from four weeks on
 * the label switches to RelativeDateFormatter.formatShortDate.
 */
package arena.presentation.mappers

import arena.domain.model.comments.ArenaComment
import arena.domain.model.comments.ArenaCommentReactionType
import arena.presentation.models.ArenaCommentUiModel
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.ui.utils.UiText
import kotlin.time.Duration.Companion.milliseconds

class CommentUiMapper(
    private val dateFormatHelper: RelativeDateFormatter,
    private val timeWrapper: TimeRemaining,
    ) {

    fun toCommentUi(comment: ArenaComment): ArenaCommentUiModel {
        // Only the first Like reaction is read; with none, the count is 0 and isLiked is false.
        val likeReaction = comment.reactions.firstOrNull { it.type == ArenaCommentReactionType.Like }
        val likeCount = likeReaction?.count ?: 0L
        val isLiked = likeReaction?.isMine ?: false
        val timestampMillis = comment.createdAt
        val timeLabel: UiText = if (timestampMillis != null) {
            // A createdAt later than the current time gives a negative duration, whose
            // inWholeMinutes is below 1, so it shows as "just now".
            val elapsed = (timeWrapper.currentTimeMillis() - timestampMillis).milliseconds
            when {
                // Branches are tested in order, so each one only covers what the earlier ones
                // left: 90 minutes fails inWholeHours < 1 but passes < 2, giving the one-hour
                // label.
                elapsed.inWholeMinutes < 1L ->
                    UiText.ResourceText(R.string.social___time_just_now)
                elapsed.inWholeMinutes < 2L ->
                    UiText.ResourceText(R.string.social___time_min_ago, 1)
                elapsed.inWholeHours < 1L ->
                    UiText.ResourceText(R.string.social___time_mins_ago, elapsed.inWholeMinutes)
                elapsed.inWholeHours < 2L ->
                    UiText.ResourceText(R.string.social___time_hour_ago, 1)
                elapsed.inWholeDays < 1L ->
                    UiText.ResourceText(R.string.social___time_hours_ago, elapsed.inWholeHours)
                elapsed.inWholeDays < 2L ->
                    UiText.ResourceText(R.string.social___time_day_ago, 1)
                elapsed.inWholeDays < 7L ->
                    UiText.ResourceText(R.string.social___time_days_ago, elapsed.inWholeDays)
                elapsed.inWholeDays < 14L ->
                    UiText.ResourceText(R.string.social___time_week_ago, 1)
                // This branch covers 14 to 27 days, and integer division truncates, so 20 days
                // gives 2 weeks.
                elapsed.inWholeDays < 28L ->
                    UiText.ResourceText(R.string.social___time_weeks_ago, elapsed.inWholeDays / 7)
                else ->
                    UiText.DynamicText(dateFormatHelper.formatShortDate(timestampMillis))
            }
        } else {
            // A comment without createdAt gets an empty label rather than a date.
            UiText.EmptyText
        }

        return ArenaCommentUiModel(
            id = comment.id,
            body = comment.body,
            authorUsername = comment.authorUsername,
            likeCount = likeCount,
            isLiked = isLiked,
            timeAgo = timeLabel,
        )
    }

    fun toCommentUiList(comments: List<ArenaComment>): List<ArenaCommentUiModel> =
        comments.map { toCommentUi(it) }
}
