/*
 * Kinds of app bar item; AppBarItem.iconName must map each.
 */
package social.core.presentation.models.common.appBar

enum class AppBarItemType {
    Feed,
    SearchUserScreen,
    CreatePost,
    Leaderboard,
    Profile,
}
