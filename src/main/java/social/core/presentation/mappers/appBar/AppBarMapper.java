/*
 * Declares an empty final class with no fields or methods.
 */
package social.core.presentation.mappers.appBar;

public final class AppBarMapper {
}
