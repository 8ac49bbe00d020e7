/*
 * Maps a comment DTO to a domain comment, dropping it when the id or a non-blank body is missing,
 * and converting reactions through ReactionMapper.
 */
package arena.data.mappers.comments

import arena.domain.model.comments.ArenaComment
import arena.network.model.comments.ArenaCommentDto
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeParseException

class CommentMapper(private val reactionMapper: ReactionMapper) {
    /**
     * Transforms comment API DTO into a domain model.
     */
    fun toCommentModel(dto: ArenaCommentDto?): ArenaComment? {
        dto ?: return null
        val commentId = dto.commentId ?: return null
        val message = dto.body?.takeIf { it.isNotBlank() } ?: return null
        // A missing author gives an empty username.
        val user = dto.author?.username.orEmpty()
        // Negative or missing reaction counts become 0.
        val likes = dto.reactionCount?.takeIf { it >= 0L } ?: 0L
        // Null reaction entries are skipped.
        val reactions = dto.reactions.orEmpty().mapNotNull { reactionDto ->
            with(reactionMapper) { reactionDto.toReactionModel() }
        }
        // Offset timestamps are parsed first; a string without an offset is retried as local time
        // read in UTC, and anything else leaves createdAt null.
        val createdAtMillis = dto.createdAtUtc?.let { createdAt ->
            try {
                OffsetDateTime.parse(createdAt).toInstant().toEpochMilli()
            } catch (e: DateTimeParseException) {
                try {
                    LocalDateTime.parse(createdAt).toInstant(ZoneOffset.UTC).toEpochMilli()
                } catch (e: DateTimeParseException) {
                    null
                }
            }
        }

        return ArenaComment(
            id = commentId,
            body = message,
            authorUsername = user,
            reactionCount = likes,
            reactions = ArrayList(reactions),
            createdAt = createdAtMillis,
        )
    }
}
