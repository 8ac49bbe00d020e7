/*
 * Declares an empty final class; it has no fields or methods to call.
 */
package social.followers.presentation.mappers;

public final class FollowersMappers {
}
