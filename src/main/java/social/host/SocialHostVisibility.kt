/*
 * Two-state visibility flag for the social host, visible only within its module.
 */
package social.host

internal enum class SocialHostVisibility {
    VISIBLE,
    HIDDEN
}
