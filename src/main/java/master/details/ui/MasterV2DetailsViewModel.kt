/*
 * Loads a prediction campaign for one campaign id, lets the user answer its questions, submits the
 * answers and can push the chosen selections to the betslip, sending analytics along the way.
 * Creation starts fetchMasterDetails, which collects the details stream and merges it into state.
 * It also restores any answers carried in the saved "parcel" and may submit them at once. UI
 * events arrive through handleEvent, which reads one state snapshot, reports analytics by setting
 * fields on a shared event object before sending it, and then updates state or emits an effect.
 * The fields launchParcel, questions and retryCount are shared between these paths; launchParcel
 * is cleared before its predictions are submitted, so they are not sent a second time.
 */
package master.details.ui

import master.common.analytics.applyAnalyticsData
import master.common.analytics.setEventAction
import master.common.analytics.setEventLabel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.sportsbook.betslip.model.BetslipSelection
import com.selrinix.sportsbook.betslip.model.BetslipSelections
import com.selrinix.ui.snackbar.CustomSnackbarVisuals
import com.selrinix.ui.snackbar.SnackbarStyle
import com.selrinix.utils.Result2
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.seri.usecases.AddPredictionsResult
import gr.valdelor.sportsbook.seri.usecases.AddPredictionsToBetslipUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import master.common.analytics.MasterAnalyticsEvent.MasterAnalyticsOverview
import master.common.analytics.MasterAnalyticsEvent.MasterAnalyticsQuestions
import master.common.analytics.mapping.mapOverviewAnalytics
import master.common.analytics.mapping.mapQuestionsAnalytics
import master.common.models.MasterV2DialogState
import master.common.models.MasterV2LaunchParcel
import master.details.domain.models.MasterV2Prediction
import master.details.domain.useCase.DetailsUiStateMapper
import master.details.domain.useCase.GetMasterV2DetailsUseCase
import master.details.domain.useCase.SubmitMasterV2PredictionsUseCase
import master.details.ui.mapping.PredictionMapper
import master.details.ui.mapping.questionForScore
import master.details.ui.overview.models.OverviewStatus
import master.details.ui.questions.models.DetailsDestination
import master.details.ui.questions.models.MasterQuestion
import master.details.ui.questions.models.MasterQuestionType
import master.details.ui.questions.models.MasterV2DetailsUserStatus
import master.details.ui.questions.models.NavigationDirection

/**
 * State starts as an empty DetailsState. Every UI event goes through handleEvent, and one-off
 * navigation or dialog actions leave as effects rather than state. The config mapper and territory
 * manager are internal rather than private, so code in the same module can read them.
 */
