/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package arena.presentation.mappers;

public final class EmptyMapperHelper {
}
