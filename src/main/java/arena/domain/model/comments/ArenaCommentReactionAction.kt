/*
 * Gives integer codes for reaction actions: Add is 0 and Remove is 1.
 */
package arena.domain.model.comments

enum class ArenaCommentReactionAction(val value: Int) {
    Add(0),
    Remove(1),
}
