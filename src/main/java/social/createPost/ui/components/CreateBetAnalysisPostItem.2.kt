/*
 * Renders the editable card for a bet analysis post: a profile header, a single-line title field,
 * a description field, a non-clickable preview of the pre-post, and an optional show/hide amounts
 * toggle. Every value is read from one FinalizePostUiModel, and every user action is passed
 * unchanged to the caller's callbacks. The only state kept here is the two remembered scroll
 * requesters. When the model reports a title or description error, an effect scrolls the failing
 * field into view. Both text fields are disabled once isUsedByPost is true.
 */
package social.createPost.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.createPost.finalizePost.presentation.models.FinalizePostUiModel

@Composable
internal fun CreateBetAnalysisPostItem(
    finalizePostUiModel: FinalizePostUiModel,
    onTitleChange: (String) -> Unit,
    focusOnTitle: (Boolean, Boolean, Boolean) -> Unit,
    onCompletedTitle: () -> Unit,
    onDescriptionChange: (String) -> Unit,
    focusOnDescription: (Boolean, Boolean, Boolean) -> Unit,
    onCompletedDescription: () -> Unit,
    onShowAmountsChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Error ids are nullable string resources and are resolved only when present, so a field
    // without an error gets a null caption.
    val titleErrorMessage = finalizePostUiModel.titleErrorMessage?.run {
        stringResource(id = this)
    }

    val descriptionErrorMessage = finalizePostUiModel.descriptionErrorMessage?.run {
        stringResource(id = this)
    }

    // Remembered so that the requester attached to each field and the one the effect below scrolls
    // through stay the same object across recompositions.
    val titleBringIntoViewRequester = remember { BringIntoViewRequester() }
    val descriptionBringIntoViewRequester = remember { BringIntoViewRequester() }

    // Keyed on both error flags, so the effect reruns whenever either flag changes, including back
    // to false, in which case neither branch scrolls.
    LaunchedEffect(
        finalizePostUiModel.titleError,
        finalizePostUiModel.descriptionError,
    ) {
        // bringIntoView suspends until its scroll is done, so with both errors set the title is
        // scrolled first and the description last, leaving the description in view.
        if (finalizePostUiModel.titleError) {
            titleBringIntoViewRequester.bringIntoView()
        }

        if (finalizePostUiModel.descriptionError) {
            descriptionBringIntoViewRequester.bringIntoView()
        }
    }

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius))
            .background(
                color = KdsTheme.colors.surface.card.fill.color,
                shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
            )
            .border(
                width = KdsTheme.componentSemantics.borderWidth,
                color = KdsTheme.colors.border.card.color,
            )
            .padding(KdsTheme.paddings.medium)
            .animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Header with profile
        userProfileSection(
            userProfileUiModel = finalizePostUiModel.userProfileUiModel,
        )

        // Spacing
        Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))

        // highlighted follows the length-limit flag maxTitleCharactersError, while flags and
        // caption follow titleError, so an over-long title and a rejected title are signalled
        // separately.
        CreatePostInputField(
            text = finalizePostUiModel.title,
            label = stringResource(R.string.social___finalize_post_title_placeholder),
            onChange = onTitleChange,
            focusOnChange = focusOnTitle,
            onCompleted = onCompletedTitle,
            modifier = Modifier
                .bringIntoViewRequester(titleBringIntoViewRequester),
            enabled = !finalizePostUiModel.isUsedByPost,
            highlighted = finalizePostUiModel.maxTitleCharactersError,
            characterCounterColor = finalizePostUiModel.characterCounterColorTitle,
            caption = titleErrorMessage,
            flags = finalizePostUiModel.titleError,
            singleLine = true,
            maxCharacters = finalizePostUiModel.maxTitleCharacters,
            testTag = "finalize-post-title-input",
        )

        // Spacing
        Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))

        // The description's requester goes on textFieldModifier instead of modifier. The field has
        // a minimum height of 156 dp and is not marked single-line.
        CreatePostInputField(
            text = finalizePostUiModel.description,
            label = stringResource(R.string.social___placeholder_finalize_post_description_bet_analysis),
            onChange = onDescriptionChange,
            focusOnChange = focusOnDescription,
            onCompleted = onCompletedDescription,
            modifier = Modifier,
            textFieldModifier = Modifier
                .bringIntoViewRequester(descriptionBringIntoViewRequester),
            enabled = !finalizePostUiModel.isUsedByPost,
            highlighted = finalizePostUiModel.maxCharactersError,
            characterCounterColor = finalizePostUiModel.characterCounterColorDescription,
            caption = descriptionErrorMessage,
            minHeight = 156.dp,
            flags = finalizePostUiModel.descriptionError,
            maxCharacters = finalizePostUiModel.maxCharacters,
            testTag = "finalize-post-description-input",
        )

        // Spacing
        Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))

        // Pre Post!
        CreatePostComposable(
            finalizePostUiModel.prePostUiModel,
            isClickable = false,
        )

        // The toggle appears only when the model has a footer. It receives isUsedByPost directly
        // because ShowHideAmountsToggle inverts its enabled argument, so the toggle is usable
        // exactly when the text fields are.
        if (finalizePostUiModel.hasFooter) {
            ShowHideAmountsToggle(
                onShowAmountsChanged = onShowAmountsChanged,
                checked = finalizePostUiModel.showAmounts,
                enabled = finalizePostUiModel.isUsedByPost,
            )
        }
    }
}
