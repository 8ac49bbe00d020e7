/*
 * Declares an empty final class with no fields or methods.
 */
package arena.data.mappers.comments;

public final class CommentMappers {}
