/*
 * Gives integer codes for reaction types, Like as 1 and Unknown as -1; the empty companion allows
 * extension functions.
 */
package arena.domain.model.comments

enum class ArenaCommentReactionType(val value: Int) {
    Like(1),
    Unknown(-1);

    companion object
}
