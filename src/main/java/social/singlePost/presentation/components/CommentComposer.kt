/*
 * Builds the inline comment composer: an avatar beside a bordered text field whose trailing icon
 * sends the comment and whose placeholder names the alias being commented as. The text is read
 * through the comment lambda, and every edit goes out through onCommentChange. The caller
 * therefore owns the text state and must feed edits back for the field to change. The enabled flag
 * also serves as a busy signal: when it is false, a progress indicator replaces the send icon.
 * Sending calls onSendClick with the index this composer was given, so one callback can serve
 * several composers.
 */
package social.singlePost.presentation.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.ui.components.common.indicators.ProgressBar
import social.ui.components.common.textFields.SocialTextField
import social.ui.components.common.user.UserProfileIcon
import social.ui.components.common.user.UserProfileIconUiModel

@Composable
fun CommentInputField(
    index: Int,
    avatarUiModel: UserProfileIconUiModel,
    alias: String,
    enabled: Boolean,
    onSendClick: (Int) -> Unit,
    onCommentChange: (String) -> Unit,
    onCommentBarClicked: () -> Unit,
    comment: () -> String,
    modifier: Modifier,
) {
    // Recomputed only when the comment text actually changes
    val canSend = remember { derivedStateOf { comment().isNotBlank() } }
    val colors = KdsTheme.colorScheme
    // All indicator colors are transparent because the surrounding Row draws its own rounded
    // border. Focused and unfocused container colors are the same, so focus shows only through the
    // cursor.
    val textFieldColors = TextFieldDefaults.colors(
        focusedTextColor = colors.text.input.primary,
        unfocusedTextColor = colors.text.input.primary,
        focusedContainerColor = colors.themeStyleLocal.field.idle.color,
        unfocusedContainerColor = colors.themeStyleLocal.field.idle.color,
        cursorColor = colors.text.input.primary,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        focusedPlaceholderColor = colors.text.input.secondary,
        unfocusedPlaceholderColor = colors.text.input.secondary,
    )
    val semantics = KdsTheme.semanticsLocal
    // The lambda is read once here for the field value. The placeholder calls comment() again on
    // its own.
    val textValue = comment()

    Row(
        modifier = modifier
            .background(colors.themeStyleLocal.surface)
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

        // The border uses the same corner radius as the text field's shape, so the outline matches
        // the field's rounded background.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    KdsTheme.shapes.borderWidth,
                    colors.border.field.idle,
                    RoundedCornerShape(KdsTheme.shapes.cornerRadius)
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Remembered with onCommentChange as the key, so the field gets the same lambda
            // instance across recompositions until the callback itself changes.
            val onValueChange: (String) -> Unit = remember(onCommentChange) {
                { value -> onCommentChange(value) }
            }

            // canSend is read twice in the trailing icon: once for the tint and once for whether
            // the clickable modifier accepts taps, so the icon's look and its behaviour stay in
            // step. When tapped, the icon reports this composer's index rather than the text.
            SocialTextField(
                value = textValue,
                onValueChange = onValueChange,
                colors = textFieldColors,
                modifier = Modifier.defaultMinSize(minHeight = KdsTheme.sizes.large),
                maxLines = 4,
                shape = RoundedCornerShape(KdsTheme.shapes.cornerRadius),
                contentPadding = PaddingValues(horizontal = semantics.spacingMedium),
                textStyle = KdsTheme.typography.body.medium.copy(color = colors.text.input.primary),
                trailingIcon = {
                    SendButton(
                        isLoading = !enabled,
                        enabled = canSend.value,
                        modifier = Modifier.clickable(enabled = canSend.value) { onSendClick(index) }
                    )
                },
                placeholderContent = {
                    CommentAsLabel(alias = alias, comment = comment())
                },
                onClick = onCommentBarClicked
            )
        }
    }
}

// Shown only while no comment has been typed
@Composable
fun CommentAsLabel(alias: String, comment: String, modifier: Modifier = Modifier) {
    // The label checks isEmpty, while canSend checks isNotBlank. So for a text of two spaces, the
    // label is hidden, but send stays disabled.
    if (comment.isEmpty()) {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = com.betano.sportsbook.R.string.social___action_comment_as, alias),
                color = KdsTheme.colorScheme.text.input.tertiary,
                style = KdsTheme.typography.body.medium
            )
        }
    }
}

/**
 * isLoading takes precedence over enabled. While loading, only the progress indicator is drawn,
 * and the caller's clickable modifier is applied to nothing, so no send can fire.
 */
@Composable
fun SendButton(
    isLoading: Boolean,
    enabled: Boolean,
    modifier: Modifier
) {
    if (isLoading) {
        ProgressBar(
            size = KdsTheme.sizes.medium
        )
    } else {
        // contentDescription is null, so accessibility services are given no label for this icon.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_social_send),
            contentDescription = null,
            modifier = modifier,
            tint = if (enabled) {
                KdsTheme.colorScheme.icon.accent.primary
            } else {
                KdsTheme.colorScheme.icon.primary.color
            }
        )
    }
}
