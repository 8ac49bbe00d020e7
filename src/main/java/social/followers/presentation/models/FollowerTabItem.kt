/*
 * Lists three tab kinds, each carrying a fixed analyticsName label string.
 */
package social.followers.presentation.models

enum class FollowerTabItem(val analyticsName: String) {
    FOLLOWERS("Followers tab"),
    FOLLOWINGS("Following tab"),
    MUTUAL_CONNECTIONS("Mutual tab")
}
