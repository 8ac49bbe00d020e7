/*
 * Runs the final step of creating a social post. It checks the chosen option against the social
 * config, then loads the pre-post and the user's profile together into a FinalizePostUiModel held
 * in the SelectedUserActivity state. Events then toggle a predefined text or submit the post.
 * Submitting calls the create use case and, once that succeeds, the edit use case with the same
 * values, followed by toasts, a repository notification, a handler action and the Close effect.
 * checkCreatePostAvailability must run first, because it stores the route params that later
 * retries read.
 */
package social.createPost.finalizePost.presentation

import com.betano.sportsbook.R
import com.selrinix.mvi.CoreViewModel
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import social.core.domain.models.error.SocialErrorCode
import social.core.domain.models.posts.Post
import social.core.domain.models.posts.PostType
import social.core.domain.models.prePost.SocialPrePost
import social.core.domain.repositories.posts.PostsRepository
import social.core.domain.usecases.posts.CreatePostUseCase
import social.core.helpers.ExecutionResult
import social.core.helpers.onBothSuccess
import social.core.helpers.onErrorResult
import social.core.helpers.onNetworkError
import social.core.helpers.onSuccess
import social.core.helpers.onValidationErrors
import social.core.presentation.models.activity.CasinoGameActivityUiModel
import social.core.presentation.models.activity.CasinoWinActivityUiModel
import social.core.presentation.models.activity.EmptyActivityUiModel
import social.core.presentation.models.activity.OpenBetActivityUiModel
import social.core.presentation.models.activity.SettledBetActivityUiModel
import social.core.presentation.models.activity.UnsupportedActivityUiModel
import social.core.presentation.models.posts.CreatePostOption
import social.core.presentation.models.posts.extensions.isAvailable
import social.core.presentation.models.predefinedText.CreatePostMessagesUiModel
import social.core.presentation.models.prePost.ActivityPrePostUiModel
import social.core.presentation.models.prePost.AiCardPrePostUiModel
import social.core.presentation.models.prePost.EmptyPrePostUiModel
import social.core.presentation.models.prePost.PrePostUiModel
import social.core.presentation.models.prePost.UnsupportedPrePostUiModel
import social.createPost.finalizePost.presentation.models.FinalizePostUiModel
import social.createPost.finalizePost.presentation.models.PostInfo
import social.createPost.finalizePost.presentation.models.withDescriptionError
import social.createPost.finalizePost.presentation.models.withTitleError
import social.helpers.socialHandler.SocialHandlerAction
import social.helpers.user.SocialUserHelper
import social.profile.domain.models.Profile

/**
 * The state moves between Loading, ShowError and SelectedUserActivity. Only SelectedUserActivity
 * allows predefined text changes or uploads, since both return early on any other state.
 */
