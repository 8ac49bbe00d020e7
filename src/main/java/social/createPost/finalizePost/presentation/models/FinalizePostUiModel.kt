/*
 * Holds the post-finalizing screen's display state as one immutable value: user profile, pre-post
 * model, extra info, title and description text with their error flags, messages and character
 * limits, and flags for footer, amounts, posting progress and predefined text.
 */
package social.createPost.finalizePost.presentation.models

import social.core.presentation.models.posts.extraInfo.PostExtraInfo
import social.core.presentation.models.predefinedText.PredefinedTextListUiModel
import social.core.presentation.models.predefinedText.PredefinedTextUiModel
import social.core.presentation.models.prePost.PrePostModel
import social.profile.presentation.models.ProfileUiModel

/**
 * All fields are vals, so a changed state is a new instance made with copy, as withTitleError and
 * withDescriptionError do; both error message fields are nullable Ints.
 */
data class FinalizePostUiModel(
    val userProfileUiModel: ProfileUiModel,
    val prePostUiModel: PrePostModel,
    val postExtraInfoUiModel: PostExtraInfo,
    val title: String,
    val titleError: Boolean,
    val titleErrorMessage: Int?,
    val maxTitleCharacters: Int,
    val maxTitleCharactersError: Boolean,
    val description: String,
    val descriptionError: Boolean,
    val descriptionErrorMessage: Int?,
    val maxCharacters: Int,
    val maxCharactersError: Boolean,
    val hasFooter: Boolean,
    val showAmounts: Boolean,
    val isPosting: Boolean,
    val characterCounterColorTitle: Int,
    val characterCounterColorDescription: Int,
    val isPredefinedTextEnabled: Boolean,
    val predefinedTextListUiModel: PredefinedTextListUiModel,
    val predefinedTextUiModel: PredefinedTextUiModel?,
    val isUsedByPost: Boolean,
    val isBetSettled: Boolean
)
