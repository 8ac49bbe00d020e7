/*
 * Runs the last step of creating a social post. On construction it loads the user's profile and
 * the chosen pre-post, or an AI card. It then shows an editable post model, sends the user to pick
 * an activity, or shows an error state. handleEvent routes each screen intent to a small handler
 * that rewrites the SelectedUserActivity state or emits a one-shot effect (navigation, toast,
 * error), then tracks the intent for analytics. Posting checks bet-analysis fields, marks loading,
 * and saves through the create-post use case. The save uses the pre-post and profile that
 * updateSelectedPost cached, so it only works after a successful load. Most edits apply only while
 * the state is SelectedUserActivity and do nothing in Loading or ErrorState.
 */
package social.createPost.finalizePost.presentation

import androidx.lifecycle.viewModelScope
import com.betano.sportsbook.R
import com.selrinix.mvi.CoreViewModel
import com.selrinix.network.base.NetworkModel
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import social.core.data.mappers.prePost.PrePostMapper
import social.core.domain.models.posts.Post
import social.core.domain.models.posts.PostType
import social.core.domain.models.prePost.PrePostModel
import social.core.domain.repositories.posts.PostRepository
import social.core.domain.usecases.myProfile.MyProfileRefreshUseCase
import social.core.domain.usecases.posts.CreateBetAnalysisPostUseCase
import social.core.domain.usecases.posts.PostsEmptyResultUseCase
import social.core.domain.usecases.prePost.selectedPrePost.SelectedPrePost
import social.core.domain.usecases.prePost.selectedPrePost.SelectedPrePostUseCase
import social.core.helpers.ExecutionResult
import social.core.helpers.onErrors
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.core.presentation.models.activity.BetCardActivityUiModel
import social.core.presentation.models.activity.CasinoWinUserActivityUiModel
import social.core.presentation.models.activity.OpenBetCardActivityUiModel
import social.core.presentation.models.activity.SettledBetCardActivityUiModel
import social.core.presentation.models.posts.CreatePostOption
import social.core.presentation.models.predefinedText.PredefinedTextUiModel
import social.core.presentation.models.prePost.ActivityPrePostUiModel
import social.createPost.finalizePost.presentation.FinalizePostEffect.*
import social.createPost.finalizePost.presentation.FinalizePostIntent.*
import social.createPost.finalizePost.presentation.FinalizePostState.SelectedUserActivity as SelectedUserActivityState
import social.createPost.finalizePost.presentation.mappers.FinalizePostAnalyticsMapper
import social.createPost.finalizePost.presentation.mappers.FinalizePostUiModelMapper
import social.createPost.finalizePost.presentation.models.FinalizePostUiModel
import social.helpers.analytics.EventTracker
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.profile.domain.models.Profile
import social.profile.domain.usecases.GetHighlightsUseCase

/**
 * Built through the assisted Factory below so the route params can be passed at runtime while the
 * other dependencies are injected; error handling is delegated to socialHandler.
 */
