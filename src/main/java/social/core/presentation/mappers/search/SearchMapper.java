/*
 * Declares an empty final class that has no fields or methods.
 */
package social.core.presentation.mappers.search;

public final class SearchMapper {
}
