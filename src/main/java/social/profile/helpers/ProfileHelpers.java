/*
 * Declares an empty final class with no fields or methods.
 */
package social.profile.helpers;

public final class ProfileHelpers {
}
