/*
 * Holds one CommentMapper instance, exposed as a read-only property.
 */
package arena.data.mappers.comments

class CommentMapperHolder(
    val commentMapper: CommentMapper,
)
