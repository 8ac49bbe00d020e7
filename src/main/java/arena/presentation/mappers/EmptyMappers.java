/*
 * Declares an empty final class that has no members and does nothing.
 */
package arena.presentation.mappers;

public final class EmptyMappers {
}
