/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package social.followers.presentation.helpers;

public final class FollowersHelpers {
}