class FinalizePostViewModel @AssistedInject constructor(
    @Assisted internal val params: FinalizePostRouteParams,
    private val getSelectedPrePostUseCase: SelectedPrePostUseCase,
    private val getMyProfileUseCase: MyProfileRefreshUseCase,
    private val savePostUseCase: CreateBetAnalysisPostUseCase,
    private val uploadPostUseCase: PostsEmptyResultUseCase,
    private val getAiCardUseCase: GetHighlightsUseCase,
    private val finalizePostUiModelMapper: FinalizePostUiModelMapper,
    private val socialUserHelper: SocialUserRepository,
    private val analyticsHelper: EventTracker,
    private val finalizePostAnalyticsMapper: FinalizePostAnalyticsMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val socialHandler: SocialHandler,
    private val prePostMapper: PrePostMapper,
    private val postsRepository: PostRepository
) : CoreViewModel<FinalizePostIntent, FinalizePostState,
        FinalizePostEffect>(FinalizePostState.Loading), SocialErrorHandler by socialHandler {

    /**
     * Guards selectedPrePostModel, which the loading coroutine writes in updateSelectedPost and
     * savePost later reads, both on the default dispatcher.
     */
    private val mutex = Mutex()
    /**
     * Holds the profile cached by the last successful load; it stays null until then, and savePost
     * skips saving while it is null.
     */
    private val userProfileFlow = MutableStateFlow<Profile?>(null)
    /**
     * Set only after profile, pre-post, config and settings have all loaded, just before the state
     * becomes SelectedUserActivity.
     */
    private var selectedPrePostModel: PrePostModel? = null

    /**
     * Loading starts as soon as the view model exists, while the state is still the initial
     * Loading.
     */
    init {
        checkCreatePostAvailability(params)
    }

    /**
     * Intents that need the edit state read it with a safe cast, so they are ignored unless the
     * state is SelectedUserActivity.
     */
    override suspend fun handleEvent(intent: FinalizePostIntent) {
        when (intent) {
            is OnBackClick -> setEffect { GoBack }
            is OnCloseClick -> (getState() as? SelectedUserActivityState)?.let { state ->
                updateState { state.copy(showDiscardDialog = true) }
            }
            is OnRefresh -> refresh()
            is FocusOnTitle -> onFocusChanged(intent.maxCharacters, intent.title, "FOCUS_TITLE", intent.focus)
            is OnTitleChanged -> (getState() as? SelectedUserActivityState)?.let { state ->
                onTextChanged(
                    intent.title,
                    state.finalizePostUiModel.maxTitleCharacters
                ) { model, title, isExceeded, isError, counterColor ->
                    model.copy(
                        title = title,
                        maxTitleCharactersError = isExceeded,
                        titleError = isError,
                        characterCounterColorTitle = counterColor
                    )
                }
            }
            is FocusOnDescription -> onFocusChanged(
                intent.maxCharacters,
                intent.description,
                "FOCUS_DESCRIPTION",
                intent.focus
            )
            is OnDescriptionChanged -> (getState() as? SelectedUserActivityState)?.let { state ->
                onTextChanged(
                    intent.description,
                    state.finalizePostUiModel.maxCharacters
                ) { model, description, isExceeded, isError, counterColor ->
                    model.copy(
                        description = description,
                        maxCharactersError = isExceeded,
                        descriptionError = isError,
                        characterCounterColorDescription = counterColor
                    )
                }
            }
            is OnPostClick -> onPostClick(intent.title, intent.description)
            is OnShowAmountsChanged -> {
                (getState() as? SelectedUserActivityState)?.let { selectedUserActivityState ->
                    val prePostUiModel = selectedUserActivityState.finalizePostUiModel.prePostUiModel
                    // Only activity-based pre-posts carry a show-amounts flag; for any other
                    // pre-post type the toggle changes nothing.
                    if (prePostUiModel is ActivityPrePostUiModel) {
                        // Casino wins keep their flag in casinoWinUiModel, while open and settled
                        // bet cards keep it in cardConfiguration, so each needs its own copy path.
                        when (val activity = prePostUiModel.userActivityUiModel) {
                            is CasinoWinUserActivityUiModel -> {
                                updateCasinoWinShowAmounts(activity, intent.showAmounts)
                            }
                            is OpenBetCardActivityUiModel -> updateBetShowAmounts(intent.showAmounts, activity)
                            is SettledBetCardActivityUiModel -> updateBetShowAmounts(intent.showAmounts, activity)
                            else -> Unit
                        }
                    }
                }
            }
            is OnPredefinedTextClicked -> updatePredefinedSelectedText(intent.predefinedTextUiModel)
            is OnDiscardDialogClosed -> {
                // Confirming the discard leaves the whole create-post flow; cancelling only hides
                // the dialog and keeps the typed text.
                if (intent.discard) {
                    setEffect { CloseCreatePostFlow }
                } else {
                    (getState() as? SelectedUserActivityState)?.let { state ->
                        updateState { state.copy(showDiscardDialog = false) }
                    }
                }
            }
        }
        // Runs after every intent with the state read right after handling; work launched in
        // coroutines, such as an upload or reload, may still be running at that point.
        analyticsHelper.track(intent, getState(), finalizePostAnalyticsMapper)
    }

    /**
     * Picks the title and description, validates bet-analysis posts, and only then starts the
     * upload.
     */
    private fun onPostClick(title: String?, description: String?) {
        val selectedUserActivityState = getState() as? SelectedUserActivityState
        // Without an editable state there is nothing to post, so only a generic error toast is
        // shown.
        if (null == selectedUserActivityState)
            showToast(
                UiText.ResourceText(R.string.social___finalize_post_error_message),
                ToastType.ERROR
            )
        else {
            val state = selectedUserActivityState.finalizePostUiModel
            val isBetAnalysis = PostType.BET_ANALYSIS == state.prePostUiModel.postType

            // The title from the intent is used only for bet-analysis posts, and only when it is
            // not null; other post types always use the title held in the state.
            val postTitle = if (!isBetAnalysis || title == null) state.title else title
            // A null description from the intent falls back to the one in the state; both values
            // are trimmed before they are checked or sent.
            val postDescription = description ?: state.description
            val finalTitle = postTitle.trim()
            val finalDescription = postDescription.trim()

            // Only bet-analysis posts need both fields; other types can be posted with blank text.
            if (isBetAnalysis && (
                        finalTitle.isEmpty() ||
                                finalDescription.isEmpty())
            ) {
                // For example, title "   " and description "Nice" trim to "" and "Nice", so only
                // titleError is true and the title-specific warning is shown.
                val titleError = finalTitle.isEmpty()
                val descriptionError = finalDescription.isEmpty()
                updateState {
                    selectedUserActivityState.copy(
                        finalizePostUiModel = state.copy(
                            titleError = titleError,
                            descriptionError = descriptionError
                        )
                    )
                }
                // The toast picks its message from the two flags, with a single combined message
                // when both fields are blank.
                showToast(
                    when {
                        titleError && descriptionError -> UiText.ResourceText(R.string.social___finalize_post_missing_fields_error_message)
                        titleError -> UiText.ResourceText(R.string.social___finalize_post_title_error_message)
                        descriptionError -> UiText.ResourceText(R.string.social___finalize_post_description_error_message)
                        else -> UiText.ResourceText(R.string.social___finalize_post_error_message)
                    },
                    ToastType.WARNING
                )
            } else {
                // Loading is set before the coroutine starts; savePost clears it only on
                // redirection or error, so after a success it stays on while PostCreated is
                // handled.
                setLoading(true)
                uploadPost(selectedUserActivityState, finalDescription, finalTitle)
            }
        }
    }

    /**
     * Repeats the initial load: profile first, then pre-post, one after the other.
     */
    private fun refresh() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // Any failure becomes null here, which updateSelectedPost turns into a redirect or an
            // error state.
            val profile = (fetchUserProfile() as? ExecutionResult.Success)?.data
            val prePostModel = (fetchPrePostOrDeeplink(params) as? ExecutionResult.Success)?.data
            updateSelectedPost(prePostModel, profile)
        }
    }

    private fun uploadPost(selectedUserActivityState: SelectedUserActivityState,
                           description: String,
                           title: String
    ) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // Show-amounts comes from the activity's shouldShowBetAmounts and is false when the
            // pre-post is not activity-based.
            selectedUserActivityState.finalizePostUiModel.let { finalizePostUiModel: FinalizePostUiModel ->
                savePost(
                    finalizePostUiModelMapper.fromFinalizePostUiModel(finalizePostUiModel = finalizePostUiModel),
                    title = title,
                    description = description,
                    showAmounts = (
                            finalizePostUiModel.prePostUiModel as? ActivityPrePostUiModel
                            )?.userActivityUiModel?.shouldShowBetAmounts ?: false
                )
            }
        }
    }

    // Maps the requested option to the option used for picking a pre-post; null when none applies
    private fun getPrePostOption(createPostOption: CreatePostOption): CreatePostOption? =
        when (createPostOption) {
            // Used when loading fails, to pick the activity-selection screen; for example, a
            // bet-analysis request opens open-bet selection, while a casino-activity request gets
            // null and ends in ErrorState.
            CreatePostOption.CreateOpenBetPost,
            CreatePostOption.CreateSettledBetPost,
            CreatePostOption.CreateCasinoWinPost,
            CreatePostOption.CreateAiCardPost -> createPostOption
            CreatePostOption.CreateCasinoActivityPost -> null
            CreatePostOption.CreateBetAnalysisPost -> CreatePostOption.CreateOpenBetPost
        }

    /**
     * Builds the pre-post request from the route params in the order prePostId, then betId, then
     * casinoWinId, then none. If both betId and casinoWinId are set, the bet wins. A selectionId
     * becomes a one-item list, otherwise the list is empty.
     */
    private suspend fun fetchPrePost(
        params: FinalizePostRouteParams
    ): ExecutionResult<PrePostModel> {
        val prePostId = params.prePostId
        val betId = params.betId
        val selectedPrePost = when {
            prePostId != null -> SelectedPrePost.PrePost(prePostId)
            betId != null -> SelectedPrePost.BetPrePost(
                betId,
                params.selectionId?.let { listOf(it) } ?: emptyList()
            )
            else -> params.casinoWinId?.let { SelectedPrePost.CasinoWinPrePost(it) }
                ?: SelectedPrePost.NoneSelectedPrePost
        }
        // Errors go to the social handler, which may emit ShowError; the result is still returned,
        // so the caller can check for Success.
        return getSelectedPrePostUseCase(selectedPrePost).onErrors {
            socialHandler.onSocialError(it) {
                setEffect { ShowError(it.model) }
            }
        }
    }

    private suspend fun fetchPrePostOrDeeplink(
        params: FinalizePostRouteParams
    ): ExecutionResult<PrePostModel> {
        val aiCardId = params.aiCardId
        // Without the AI-card option or a card id, the normal pre-post lookup is used.
        if (params.option != CreatePostOption.CreateAiCardPost || aiCardId == null) {
            return fetchPrePost(params)
        }
        // Ai card posts are built from the requested card instead of a selected pre-post
        val aiCard = (getAiCardUseCase(aiCardId) as? ExecutionResult.Success)?.data
        return if (aiCard != null) {
            ExecutionResult.Success(prePostMapper.fromAiCard(aiCard))
        } else {
            ExecutionResult.ErrorResult(null, 404, null)
        }
    }

    /**
     * Fetches the user's profile and reports errors the same way as fetchPrePost while still
     * returning the result.
     */
    private suspend fun fetchUserProfile(): ExecutionResult<Profile> =
        getMyProfileUseCase.fetchMyProfile().onErrors {
            socialHandler.onSocialError(it) {
                setEffect { ShowError(it.model) }
            }
        }

    /**
     * Sends the mapped post together with the cached pre-post and profile to the create use case,
     * then turns the outcome into effects and loading changes.
     */
    private suspend fun savePost(
        post: Post?,
        title: String,
        description: String,
        showAmounts: Boolean
    ) {
        // The pre-post is read under the mutex and may still be null here; it is passed on as is.
        val prePostModel = mutex.withLock { selectedPrePostModel }
        val profile = userProfileFlow.value ?: return
        savePostUseCase(prePostModel, post, title, description, profile, showAmounts)
            .onSuccess {
                // PostCreated carries the mapped post, which may be null if the mapper returned
                // none.
                setEffect { PostCreated(post) }
            }
            .onRedirection {
                setLoading(false)
            }
            .onErrors {
                setLoading(false)
                socialHandler.onSocialError(it) {
                    setEffect { ShowError(it.model) }
                }
            }
    }

    /**
     * Network errors from the base view model are delegated to the shared social handler.
     */
    override fun onError(screen: NetworkModel) {
        socialHandler.onError(screen)
    }

    private suspend fun updatePredefinedSelectedText(predefinedTextUiModel: PredefinedTextUiModel) {
        // Runs on the default dispatcher and replaces only the selected predefined text, keeping
        // all other fields.
        withContext(dispatcherProvider.defaultDispatcher) {
            (getState() as? SelectedUserActivityState)?.let { state ->
                updateState {
                    state.copy(
                        finalizePostUiModel = state.finalizePostUiModel.copy(
                            selectedPredefinedText = predefinedTextUiModel
                        )
                    )
                }
            }
        }
    }

    /**
     * Updates the nested casino-win flag and the model-level showAmounts together so the two stay
     * in step.
     */
    private fun updateCasinoWinShowAmounts(activity: CasinoWinUserActivityUiModel, showAmounts: Boolean) {
        val state = getState() as? SelectedUserActivityState ?: return
        val model = state.finalizePostUiModel
        val prePostUiModel = model.prePostUiModel as? ActivityPrePostUiModel ?: return
        val updatedPrePost = prePostUiModel.copy(
            userActivityUiModel = activity.copy(
                casinoWinUiModel = activity.casinoWinUiModel.copy(shouldShowAmounts = showAmounts)
            )
        )
        updateState { state.copy(finalizePostUiModel = model.copy(prePostUiModel = updatedPrePost, showAmounts = showAmounts)) }
    }

    private fun updateBetShowAmounts(showAmounts: Boolean, activity: BetCardActivityUiModel) {
        val state = getState() as? SelectedUserActivityState ?: return
        val model = state.finalizePostUiModel
        val prePostUiModel = model.prePostUiModel as? ActivityPrePostUiModel ?: return
        // The when needs no else branch, so open and settled bet cards are the only
        // BetCardActivityUiModel subtypes it must cover; both get the same cardConfiguration
        // update.
        val updatedActivity = when (activity) {
            is OpenBetCardActivityUiModel -> activity.copy(
                cardConfiguration = activity.cardConfiguration.copy(shouldShowAmounts = showAmounts)
            )
            is SettledBetCardActivityUiModel -> activity.copy(
                cardConfiguration = activity.cardConfiguration.copy(shouldShowAmounts = showAmounts)
            )
        }
        val updatedPrePost = prePostUiModel.copy(userActivityUiModel = updatedActivity)
        updateState { state.copy(finalizePostUiModel = model.copy(prePostUiModel = updatedPrePost, showAmounts = showAmounts)) }
    }

    /**
     * Shared by the title and description handlers; the caller's lambda decides which fields
     * receive the computed values.
     */
    private fun onTextChanged(
        text: String,
        maxCharacters: Int,
        update: (FinalizePostUiModel, String, Boolean, Boolean, Int) -> FinalizePostUiModel
    ) {
        val state = getState() as? SelectedUserActivityState ?: return
        val model = state.finalizePostUiModel
        // With a limit of 50, a 50-character text is not exceeded but turns the counter red, and
        // 51 characters also sets the exceeded flag.
        val isExceeded = text.length > maxCharacters
        val counterColor = if (text.length >= maxCharacters) R.attr.textRed else R.attr.textGraySubtle
        // The error flag is always passed as false, so typing clears a title or description error
        // set by onPostClick.
        updateState { state.copy(finalizePostUiModel = update(model, text, isExceeded, false, counterColor)) }
    }

    /**
     * Acts only when a field loses focus; the key chooses whether the trimmed text goes to the
     * title or the description.
     */
    private fun onFocusChanged(maxCharacters: Int, text: String, focusKey: String, hasFocus: Boolean) {
        if (!hasFocus) {
            val state = getState() as? SelectedUserActivityState ?: return
            val trimmedText = text.trim()
            // The limit is checked on the trimmed text, so "  abc  " is stored as "abc" and
            // measured as 3 characters.
            val isExceeded = trimmedText.length > maxCharacters
            updateState {
                val model = state.finalizePostUiModel
                state.copy(
                    finalizePostUiModel = if (focusKey == "FOCUS_TITLE") {
                        model.copy(title = trimmedText, isTitleExceeded = isExceeded)
                    } else {
                        model.copy(description = trimmedText, isDescriptionExceeded = isExceeded)
                    }
                )
            }
        }
    }

    private fun showToast(text: UiText.ResourceText, type: ToastType) {
        setEffect { ShowInformativeMessage(text, type) }
    }

    /**
     * Does nothing outside SelectedUserActivity, so no loading flag exists before the post model
     * is built.
     */
    private fun setLoading(isLoading: Boolean) {
        val state = getState() as? SelectedUserActivityState ?: return
        val model = state.finalizePostUiModel
        updateState { state.copy(finalizePostUiModel = model.copy(isLoading = isLoading)) }
    }

    /**
     * Initial load started from init; it follows the same path as refresh.
     */
    private fun checkCreatePostAvailability(params: FinalizePostRouteParams) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            val profile = (fetchUserProfile() as? ExecutionResult.Success)?.data
            val prePostModel = (fetchPrePostOrDeeplink(params) as? ExecutionResult.Success)?.data
            updateSelectedPost(prePostModel, profile)
        }
    }

    /**
     * Assisted-inject factory; callers supply the route params and injection supplies the rest.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: FinalizePostRouteParams): FinalizePostViewModel
    }

    /**
     * Needs a pre-post, a profile, the social config and the user's settings; if any is missing it
     * redirects to activity selection when an option maps to one, and otherwise shows ErrorState.
     */
    private suspend fun updateSelectedPost(prePostModel: PrePostModel?, profile: Profile?) {
        val config = socialUserHelper.getConfig()
        val socialPreference = socialUserHelper.loadSettings(force = false)
        val option = getPrePostOption(params.option)
        if (prePostModel == null || profile == null || config == null || socialPreference == null) {
            if (option != null) {
                setEffect { NavigateToSelectActivity(option) }
            } else {
                updateState { FinalizePostState.ErrorState }
            }
            return
        }
        // The pre-post and profile are cached before the state switches, so any post the user can
        // start sees them.
        mutex.withLock {
            selectedPrePostModel = prePostModel
        }
        userProfileFlow.update { profile }
        // The form starts with empty title and description; the post type is set to bet analysis
        // only for that option and left null otherwise.
        val finalizePostUiModel = finalizePostUiModelMapper.mapToFinalizePostUiModel(
            userProfile = profile,
            prePostModel = prePostModel,
            title = "",
            description = "",
            config = config,
            predefinedTextConfig = socialPreference,
            postType = if (params.option == CreatePostOption.CreateBetAnalysisPost) PostType.BET_ANALYSIS else null
        )
        // Replaces Loading or a previous state with the editable model, which enables the intents
        // guarded by the safe cast.
        updateState { SelectedUserActivityState(finalizePostUiModel) }
    }
}
