/*
 * Holds an avatar URL and two gradient colors for a profile icon; the no-argument constructor
 * builds both colors from UserColors values.
 */
package social.ui.components.common.user

import androidx.compose.ui.graphics.Color

data class UserProfileIconUiModel(
    val avatarUrl: String,
    val gradientStartColor: Color,
    val gradientEndColor: Color,
) {
    constructor() : this("", Color(UserColors.secondaryColor.toULong()), Color(UserColors.tertiaryColor.toULong()))
}
