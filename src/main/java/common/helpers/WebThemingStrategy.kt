/*
 * Lists the two web theming choices, None and FollowTheme; it carries no data or behaviour of its
 * own.
 */
package common.helpers

enum class WebThemingStrategy {
    None,
    FollowTheme
}
