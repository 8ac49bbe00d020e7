/*
 * Renders a bottom bar with the user's avatar next to a full-width add-comment button, which acts
 * as a tap target rather than a text field. The caller's modifier comes first in the chain, so
 * whatever it sets applies before the themed background and padding. animateContentSize animates
 * any change in the bar's size.
 */
package social.singlePost.presentation.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.raltefen.kds.KdsTheme
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton
import social.ui.components.common.user.UserProfileIcon
import social.ui.components.common.user.UserProfileIconUiModel

@Composable
fun AddCommentRow(
    avatarUiModel: UserProfileIconUiModel,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val semantics = KdsTheme.semanticsLocal
    val colors = KdsTheme.colorScheme

    // Padding covers start, end and bottom only, so any space above the bar has to come from the
    // caller. The spacedBy gap separates the avatar from the button.
    Row(
        modifier = modifier
            .background(colors.surface.default)
            .padding(
                start = semantics.spacingLarge,
                end = semantics.spacingLarge,
                bottom = semantics.spacingMedium
            )
            .animateContentSize(),
        horizontalArrangement = Arrangement.spacedBy(semantics.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        UserProfileIcon(avatarUiModel, KdsTheme.sizes.large)

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // fillMaxWidth makes the button take all the width left after the avatar. enabled is
            // passed straight through, so a disabled bar ignores taps and onClick is not called.
            CommonButton(modifier = Modifier
                .fillMaxWidth(),
                text = stringResource(id = com.betano.sportsbook.R.string.social___cta_add_comment),
                style = ButtonStyle.ContrastStyle.ContrastDark,
                leadingIcon = com.betano.sportsbook.R.drawable.ic_social_comment,
                onClick = onClick,
                enabled = enabled
            )
        }
    }
}
