/*
 * Runs a report flow for posts, comments and profiles as a small state machine kept in one
 * MutableStateFlow and exposed read-only through state. The show methods load the user and
 * settings, build the predefined-text content, and pass it to a callback object along with the
 * post, comment or profile details. handleReportContentEvent then edits the selection and
 * agreement on the current modal, submits the report, closes the modal, or retries from an error
 * state. Most events swap the state on the default dispatcher, but OnCloseClick runs on the
 * caller's context. Analytics is tracked after each event against the resulting state, except
 * report clicks, which the report methods track themselves.
 */
package social.core.presentation.delegates.report

import com.betano.sportsbook.R
import com.selrinix.casino.spotlight.presentation.composables.SpotlightComposableLambda
import com.selrinix.casino.ui.composables.filters.ComposableAdapter
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import social.core.analytics.models.AnalyticsPageType
import social.core.domain.models.posts.PostType
import social.core.domain.usecases.comments.CommentsFetchUseCase
import social.core.domain.usecases.posts.PostsPinUseCase
import social.core.helpers.onError
import social.core.helpers.onSuccess
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.mappers.predefinedText.PredefinedTextMapper
import social.core.presentation.mappers.predefinedText.ReportPredefinedTextMapper
import social.core.presentation.models.common.modals.ModalTitle
import social.core.presentation.models.predefinedText.PredefinedTextAction
import social.core.presentation.models.predefinedText.PredefinedTextContentUiModel
import social.helpers.analytics.EventTracker
import social.helpers.user.SocialUserRepository
import social.profile.domain.usecases.relationships.GetProfileUseCase
import social.profile.presentation.models.ProfileUiModel
import social.ui.components.common.error.SocialError