internal class FinalizePostViewModel(
    private val socialHandler: SocialHandler,
    private val createPostUseCase: CreatePostUseCase,
    private val editPostUseCase: EditPostUseCase,
    private val loadPrePostUseCase: LoadCreatePrePostUseCase,
    private val postsRepository: PostsRepository,
    private val socialUserRepository: SocialUserRepository,
    private val socialUserHelper: SocialUserHelper,
) : CoreViewModel<FinalizePostUiEvent, FinalizePostState, FinalizePostEffect>() {

    /**
     * Only checkCreatePostAvailability sets this, and refresh reads it. An OnErrorRetry before
     * that call would therefore throw UninitializedPropertyAccessException.
     */
    private lateinit var params: FinalizePostRouteParams

    /**
     * Events not matched here fall through to Unit and are ignored.
     */
    override suspend fun handleEvent(event: FinalizePostUiEvent) {
        when (event) {
            is FinalizePostUiEvent.OnErrorRetry -> refresh()
            is FinalizePostUiEvent.OnPredefinedTextClicked -> updatePredefinedSelectedText(
                event.predefinedText
            )
            is FinalizePostUiEvent.OnSavePostClicked -> {
                uploadPost(
                    title = event.title,
                    description = event.description,
                )
            }
            else -> Unit
        }
    }

    /**
     * The params are stored before launching so that a retry can reuse them. Content loads only
     * when the option passes the availability check. Otherwise only the ShowCreatePostUnavailable
     * effect is emitted, and the state is not changed here.
     */
    fun checkCreatePostAvailability(params: FinalizePostRouteParams) {
        this.params = params
        launch {
            val socialConfig = socialUserHelper.getSocialConfig(false)
            if (!params.option.isAvailable(socialConfig)) {
                setEffect { FinalizePostEffect.ShowCreatePostUnavailable }
            } else {
                fetchPrePostAndUserProfile(params)
            }
        }
    }

    private fun refresh() {
        launch {
            // Resetting to Loading first replaces the error screen while the refetch with the
            // stored params runs.
            updateState { FinalizePostState.Loading }
            fetchPrePostAndUserProfile(params)
        }
    }

    /**
     * Selection is single-choice: the clicked entry flips its own flag and every other entry is
     * cleared. For example, clicking an unselected entry marks it and stores it as
     * predefinedTextUiModel. Clicking it again unmarks it and sets predefinedTextUiModel to null,
     * so the typed description is used on upload.
     */
    private fun updatePredefinedSelectedText(predefinedTextUiModel: CreatePostMessagesUiModel) {
        launch {
            val currentState =
                getState() as? FinalizePostState.SelectedUserActivity ?: return@launch

            val currentFinalizePostUiModel = currentState.finalizePostUiModel

            // The stored selection comes from the event's copy, not the list entry, and is kept
            // only when its flipped flag is true.
            val updatedSelectedPredefinedText = predefinedTextUiModel.copy(
                isSelected = !predefinedTextUiModel.isSelected,
            )
            val predefinedTextListUiModel = currentFinalizePostUiModel.predefinedTextListUiModel
            val updatedPredefinedTextList = predefinedTextListUiModel.predefinedTexts.map {
                if (it.id == predefinedTextUiModel.id) it.copy(isSelected = !it.isSelected)
                else it.copy(isSelected = false)
            }
            val updatedFinalizePostUiModel = currentFinalizePostUiModel.copy(
                predefinedTextListUiModel = predefinedTextListUiModel.copy(
                    predefinedTexts = ArrayList(
                        updatedPredefinedTextList
                    )
                ),
                predefinedTextUiModel = if (updatedSelectedPredefinedText.isSelected) updatedSelectedPredefinedText else null
            )
            updateState {
                currentState.copy(
                    finalizePostUiModel = updatedFinalizePostUiModel
                )
            }
        }
    }

    /**
     * Builds the UI model from the loaded domain pre-post and profile, and replaces whatever state
     * was current.
     */
    private suspend fun updateSelectedPost(
        prePost: SocialPrePost,
        profile: Profile,
    ) {
        val finalizePostUiModel = FinalizePostUiModel.create(prePost, profile)
        updateState {
            FinalizePostState.SelectedUserActivity(finalizePostUiModel)
        }
    }

    // Maps the selected pre-post to the type and ids needed by the create post request
    private fun toPostInfo(prePost: PrePostUiModel): PostInfo = when (prePost) {
        is ActivityPrePostUiModel -> {
            // Activities that carry an id put it in the third PostInfo slot. Casino items use the
            // activity id and bet items the betId, while unsupported and empty activities get no
            // id.
            val activityPostInfo = when (val activity = prePost.activity) {
                is CasinoGameActivityUiModel -> PostInfo(PostType.CASINO_GAME, null, activity.id)
                is CasinoWinActivityUiModel -> PostInfo(PostType.CASINO_WIN, null, activity.id)
                is UnsupportedActivityUiModel, EmptyActivityUiModel -> PostInfo(PostType.UNKNOWN, null, null)
                is OpenBetActivityUiModel -> PostInfo(PostType.OPEN_BET, null, activity.betId)
                is SettledBetActivityUiModel -> PostInfo(PostType.SETTLED_BET, null, activity.betId)
            }
            // The type from the match above is overwritten with the pre-post's own postType, so
            // only the id is kept from that match.
            activityPostInfo.copy(postType = prePost.postType)
        }
        is AiCardPrePostUiModel -> PostInfo(PostType.AI_CARD, prePost.aiCard.id, null)
        is UnsupportedPrePostUiModel, EmptyPrePostUiModel -> PostInfo(PostType.UNKNOWN, null, null)
    }

    /**
     * The state is read once, synchronously, so the pre-post and selections sent are those at
     * click time. An upload in any other state is dropped without touching the loading flag.
     */
    private fun uploadPost(
        title: String,
        description: String,
    ) {
        val state = getState() as? FinalizePostState.SelectedUserActivity ?: return
        val trimmedTitle = title.trim()
        val trimmedDescription = description.trim()

        // Loading is switched on before launching, and each result branch below switches it off.
        setLoading(true)
        launch {
            val postInfo = toPostInfo(state.finalizePostUiModel.prePost)
            val finalizePostUiModel = state.finalizePostUiModel
            val selectedPredefinedText = finalizePostUiModel.predefinedTextUiModel
            // A selected predefined text replaces the typed description
            val postDescription = selectedPredefinedText?.text ?: trimmedDescription
            // The model stores whether amounts are shown, while the use cases take the inverse
            // flag.
            val hideAmounts = !finalizePostUiModel.showBetAmounts
            val predefinedTextId = selectedPredefinedText?.id

            // Example: title " Hi " typed with description "x" and a selected predefined text "Go"
            // sends title "Hi", description "Go" and that text's id.
            createPostUseCase(postInfo, postDescription, trimmedTitle, hideAmounts, predefinedTextId)
                .onSuccess { post ->
                    savePost(
                        post = post?.copy(postType = postInfo.postType),
                        description = postDescription,
                        title = trimmedTitle,
                        hideAmounts = hideAmounts,
                    )
                    // This runs after savePost returns, since savePost suspends, so the loading
                    // indicator stays on through the edit call as well.
                    setLoading(false)
                }
                .onValidationErrors { errors ->
                    val errorCodes = errors.map { it.code }
                    // The state is read again because it may have changed while the request ran.
                    // If it is no longer SelectedUserActivity, only the loading flag is reset.
                    val currentState = getState() as? FinalizePostState.SelectedUserActivity
                    if (currentState != null) {
                        var updatedFinalizePostUiModel = currentState.finalizePostUiModel
                        var hasFieldErrors = false
                        // Each recognised code sets a title or description error or the settled
                        // flag, and all of them fold into one model. For example, a too-long title
                        // code plus an unrecognised code sets the title error, shows one error
                        // toast, and still writes the updated state.
                        for (errorCode in errorCodes) {
                            when (SocialErrorCode.fromCode(errorCode)) {
                                SocialErrorCode.POST_TITLE_TOO_LONG -> updatedFinalizePostUiModel =
                                    updatedFinalizePostUiModel.withTitleError(R.string.social___finalize_post_field_too_long, true)
                                SocialErrorCode.POST_DESCRIPTION_TOO_LONG -> updatedFinalizePostUiModel =
                                    updatedFinalizePostUiModel.withDescriptionError(R.string.social___finalize_post_field_too_long, true)
                                SocialErrorCode.POST_TITLE_TOO_SHORT -> updatedFinalizePostUiModel =
                                    updatedFinalizePostUiModel.withTitleError(R.string.social___finalize_post_field_too_short, false)
                                SocialErrorCode.POST_DESCRIPTION_TOO_SHORT -> updatedFinalizePostUiModel =
                                    updatedFinalizePostUiModel.withDescriptionError(R.string.social___finalize_post_field_too_short, false)
                                SocialErrorCode.POST_TITLE_OFFENSIVE_LANGUAGE -> updatedFinalizePostUiModel =
                                    updatedFinalizePostUiModel.withTitleError(R.string.social___finalize_post_offensive_language, false)
                                SocialErrorCode.POST_DESCRIPTION_OFFENSIVE_LANGUAGE -> updatedFinalizePostUiModel =
                                    updatedFinalizePostUiModel.withDescriptionError(R.string.social___finalize_post_offensive_language, false)
                                SocialErrorCode.POST_CONTENT_WAS_SETTLED -> updatedFinalizePostUiModel =
                                    updatedFinalizePostUiModel.copy(isContentSettled = true)
                                else -> {
                                    // Codes without a field mapping show one generic toast each
                                    // and skip the flag below. A list made only of such codes
                                    // therefore leaves the state untouched.
                                    showToast(
                                        UiText.StringResource(R.string.social___finalize_post_title_error),
                                        ToastType.ERROR
                                    )
                                    continue
                                }
                            }
                            hasFieldErrors = true
                        }
                        // The state is written only when a field-level change happened, and it
                        // replaces the snapshot read above with the folded model.
                        if (hasFieldErrors) {
                            updateState {
                                currentState.copy(finalizePostUiModel = updatedFinalizePostUiModel)
                            }
                        }
                    }
                    setLoading(false)
                }
                .onErrorResult { _, _, _ ->
                    showToast(
                        UiText.StringResource(R.string.social___finalize_post_error_message),
                        ToastType.ERROR
                    )
                    setLoading(false)
                }
                .onNetworkError { failure ->
                    showToast(
                        UiText.StringResource(R.string.social___finalize_post_error_message),
                        ToastType.ERROR
                    )
                    setLoading(false)
                    // Network failures also go to the shared onError handling after the toast.
                    // Server error results only show the toast.
                    onError(failure)
                }
        }
    }

    /**
     * Runs the edit use case on the post just created, which may be null. Only success closes the
     * screen.
     */
    private suspend fun savePost(
        post: Post?,
        description: String,
        title: String,
        hideAmounts: Boolean,
    ) {
        // On an error result only an error toast is shown and the screen stays open. A network
        // failure goes to onError without a toast.
        editPostUseCase(post, description, title, hideAmounts)
            .onSuccess {
                // A null post is treated as not under moderation and gets the success toast.
                if (post != null && post.isUnderModeration) {
                    showToast(
                        UiText.StringResource(R.string.social___finalize_post_moderation_message),
                        ToastType.WARNING
                    )
                } else {
                    showToast(
                        UiText.StringResource(R.string.social___finalize_post_success_message),
                        ToastType.SUCCESS
                    )
                }
                // The id is null when the create call returned no post.
                postsRepository.notifyPostCreated(post?.id)
                socialHandler.dispatch(SocialHandlerAction.PostCreated)
                // Close is emitted last, after the repository notification and the handler action.
                setEffect { FinalizePostEffect.Close }
            }
            .onErrorResult { _, _, _ ->
                showToast(
                    UiText.StringResource(R.string.social___finalize_post_error_message),
                    ToastType.ERROR
                )
            }
            .onNetworkError { failure ->
                onError(failure)
            }
    }

    /**
     * The profile loads concurrently in a child coroutine while the pre-post loads on this one.
     * The function returns only after a state or effect has been set for the combined outcome.
     */
    private suspend fun fetchPrePostAndUserProfile(params: FinalizePostRouteParams) {
        coroutineScope {
            val userProfileDeferred = async { fetchUserProfile() }

            val prePostResult = fetchPrePostOrDeeplink(params)
            val userProfileResult = userProfileDeferred.await()

            // Handle errors if any
            if (prePostResult is ExecutionResult.ErrorResult || userProfileResult is ExecutionResult.ErrorResult) {
                // Check if they are 404, not found errors
                val prePostError = prePostResult as? ExecutionResult.ErrorResult
                // Only the pre-post error is checked for 404, in either its code or its subCode. A
                // profile error on its own always leads to the error state.
                val isBetAlreadyPosted = prePostError?.code == 404 || prePostError?.subCode == 404

                // The when has no else branch, so a new CreatePostOption must be handled here.
                // Example: a 404 for CreateBetAnalysisPost redirects to the open bet template.
                val overrideCreatePostType = when (val option = params.option) {
                    CreatePostOption.CreateOpenBetPost,
                    CreatePostOption.CreateSettledBetPost,
                    CreatePostOption.CreateCasinoWinPost,
                    CreatePostOption.CreateAiCardPost -> option
                    // Casino activity posts never redirect, so a 404 for them shows the error
                    // state.
                    CreatePostOption.CreateCasinoActivityPost -> null
                    CreatePostOption.CreateBetAnalysisPost -> CreatePostOption.CreateOpenBetPost
                }

                // Redirect the user to the matching template, if the bet is already posted
                if (isBetAlreadyPosted && overrideCreatePostType != null) {
                    setEffect {
                        FinalizePostEffect.NavigateToChosenTemplate(
                            overrideCreatePostType
                        )
                    }
                } else {
                    updateState {
                        FinalizePostState.ShowError(
                            errorStringResource = R.string.social___finalize_post_error_message
                        )
                    }
                }
            } else {
                // Reached only when neither result is an ErrorResult. The block runs only when
                // both succeed; otherwise, such as on a network failure, the error state is shown.
                var bothLoaded = false
                onBothSuccess(prePostResult, userProfileResult) { prePost, profile ->
                    updateSelectedPost(prePost, profile)
                    bothLoaded = true
                }
                if (!bothLoaded) {
                    updateState {
                        FinalizePostState.ShowError(
                            errorStringResource = R.string.social___finalize_post_error_message
                        )
                    }
                }
            }
        }
    }

    /**
     * Passes straight through to fetchPrePost with the same params.
     */
    private suspend fun fetchPrePostOrDeeplink(params: FinalizePostRouteParams): ExecutionResult<SocialPrePost> {
        return fetchPrePost(params)
    }

    private suspend fun fetchPrePost(params: FinalizePostRouteParams): ExecutionResult<SocialPrePost> {
        // A network failure is reported to onError here, and the result is still returned. The
        // caller's success check then fails, and it shows the error state.
        return loadPrePostUseCase(params).onNetworkError { failure ->
            onError(failure)
        }
    }

    private suspend fun fetchUserProfile(): ExecutionResult<Profile> {
        // Follows the same pattern as fetchPrePost. Network failures reach onError here, and the
        // result goes back to the awaiting caller.
        return socialUserRepository.loadProfile().onNetworkError { failure ->
            onError(failure)
        }
    }
}
