/*
 * An empty final class with no fields, methods or constructor declared.
 */
package social.profile.presentation.mappers;

public final class ProfileMappers {}