class ReportContentDelegateImpl(
    private val reportPostUseCase: PostsPinUseCase,
    private val reportCommentUseCase: CommentsFetchUseCase,
    private val reportProfileUseCase: GetProfileUseCase,
    private val socialUserHelper: SocialUserRepository,
    private val predefinedTextContentUiModelMapper: ReportPredefinedTextMapper,
    private val socialAnalyticsHelper: EventTracker,
    private val reportContentAnalyticsMapper: ReportAnalyticsDelegate,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Single source of truth for the flow; each handler reads its value, derives a copy and writes
     * it back, and None means no modal is shown.
     */
    private val stateFlow = MutableStateFlow<ReportState>(ReportState.None)
    val state: StateFlow<ReportState> = stateFlow

    /**
     * Edits made while a report is sending are dropped, and events that find the state in the
     * wrong shape return without a change.
     */
    suspend fun handleReportContentEvent(
        event: ReportEvent,
        showInformativeMessage: (text: UiText, type: ToastType) -> Unit,
    ) {
        when (event) {
            is ReportEvent.OnPredefinedTextSelected -> withContext(dispatcherProvider.defaultDispatcher) {
                // Selection and agreement events only apply to an open report modal; in Loading,
                // Error or None they are ignored.
                val modalUiModel = stateFlow.value as? ReportState.ReportModal ?: return@withContext
                val modal = modalUiModel.predefinedTextContentUiModel

                // Blocks edits while the submit request is in flight, so the ids sent cannot
                // change underneath it.
                if (modal.isSendingReport) return@withContext

                val clickedPredefinedTextUiModel = event.predefinedTextUiModel
                val predefinedTextList = modal.predefinedTextListUiModel
                val maxSelectedPredefinedTexts = predefinedTextList.maxSelectedPredefinedTexts
                // Deselect if already selected, replace on single choice, append while under the limit
                val newSelectedPredefinedTexts = when {
                    // Worked cases: with a limit of 3 and [a, b] selected, clicking a gives [b],
                    // clicking c gives [a, b, c], and with [a, b, c] clicking d falls to else and
                    // leaves state untouched; with a limit of 1 and [a] selected, clicking b gives
                    // [b].
                    modal.selectedPredefinedTexts.any { it.id == clickedPredefinedTextUiModel.id } ->
                        modal.selectedPredefinedTexts.filter { it.id != clickedPredefinedTextUiModel.id }

                    maxSelectedPredefinedTexts == 1 ->
                        listOf(clickedPredefinedTextUiModel.copy(isSelected = true))

                    modal.selectedPredefinedTexts.size < maxSelectedPredefinedTexts ->
                        modal.selectedPredefinedTexts +
                                clickedPredefinedTextUiModel.copy(isSelected = true)

                    else -> return@withContext
                }

                val selectedIdSet = newSelectedPredefinedTexts.map { it.id }.toSet()
                // Syncs the isSelected flag of every item in the full list with the new id set,
                // copying only the items whose flag actually flips.
                val newPredefinedTexts = predefinedTextList.predefinedTexts.map { predefinedTextUiModel ->
                    val newSelected = predefinedTextUiModel.id in selectedIdSet

                    if (predefinedTextUiModel.isSelected != newSelected) predefinedTextUiModel.copy(
                        isSelected = newSelected
                    )
                    else predefinedTextUiModel
                }
                // Sending needs both the agreement ticked and at least one reason. For example,
                // deselecting the last reason disables send even if the agreement is on.
                val newModal =
                    modal.copy(
                        isSendReportEnabled = modal.isAgreementSelected && newSelectedPredefinedTexts.isNotEmpty(),
                        predefinedTextListUiModel = predefinedTextList.copy(
                            predefinedTexts = newPredefinedTexts
                        ),
                        selectedPredefinedTexts = newSelectedPredefinedTexts
                    )

                stateFlow.value = modalUiModel.withPredefinedText(predefineTextContentUiModel = newModal)
            }

            is ReportEvent.OnAgreementSelected -> withContext(dispatcherProvider.defaultDispatcher) {
                val modalUiModel = stateFlow.value as? ReportState.ReportModal ?: return@withContext
                val modal = modalUiModel.predefinedTextContentUiModel

                if (modal.isSendingReport) return@withContext

                // Mirrors the rule in the selection branch: ticking the agreement with no reasons
                // chosen still leaves send disabled.
                val newModal =
                    modal.copy(
                        isAgreementSelected = event.selected,
                        isSendReportEnabled = event.selected && modal.selectedPredefinedTexts.isNotEmpty()
                    )

                stateFlow.value = modalUiModel.withPredefinedText(predefineTextContentUiModel = newModal)
            }

            ReportEvent.OnReportClicked -> withContext(dispatcherProvider.defaultDispatcher) {
                // Marks the modal as sending before dispatching on its type. If the state is not a
                // report modal, the else branch clears the flag again, which setSubmitLoading
                // makes a no-op in that case.
                setSubmitLoading(true)

                when (val uiModel = stateFlow.value) {
                    is ReportState.ReportModal.ReportPostModal ->
                        reportPost(event, uiModel, showInformativeMessage)

                    is ReportState.ReportModal.ReportCommentModal ->
                        reportComment(event, uiModel, showInformativeMessage)

                    is ReportState.ReportModal.ReportProfileModal ->
                        reportProfile(event, uiModel, showInformativeMessage)

                    else -> setSubmitLoading(false)
                }
            }

            ReportEvent.OnCloseClick -> {
                // Tracks the close against the current state before clearing it. The trailing
                // tracking below then sees None and does not record the close twice.
                resetModalState(true)
            }

            ReportEvent.OnRefresh -> withContext(dispatcherProvider.defaultDispatcher) {
                // Retries from an error state by rerunning the matching show method with the page
                // type, owner type and ids that the error state kept.
                when (val uiModel = stateFlow.value) {
                    is ReportState.ErrorModal.ErrorPostModal ->
                        showPostReportModal(
                            analyticsPageType = uiModel.pageType,
                            postType = uiModel.postType,
                            postOwnerType = uiModel.postOwnerType,
                            postId = uiModel.postId
                        )

                    is ReportState.ErrorModal.ErrorCommentModal -> showCommentReportModal(
                        analyticsPageType = uiModel.pageType,
                        postType = uiModel.postType,
                        postOwnerType = uiModel.postOwnerType,
                        commentId = uiModel.commentId,
                    )

                    is ReportState.ErrorModal.ErrorProfileModal -> showProfileReportModal(
                        analyticsPageType = uiModel.pageType,
                        postOwnerType = uiModel.postOwnerType,
                        profileUiModel = uiModel.profileUiModel
                    )

                    else -> {}
                }
            }
        }
        // Tracks against the state after the event was applied. Report clicks are excluded because
        // reportPost, reportComment and reportProfile track with the modal before sending.
        stateFlow.value.takeIf { it !is ReportState.None && event != ReportEvent.OnReportClicked }
            ?.let { socialAnalyticsHelper.track(event, it, reportContentAnalyticsMapper) }
    }

    /**
     * Only a report modal carries the sending flag, so any other state is left alone.
     */
    private fun setSubmitLoading(isSendingReport: Boolean) {
        val uiModel = stateFlow.value as? ReportState.ReportModal ?: return
        val modal = uiModel.predefinedTextContentUiModel
        val newModalUiModel = modal.copy(isSendingReport = isSendingReport)
        stateFlow.value = uiModel.withPredefinedText(
            predefineTextContentUiModel = newModalUiModel,
        )
    }

    /**
     * The loadModal callback is always invoked exactly once, with either the built content or an
     * error, never both.
     */
    private suspend fun loadReportModalData(
        type: PredefinedTextAction,
        loadModal: (modal: PredefinedTextContentUiModel?, error: SocialError?) -> Unit,
    ) = withContext(dispatcherProvider.defaultDispatcher) {

        // Both lookups are needed; if either returns null, the callback gets the default
        // SocialError and no predefined texts are built.
        val socialOwnerConfigModel = socialUserHelper.loadUser(false)
        val settingsModel = socialUserHelper.loadSettings(false)

        if (socialOwnerConfigModel == null || settingsModel == null) {
            loadModal(null, SocialError.getDefault())
            return@withContext
        }

        val predefinedTextListUiModel = PredefinedTextMapper.buildPredefinedTexts(
            type,
            socialOwnerConfigModel,
            settingsModel
        )

        // The fresh content starts with nothing selected, the agreement off and send disabled, so
        // the selection and agreement events must enable it. The subtitle is built from the list's
        // maximum selection count.
        loadModal(
            PredefinedTextContentUiModel(
                title = ModalTitle.Text(ReportPredefinedTextMapper.buildTitle(type)),
                subtitle = ReportPredefinedTextMapper.buildSubtitle(
                    type,
                    predefinedTextListUiModel.maxSelectedPredefinedTexts
                ),
                predefinedTextListUiModel = predefinedTextListUiModel,
                isSendingReport = false,
                agreementText = UiText.ResourceText(R.string.social___report_user_agreement),
                isSendReportEnabled = false,
                isAgreementSelected = false,
                modalTitle = ReportPredefinedTextMapper.buildTitle(type),
                selectedPredefinedTexts = emptyList(),
            ),
            null
        )
    }

    /**
     * The track flag lets close events record analytics, while a successful report resets
     * silently.
     */
    private fun resetModalState(track: Boolean) {
        if (track) socialAnalyticsHelper.track(ReportEvent.OnCloseClick, stateFlow.value, reportContentAnalyticsMapper)
        stateFlow.value = ReportState.None
    }

    /**
     * Unlike the profile flow, no Loading state is published here, so the previous state stays
     * until the callback runs.
     */
    suspend fun showCommentReportModal(
        analyticsPageType: AnalyticsPageType,
        postType: PostType,
        postOwnerType: AnalyticsUserType,
        commentId: Long,
    ) {
        loadReportModalData(
            PredefinedTextAction.ReportComment,
            ReportStateUpdater(
                this,
                postType,
                postOwnerType,
                analyticsPageType,
                commentId
            )
        )
    }

    /**
     * Passes a ComposableAdapter as the load callback, carrying this delegate, the post details,
     * postId and the value 5.
     */
    suspend fun showPostReportModal(
        analyticsPageType: AnalyticsPageType,
        postType: PostType,
        postOwnerType: AnalyticsUserType,
        postId: Int,
    ) {
        loadReportModalData(
            type = PredefinedTextAction.ReportPost(
                postType = postType,
            ),
            loadModal = ComposableAdapter(
                this,
                postType,
                postOwnerType,
                analyticsPageType,
                postId,
                5
            )
        )
    }

    /**
     * Publishes a Loading state with the title and subtitle before the data load, so something is
     * on screen while the user and settings are fetched.
     */
    suspend fun showProfileReportModal(
        analyticsPageType: AnalyticsPageType,
        postOwnerType: AnalyticsUserType,
        profileUiModel: ProfileUiModel,
    ) {

        val action: PredefinedTextAction = PredefinedTextAction.Profile

        val title: UiText =
            ReportPredefinedTextMapper.buildTitle(action)

        // The subtitle for the loading placeholder is built with a count of 0, since the real
        // maximum is only known after loading.
        val subtitle: UiText? =
            ReportPredefinedTextMapper.buildSubtitle(
                type = action,
                number = 0
            )

        stateFlow.update {
            ReportState.Loading(
                title = title,
                subtitle = subtitle
            )
        }

        // Passes a SpotlightComposableLambda as the load callback, holding this delegate, the
        // owner and page types, and the profile model.
        loadReportModalData(
            type = PredefinedTextAction.Profile,
            loadModal = SpotlightComposableLambda(
                this,
                postOwnerType,
                analyticsPageType,
                profileUiModel
            )
        )
    }

    /**
     * Submits the selected reason ids for the modal's postId through the repository reached via
     * reportPostUseCase, after tracking the click with the modal as it stood.
     */
    private suspend fun reportPost(
        event: ReportEvent,
        modal: ReportState.ReportModal.ReportPostModal,
        showInformativeMessage: (text: UiText, type: ToastType) -> Unit,
    ) {
        socialAnalyticsHelper.track(event, modal, reportContentAnalyticsMapper)
        val postId = modal.postId

        val predefinedTextIds = modal.predefinedTextContentUiModel.selectedPredefinedTexts.map { it.id }
        // On success the state returns to None and an info toast is shown. On error the modal
        // stays open with its selections, and the sending flag is cleared so the user can press
        // report again.
        reportPostUseCase.postsRepository.reportPost(postId, predefinedTextIds)
            .onSuccess { result ->
                resetModalState(false)
                showInformativeMessage(
                    UiText.ResourceText(R.string.social___report_success_message),
                    ToastType.INFO
                )
            }
            .onError { _, _, _ ->
                setSubmitLoading(false)
                showInformativeMessage(
                    UiText.ResourceText(R.string.social___report_error_message),
                    ToastType.ERROR
                )
            }
    }

    /**
     * Same flow as reportPost, keyed by the modal's commentId and sent through the repository on
     * reportCommentUseCase.
     */
    private suspend fun reportComment(
        event: ReportEvent,
        modal: ReportState.ReportModal.ReportCommentModal,
        showInformativeMessage: (text: UiText, type: ToastType) -> Unit,
    ) {
        socialAnalyticsHelper.track(event, modal, reportContentAnalyticsMapper)
        val commentId = modal.commentId
        val predefinedTextIds = modal.predefinedTextContentUiModel.selectedPredefinedTexts.map { it.id }
        // Success closes the modal without tracking; failure keeps it open and re-enables editing
        // by clearing the sending flag.
        reportCommentUseCase.repository.reportComment(commentId, predefinedTextIds)
            .onSuccess { result ->
                resetModalState(false)
                showInformativeMessage(
                    UiText.ResourceText(R.string.social___report_success_message),
                    ToastType.INFO
                )
            }
            .onError { _, _, _ ->
                setSubmitLoading(false)
                showInformativeMessage(
                    UiText.ResourceText(R.string.social___report_error_message),
                    ToastType.ERROR
                )
            }
    }

    /**
     * Same flow as reportPost, reporting the profile id taken from the ProfileUiModel held in the
     * modal.
     */
    internal suspend fun reportProfile(
        event: ReportEvent,
        modal: ReportState.ReportModal.ReportProfileModal,
        showInformativeMessage: (text: UiText, type: ToastType) -> Unit,
    ) {
        socialAnalyticsHelper.track(event, modal, reportContentAnalyticsMapper)
        val profileId = modal.profileUiModel.id
        val predefinedTextIds = modal.predefinedTextContentUiModel.selectedPredefinedTexts.map { it.id }
        // The outcome is handled as in the post and comment paths, with a success toast and reset,
        // or an error toast with the modal kept for a retry.
        reportProfileUseCase.profileRepository.reportProfile(profileId, predefinedTextIds)
            .onSuccess { result ->
                resetModalState(false)
                showInformativeMessage(
                    UiText.ResourceText(R.string.social___report_success_message),
                    ToastType.INFO
                )
            }
            .onError { _, _, _ ->
                setSubmitLoading(false)
                showInformativeMessage(
                    UiText.ResourceText(R.string.social___report_error_message),
                    ToastType.ERROR
                )
            }

    }

}
