package social.ui.components.common.user

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * What a [UserHeaderStyle] preset resolves to in composition: the avatar size and the alias text
 * style of the header. The presets pass the size as the theme's dp value.
 */
class UserHeaderParams(avatarSize: Float, val aliasTextStyle: TextStyle) {
    val avatarSize: Dp = avatarSize.dp
}