class MasterV2DetailsViewModel(
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val getMasterV2DetailsUseCase: GetMasterV2DetailsUseCase,
    private val submitPredictionsUseCase: SubmitMasterV2PredictionsUseCase,
    internal val configUseCase: DetailsUiStateMapper,
    internal val localConfiguration: TerritoryManager,
    private val addPredictionsToBetslipUseCase: AddPredictionsToBetslipUseCase,
    private val predictionsUiMapper: PredictionMapper,
    private val analyticsEngine: AnalyticsEventListener,
    savedStateHandle: SavedStateHandle
) : CoreViewModel<MasterDetailsEvent, DetailsState, MasterDetailsEffect>(DetailsState()) {

    /**
     * Read once from saved state under the key "parcel". It is null when the screen opens without
     * one. It is a var so it can be set to null once its predictions have been submitted.
     */
    private var launchParcel: MasterV2LaunchParcel? = savedStateHandle.get<MasterV2LaunchParcel>("parcel")
    /**
     * Fixed at construction, so clearing launchParcel later does not change the id passed to the
     * fetch and submit use cases.
     */
    internal val eventId = launchParcel?.campaignId.orEmpty()
    /**
     * Baseline question list, taken after each successful load and each successful submission.
     * Confirming CANCEL_CHANGES restores the screen to this list.
     */
    internal var questions: List<MasterQuestion> = emptyList()
    /**
     * Counts Retry events for the whole life of the ViewModel. The first three retries fetch
     * again, taking the count to 1, 2 and 3; the fourth only logs "Generic Error" and shows the
     * error state.
     */
    internal var retryCount = 0

    init {
        // The fetch runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { fetchMasterDetails() }
    }

    override suspend fun handleEvent(event: MasterDetailsEvent) {
        // This snapshot does not change during the branch. Any branch that must see its own
        // updateState result has to call getState() again.
        val currentState = getState()
        when (event) {
            is MasterDetailsEvent.QuestionAnswered -> {
                // The question's type only picks the analytics action. An id that is not in the
                // list falls back to Generic.
                val question = currentState.detailsUiModel.questions.items
                                .find { it.id == event.questionId }
                val type = question?.type ?: MasterQuestionType.Generic
                // Popular picks add " Pop" to the action: ExactScore gives "Score Pop" here and
                // "Score" in the other branch, PlayerSelection gives "First Pop" or "First", and
                // any other type gives "Generic".
                if (event.isPopularPrediction) {
                    val data = currentState.detailsUiModel.mapQuestionsAnalytics(sbCasinoUserHelper.isLoggedIn, currentState.config.campaignTitle, currentState.config.userStatus, event.questionId)
                    val action = when (type) {
                        MasterQuestionType.CorrectScore,
                        MasterQuestionType.ExactScore -> "Score Pop"
                        MasterQuestionType.PlayerSelection -> "First Pop"
                        else -> "Generic"
                    }
                    // The analytics object is shared across events, so action, label and data are
                    // set just before onEvent sends it.
                    MasterAnalyticsQuestions.setEventAction(action)
                    MasterAnalyticsQuestions.setEventLabel(event.questionId)
                    MasterAnalyticsQuestions.applyAnalyticsData(data)
                    analyticsEngine.onEvent(MasterAnalyticsQuestions)
                } else {
                    val data = currentState.detailsUiModel.mapQuestionsAnalytics(sbCasinoUserHelper.isLoggedIn, currentState.config.campaignTitle, currentState.config.userStatus, event.questionId)
                    val action = when (type) {
                        MasterQuestionType.CorrectScore,
                        MasterQuestionType.ExactScore -> "Score"
                        MasterQuestionType.PlayerSelection -> "First"
                        else -> "Generic"
                    }
                    MasterAnalyticsQuestions.setEventAction(action)
                    MasterAnalyticsQuestions.setEventLabel(event.questionId)
                    MasterAnalyticsQuestions.applyAnalyticsData(data)
                    analyticsEngine.onEvent(MasterAnalyticsQuestions)
                }


                // Analytics has already been sent by this point. An unknown question id changes no
                // state.
                val index = currentState.detailsUiModel.questions.items.indexOfFirst { it.id == event.questionId }
                if (index != -1) {
                    updateState { onQuestionAnswered(index, event.selection) }
                }

                // checked against the state that already holds the new answer
                val allAnsweredNow = getState().detailsUiModel.questions.items.all { it.isAnswered }

                // The dialog opens as soon as the last question gets an answer. On an empty list
                // all() is true, so showDialog also runs then.
                if (allAnsweredNow) {
                    updateState { showDialog() }
                }
            }

            is MasterDetailsEvent.ChooseSelectionRequested -> {
                updateState { openChooseSelection(event.question) }
            }

            is MasterDetailsEvent.SelectionDialogDismissed -> {
                updateState { closeChooseSelection() }
            }

            // This only logs and asks for confirmation. Answers are reverted only when the
            // CANCEL_CHANGES dialog's first button is pressed.
            MasterDetailsEvent.DetailsFooterFirstCtaClicked -> {
                val data = currentState.detailsUiModel.mapQuestionsAnalytics(sbCasinoUserHelper.isLoggedIn, currentState.config.campaignTitle, currentState.config.userStatus, null)
                MasterAnalyticsQuestions.setEventAction("Cancel")
                MasterAnalyticsQuestions.applyAnalyticsData(data)
                analyticsEngine.onEvent(MasterAnalyticsQuestions)
                updateState { openDialog(MasterV2DialogState.CANCEL_CHANGES) }
            }

            is MasterDetailsEvent.DetailsFooterSecondCtaClicked -> {
                // The action label follows the user status: NOT_SUBMITTED logs "Save Predictions"
                // and any other status logs "Save Changes".
                if (currentState.config.userStatus == MasterV2DetailsUserStatus.NOT_SUBMITTED) {
                    val data = currentState.detailsUiModel.mapQuestionsAnalytics(sbCasinoUserHelper.isLoggedIn, currentState.config.campaignTitle, currentState.config.userStatus, null)
                    MasterAnalyticsQuestions.setEventAction("Save Predictions")
                    MasterAnalyticsQuestions.applyAnalyticsData(data)
                    analyticsEngine.onEvent(MasterAnalyticsQuestions)
                }else{
                    val data = currentState.detailsUiModel.mapQuestionsAnalytics(sbCasinoUserHelper.isLoggedIn, currentState.config.campaignTitle, currentState.config.userStatus, null)
                    MasterAnalyticsQuestions.setEventAction("Save Changes")
                    MasterAnalyticsQuestions.applyAnalyticsData(data)
                    analyticsEngine.onEvent(MasterAnalyticsQuestions)
                }
                // Answers are mapped from the snapshot taken at click time. The submission runs in
                // its own coroutine, so handleEvent returns without waiting; submitPredictions
                // opens the LOGIN dialog for guests.
                val predictions = predictionsUiMapper.toPredictions(currentState.detailsUiModel.questions.items)
                viewModelScope.launch {
                    submitPredictions(predictions)
                }
            }


            is MasterDetailsEvent.NavigateBack -> {

                // In overview mode the label shows whether results are settled ("Results Page") or
                // still open ("Prediction Page"). In question mode the label is always "Details
                // Page".
                if (currentState.config.screenMode == DetailsDestination.Overview.INSTANCE) {
                    val data = currentState.overviewUiModel.mapOverviewAnalytics(sbCasinoUserHelper.isLoggedIn, currentState.config.campaignTitle, null)
                    MasterAnalyticsOverview.setEventAction("Back")
                    MasterAnalyticsOverview.setEventLabel(
                        if (currentState.overviewUiModel.status is OverviewStatus.Settled) "Results Page" else "Prediction Page"
                    )
                    MasterAnalyticsOverview.applyAnalyticsData(data)
                    analyticsEngine.onEvent(MasterAnalyticsOverview)
                }else{
                    val data = currentState.detailsUiModel.mapQuestionsAnalytics(sbCasinoUserHelper.isLoggedIn, currentState.config.campaignTitle, currentState.config.userStatus, null)
                    MasterAnalyticsQuestions.setEventAction("Back")
                    MasterAnalyticsQuestions.setEventLabel("Details Page")
                    MasterAnalyticsQuestions.applyAnalyticsData(data)
                    analyticsEngine.onEvent(MasterAnalyticsQuestions)
                }
                setEffect { MasterDetailsEffect.NavigateBack }
            }

            is MasterDetailsEvent.EditClicked -> {
                // The overview's edit action jumps to that question on the details side. If the id
                // has no question, only analytics is sent.
                val data = currentState.overviewUiModel.mapOverviewAnalytics(sbCasinoUserHelper.isLoggedIn, currentState.config.campaignTitle, event.id)
                MasterAnalyticsOverview.setEventAction("Edit Single")
                MasterAnalyticsOverview.setEventLabel(event.id)
                MasterAnalyticsOverview.applyAnalyticsData(data)
                analyticsEngine.onEvent(MasterAnalyticsOverview)
                val index = currentState.detailsUiModel.questions.items.indexOfFirst { it.id == event.id }
                if (index != -1) {
                    updateState { switchToDetails(index) }
                }
            }

            MasterDetailsEvent.OverviewFooterClicked -> {
                // Active campaigns switch to editing and Locked ones go to the contest list. Any
                // other status sends the user to login with no parcel, so no answers are carried
                // over.
                when (currentState.overviewUiModel.status) {
                    is OverviewStatus.Active -> {
                        val data = currentState.overviewUiModel.mapOverviewAnalytics(sbCasinoUserHelper.isLoggedIn, currentState.config.campaignTitle, null)
                        MasterAnalyticsOverview.setEventAction("Edit")
                        MasterAnalyticsOverview.applyAnalyticsData(data)
                        analyticsEngine.onEvent(MasterAnalyticsOverview)
                        updateState { editPredictions() }
                    }
                    is OverviewStatus.Locked -> {
                        setEffect(DetailsEffect.NavigateToAllContests)
                    }
                    else -> {
                        setEffect { MasterDetailsEffect.NavigateToLogin(null) }
                    }
                }


            }

            // The flag is passed on to the use case. If the use case returns
            // ShowReplaceBetslipDialog, the confirmation effect is shown, and confirming it
            // arrives as AddToBetSlipReplaceConfirmed.
            MasterDetailsEvent.AddToBetSlipClicked -> {
                addToBetSlip(replaceExisting = true)
            }

            MasterDetailsEvent.AddToBetSlipReplaceConfirmed -> {
                addToBetSlip(replaceExisting = false)
            }

            MasterDetailsEvent.NavigateToLogin -> {
                MasterAnalyticsQuestions.setEventAction("Login")
                MasterAnalyticsQuestions.setEventLabel("GuestView")
                analyticsEngine.onEvent(MasterAnalyticsQuestions)
                // Sends the current answers with autoSubmit off. A screen opened with this parcel
                // restores them without submitting.
                navigateWithParcel(isNotLoggedIn = false)

            }

            // Only reports analytics; this branch neither navigates nor changes state.
            MasterDetailsEvent.Register -> {
                MasterAnalyticsQuestions.setEventAction("Register")
                MasterAnalyticsQuestions.setEventLabel("GuestView")
                analyticsEngine.onEvent(MasterAnalyticsQuestions)
            }

            MasterDetailsEvent.Retry -> {
                // Shows the loader and starts a new fetch for each allowed retry. The earlier
                // collection from init is not cancelled here.
                if (retryCount < 3) {
                    retryCount++
                    updateState { showLoader() }
                    viewModelScope.launch { fetchMasterDetails() }
                } else {
                    MasterAnalyticsQuestions.setEventAction("Generic Error")
                    MasterAnalyticsQuestions.setEventLabel("Details Page")
                    analyticsEngine.onEvent(MasterAnalyticsQuestions)
                    updateState { showError() }
                }
            }

            MasterDetailsEvent.DialogFirstCtaClick -> {
                when (currentState.dialogUiModel.dialogState) {

                    // Closes the dialog, then replaces the edited answers with the baseline from
                    // the last load or successful submission.
                    MasterV2DialogState.CANCEL_CHANGES -> {
                        updateState { closeDialog() }
                        // go back to the questions as last loaded or submitted
                        updateState { discardChanges(questions) }
                    }

                    // In the LOGIN dialog the first button leads to registration and the second to
                    // login.
                    MasterV2DialogState.LOGIN -> {
                        MasterAnalyticsQuestions.setEventAction("Register")
                        MasterAnalyticsQuestions.setEventLabel("PopUP")
                        analyticsEngine.onEvent(MasterAnalyticsQuestions)
                        updateState { closeDialog() }
                        setEffect { MasterDetailsEffect.NavigateToRegister }
                    }

                    MasterV2DialogState.PREDICTIONS_CHANGE_INFO -> {
                        updateState { closeDialog() }
                    }

                    else -> {
                        updateState { closeDialog() }
                    }
                }
            }

            MasterDetailsEvent.DialogSecondCtaClick -> {
                when (currentState.dialogUiModel.dialogState) {

                    // After a successful submission, the second button sends the overview
                    // selections to the betslip, with the same flag as a first Add to betslip
                    // click.
                    MasterV2DialogState.PREDICTIONS_SUBMITTED,
                    MasterV2DialogState.PREDICTIONS_UPDATED -> {
                        updateState { closeDialog() }
                        addToBetSlip(replaceExisting = true)
                    }

                    MasterV2DialogState.PREDICTIONS_CHANGE_INFO -> {
                        updateState { closeDialog() }
                        // Submits the answers carried in from login once the user confirms the
                        // change. The parcel is cleared first, so pressing again cannot submit
                        // them twice.
                        val predictions = launchParcel?.masterPredictions
                        if (!predictions.isNullOrEmpty()) {
                            launchParcel = null
                            viewModelScope.launch {
                                submitPredictions(predictions)
                            }
                        }
                    }

                    MasterV2DialogState.LOGIN -> {
                        MasterAnalyticsQuestions.setEventAction("Login")
                        MasterAnalyticsQuestions.setEventLabel("PopUP")
                        analyticsEngine.onEvent(MasterAnalyticsQuestions)
                        updateState { closeDialog() }
                        // autoSubmit is on here, so once the user comes back logged in, the
                        // reloaded screen submits these answers or asks first with
                        // PREDICTIONS_CHANGE_INFO.
                        navigateWithParcel(isNotLoggedIn = true)
                    }

                    MasterV2DialogState.CANCEL_CHANGES -> {
                        updateState { closeDialog() }
                    }

                    else -> {
                        updateState { closeDialog() }
                    }
                }
            }

            MasterDetailsEvent.DialogDismiss -> {
                updateState { closeDialog() }
            }

            is MasterDetailsEvent.QuestionPageNavigated -> {
                // A null question id is logged with an empty label.
                val data = currentState.detailsUiModel.mapQuestionsAnalytics(sbCasinoUserHelper.isLoggedIn, currentState.config.campaignTitle, currentState.config.userStatus, event.questionId)
                MasterAnalyticsQuestions.setEventAction(
                    when (event.direction) {
                        NavigationDirection.Next -> "Next"
                        NavigationDirection.Prev -> "Previous"
                    }
                )
                MasterAnalyticsQuestions.setEventLabel(event.questionId.orEmpty())
                MasterAnalyticsQuestions.applyAnalyticsData(data)
                analyticsEngine.onEvent(MasterAnalyticsQuestions)
            }
        }
    }

    /**
     * Builds one BetslipSelection per overview card, keeping only selections whose status is
     * selectable and whose id is not blank. For example, a card with three selections, one not
     * selectable and one with a null id, gives one entry with one id. A card with none left is
     * skipped. Each call starts a new collection of the use case flow in viewModelScope.
     */
    private fun addToBetSlip(replaceExisting: Boolean) {
        val selections = buildList {
            getState().overviewUiModel.cards.forEach { card ->
                val selectionIds = card.selections
                    .filter { selection -> selection.status.isSelectable }
                    .mapNotNull { selection ->
                        selection.selectionId?.takeIf { it.isNotBlank() }
                    }
                if (selectionIds.isNotEmpty()) {
                    add(
                        BetslipSelection(
                            providerId = card.event.sportId,
                            eventId = card.event.eventId,
                            selectionIds = selectionIds
                        )
                    )
                }
            }
        }
        val betslipSelections = BetslipSelections(
            items = selections,
            analyticsLabel = ""
        )

        addPredictionsToBetslipUseCase.execute(
            betslipSelections = betslipSelections,
            isSourceMasterBetBuilder = true,
            replaceExisting = replaceExisting
        ).onEach { result ->
            when (result) {
                // Success closes any open dialog, for example the post-submission dialog.
                AddPredictionsResult.Success -> {
                    updateState { closeDialog() }
                }

                is AddPredictionsResult.ShowReplaceBetslipDialog -> {
                    setEffect { MasterDetailsEffect.ShowAddToBetslipReplaceConfirmation }
                }

                is AddPredictionsResult.Failure -> {
                    // Launched separately because showSnackbar suspends until the snackbar goes
                    // away. Calling it inline would hold up handling of later results from this
                    // flow.
                    viewModelScope.launch {
                        showSnackbarError(result.errorMessage)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Carries the current answers to login under this screen's campaign id. isNotLoggedIn becomes
     * the parcel's autoSubmit flag.
     */
    private fun navigateWithParcel(isNotLoggedIn: Boolean) {
        val predictions = predictionsUiMapper.toPredictions(getState().detailsUiModel.questions.items)
        setEffect {
            MasterDetailsEffect.NavigateToLogin(
                parcel = MasterV2LaunchParcel(
                    campaignId = eventId,
                    masterPredictions = predictions,
                    autoSubmit = isNotLoggedIn
                )
            )
        }
    }

    private suspend fun fetchMasterDetails() {
        // Guest status is read once from the first value of loggedInFlow. observeDetails keeps
        // that value for the rest of its stream.
        val isGuest = !sbCasinoUserHelper.loggedInFlow.first()
        getMasterV2DetailsUseCase.observeDetails(eventId, isGuest).collect { result ->
            when (result) {
                is Result2.Success -> {
                    val details = result.value
                    // While the user has not submitted, login changes are applied to state.
                    // collectLatest restarts the one-second delay on every new value, so only a
                    // value that holds for a full second reaches setLoggedInState. This runs on
                    // each Success emission that finds the status NOT_SUBMITTED.
                    if (getState().config.userStatus == MasterV2DetailsUserStatus.NOT_SUBMITTED) {
                        viewModelScope.launch {
                            sbCasinoUserHelper.loggedInFlow.collectLatest { isLoggedIn ->
                                delay(1000)
                                updateState { setLoggedInState(isLoggedIn) }
                            }
                        }

                    }

                    val config = configUseCase.buildState()

                    // Overview mode is only shown to logged-in users here. For a guest it is
                    // logged and shown as the generic error.
                    if (config.screenMode == DetailsDestination.Overview.INSTANCE && !sbCasinoUserHelper.isLoggedIn) {
                        MasterAnalyticsQuestions.setEventAction("Generic Error")
                        MasterAnalyticsQuestions.setEventLabel("Details Page")
                        analyticsEngine.onEvent(MasterAnalyticsQuestions)
                        updateState { showError() }
                    } else {
                        updateState { setAllDetails(details, config) }
                        // Re-applies answers from the parcel to the loaded questions, matched by
                        // questionId.toString() against question.id. A score payload is turned
                        // into a selection by questionForScore; otherwise the option whose
                        // non-blank id equals answerId is chosen. For example, questionId 12 with
                        // answerId 7 selects option "7" of question "12"; a question with no match
                        // or no matching option is left as loaded.
                        launchParcel?.masterPredictions?.takeIf { it.isNotEmpty() }?.let { predictions ->
                            val updatedItems = getState().detailsUiModel.questions.items.map { question ->
                                val prediction = predictions.find { it.questionId.toString() == question.id }
                                if (prediction == null) return@map question

                                val selection = if (prediction.scorePayload != null) {
                                    question.content.questionForScore(prediction.scorePayload)
                                } else {
                                    question.content.options.items.firstOrNull {
                                        it.id.isNotBlank() && it.id == prediction.answerId?.toString()
                                    }
                                }

                                if (selection != null) question.withSelection(selection) else question
                            }
                            updateState { updateQuestions(updatedItems) }
                        }

                        // If nothing has been submitted yet, the carried answers are sent at once
                        // and the parcel is cleared. Otherwise the parcel is kept, and the
                        // PREDICTIONS_CHANGE_INFO dialog asks first; its second button submits
                        // them.
                        if (launchParcel?.autoSubmit == true) {
                            if (getState().config.userStatus == MasterV2DetailsUserStatus.NOT_SUBMITTED) {
                                val predictions = launchParcel?.masterPredictions
                                if (!predictions.isNullOrEmpty()) {
                                    launchParcel = null
                                    viewModelScope.launch {
                                        submitPredictions(predictions)
                                    }
                                }
                            } else {
                                updateState { openDialog(MasterV2DialogState.PREDICTIONS_CHANGE_INFO) }
                            }
                        }

                        // The baseline is taken after the parcel answers are merged in, so Cancel
                        // reverts to the restored answers, not to the server's.
                        questions = getState().detailsUiModel.questions.items
                        // A PageView is logged on every Success emission of the details stream,
                        // not only on the first.
                        if(getState().config.screenMode == DetailsDestination.Overview.INSTANCE){
                            val data = getState().overviewUiModel.mapOverviewAnalytics(sbCasinoUserHelper.isLoggedIn, getState().config.campaignTitle, null)
                            MasterAnalyticsOverview.setEventAction("PageView")
                            MasterAnalyticsOverview.setEventLabel(
                                if (getState().overviewUiModel.status is OverviewStatus.Settled) "Results Page" else "Prediction Page"
                            )
                            MasterAnalyticsOverview.applyAnalyticsData(data)
                            analyticsEngine.onEvent(MasterAnalyticsOverview)
                        }else{
                            val data = getState().detailsUiModel.mapQuestionsAnalytics(sbCasinoUserHelper.isLoggedIn, getState().config.campaignTitle, getState().config.userStatus, null)
                            MasterAnalyticsQuestions.setEventAction("PageView")
                            MasterAnalyticsQuestions.setEventLabel("Details Page")
                            MasterAnalyticsQuestions.applyAnalyticsData(data)
                            analyticsEngine.onEvent(MasterAnalyticsQuestions)
                        }
                    }
                }
                is Result2.Failure -> {
                    // A failed load is logged and shown as the error state; the Retry event starts
                    // a new fetch.
                    MasterAnalyticsQuestions.setEventAction("Generic Error")
                    MasterAnalyticsQuestions.setEventLabel("Details Page")
                    analyticsEngine.onEvent(MasterAnalyticsQuestions)
                    updateState { showError() }
                }
            }
        }
    }

    /**
     * Guests get the LOGIN dialog and nothing is sent. For logged-in users, the submission loader
     * stays until the use case's flow emits a result.
     */
    private suspend fun submitPredictions(predictions: List<MasterV2Prediction>) {
        if (!sbCasinoUserHelper.isLoggedIn) {
            updateState { openDialog(MasterV2DialogState.LOGIN) }
            return
        }
        updateState { showSubmissionLoader() }
        submitPredictionsUseCase.submitPredictions(
            eventId = eventId,
            predictions = predictions
        ).collect { result ->
            when (result) {
                is Result2.Success -> {
                    // The status is read before the update, so processSubmissionResult gets the
                    // status as it was before this submission.
                    val userStatus = getState().config.userStatus
                    updateState { processSubmissionResult(result, userStatus) }
                    setEffect(DetailsEffect.ResetFragmentCarouselPosition)
                    // After a successful submit, the submitted answers become the new baseline
                    // that Cancel restores.
                    questions = getState().detailsUiModel.questions.items
                }

                is Result2.Failure -> {
                    // Only the action is set here. The label and data on the shared analytics
                    // object are not set before onEvent.
                    MasterAnalyticsQuestions.setEventAction("PopUp Error")
                    analyticsEngine.onEvent(MasterAnalyticsQuestions)
                    updateState { failSubmission() }

                }
            }
        }
    }

    private suspend fun showSnackbarError(message: String) {
        val snackbarHostState = getState().snackbarHostState
        // Any snackbar on screen is dismissed first, so the error shows at once instead of waiting
        // in the host's queue.
        snackbarHostState.currentSnackbarData?.dismiss()

        snackbarHostState.showSnackbar(
            visuals = CustomSnackbarVisuals(
                style = SnackbarStyle.ErrorStyle.Instance,
                message = message
            )
        )
    }
}
