/*
 * Declares an empty final class with no fields or methods.
 */
package social.core.presentation.helpers.appBar;

public final class AppBarHelpers {
}
