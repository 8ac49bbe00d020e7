/*
 * Renders the finalize-post card: a themed, rounded container with the user's profile, then either
 * a list of predefined texts or a free-text description field, then a non-clickable preview of the
 * post and, optionally, a show/hide-amounts toggle. Every displayed value is read from
 * FinalizePostUiModel, and every user change leaves only through the callbacks, so the caller owns
 * the state and must recompose with an updated model. When isUsedByPost is true, the predefined
 * list and the description field are disabled, and the flag is also passed to the toggle.
 */
@file:JvmName("FinalizePostContentKt")

package social.createPost.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.createPost.finalizePost.presentation.models.FinalizePostUiModel
import social.ui.components.common.predefinedText.PredefinedTextList

/**
 * Holds no state of its own, so typed text appears only after the caller writes the value from
 * onDescriptionChange back into the model's description.
 */
@Composable
fun FinalizePostContent(
    finalizePostUiModel: FinalizePostUiModel,
    onDescriptionChange: (String) -> Unit,
    onCompletedDescription: () -> Unit,
    onShowAmountsChanged: (Boolean) -> Unit,
    focusOnDescription: FocusOnDescription,
    onPredefinedTextSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val contentShape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)
    // Modifier order matters here: clip comes first, so the background and the rectangular border
    // drawn after it are cut to the rounded corners. Padding comes after the border, so content
    // sits inside it. animateContentSize animates the height when the branch below switches or the
    // footer appears.
    Column(
        modifier = modifier
            .clip(contentShape)
            .background(
                color = KdsTheme.colorScheme.surface.container.primary.value,
                shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)
            )
            .border(
                width = KdsTheme.componentSemantics.borderWidth,
                color = KdsTheme.colorScheme.border.container.value,
                shape = RectangleShape
            )
            .padding(KdsTheme.spaces.m)
            .animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Brings the model's properties into scope, so names such as description and hasFooter
        // below refer to finalizePostUiModel.
        with(finalizePostUiModel) {

            UserProfileSection(
                userProfileUiModel = userProfileUiModel,
            )

            // Only one branch is shown. While the flag is true, description, its error and its
            // counter colour are not rendered at all.
            if(isPredefinedTextEnabled) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = KdsTheme.textSemantics.paddingAboveTheContent
                        ),
                    verticalArrangement = Arrangement.spacedBy(KdsTheme.spaces.s)
                ) {
                    Text(
                        text = stringResource(R.string.social___finalize_post_predefined_text_title),
                        color = KdsTheme.colorScheme.text.primary.value,
                        style = KdsTheme.semanticsLocal.header.textTitle
                    )
                    // Taps are forwarded through onPredefinedTextSelected and stop once the post
                    // is in use.
                    PredefinedTextList(
                        predefinedTextListUiModel = predefinedTextListUiModel,
                        onPredefinedTextSelected = onPredefinedTextSelected,
                        enabled = !isUsedByPost
                    )
                }
            } else {
                // Gives the same gap below the profile that the predefined column gets from its
                // top padding, so both branches line up.
                Spacer(modifier = Modifier.height(KdsTheme.textSemantics.paddingAboveTheContent))

                // errorText and isError come from separate model fields, so the message and the
                // error styling can differ. The counter colour is also supplied by the model
                // rather than computed here.
                CreatePostInputField(
                    value = description,
                    placeholder = stringResource(R.string.social___placeholder_finalize_post_description),
                    onValueChange = onDescriptionChange,
                    focusOnDescription = focusOnDescription,
                    onCompletedAction = onCompletedDescription,
                    errorText = maxCharactersError,
                    maxCharacters = maxCharacters,
                    maxCharactersReachedText = stringResource(R.string.social___finalize_post_field_too_short),
                    characterCounterColor = characterCounterColorDescription,
                    underContentSpace = KdsTheme.textSemantics.spaceUnderTheInputField,
                    enabled = !isUsedByPost,
                    isError = descriptionError,
                    testTag = "finalize-post-description-input"
                )
            }

            Spacer(modifier = Modifier.height(KdsTheme.textSemantics.paddingAboveTheContent))

            // Shown read-only; isClickable false keeps the preview from reacting to taps on this
            // screen.
            PrePostContent(
                prePostUiModel = prePostUiModel,
                isClickable = false
            )
            // The toggle appears only when the model reports a footer.
            if (hasFooter) {
                ShowHideAmountsToggle(
                    showAmounts = showAmounts,
                    onShowAmountsChanged = onShowAmountsChanged,
                    isUsedByPost = isUsedByPost
                )
            }
        }
    }
}
