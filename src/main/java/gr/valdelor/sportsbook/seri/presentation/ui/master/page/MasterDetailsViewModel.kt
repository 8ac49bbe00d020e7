/*
 * Drives a prediction campaign details screen. It loads the campaign through
 * MasterCampaignUseCase, can merge or auto-submit predictions carried in a redirection parcel, and
 * publishes the result to the UI through state flows, Compose states and one-shot shared flows.
 * Submitting posts the held predictions, then reloads the screen. A separate path adds the same
 * predictions to the betslip. Most display writes run in launched coroutines after a one-second
 * delay, so a state read right after a call may still hold the earlier value. Set
 * redirectionParcel before calling retrieveScreenData for the parcel to take effect.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.models.SeriRedirectionParcel
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.sportsbook.betslip.model.BetslipSelection
import com.selrinix.sportsbook.betslip.model.BetslipSelections
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.domain.AddToBetslipReplaceConfirmation
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterDetailsUiScreen
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterPrediction
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterQuestionData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSelection
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSubmission
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterV2Model
import gr.valdelor.sportsbook.seri.domain.master_v2.UserProgressModal
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPopUp
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPredictionStatus
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterProgressStatus
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.AddPredictionsResult
import gr.valdelor.sportsbook.seri.usecases.AddPredictionsToBetslipUseCase
import gr.valdelor.sportsbook.seri.usecases.MasterCampaignUseCase
import gr.valdelor.sportsbook.seri.utils.CountDownTimer2
import arch.states.ViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Campaign name and image seed their states from the constructor. Server values replace them only
 * while they are still empty strings.
 */
class MasterDetailsViewModel(
    val masterCampaignUseCase: MasterCampaignUseCase,
    val localConfiguration: TerritoryManager,
    val countDownTimer: CountDownTimer2,
    val timerWrapper: TimeRemaining,
    private val dispatcherProvider: DispatcherProvider,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val addPredictionsToBetSlipUseCase: AddPredictionsToBetslipUseCase,
    val analyticsEngine: AnalyticsEventListener,
    val campaignId: String,
    campaignName: String,
    campaignImage: String
) : SeriAbstractViewModel() {
    var isRetrying: Boolean = false
    var isLoading: Boolean = false
    /**
     * Copied from the displayed screen's lockTime. Subtracting the current time from it gives the
     * countdown duration.
     */
    var endTimeMillis: Long = 0L

    /** Set when a submission was attempted while the user was not logged in */
    var loginRequestedForSubmit: Boolean = false

    /**
     * Read once per retrieveScreenData call. It is cleared after a merge or an auto-submit. It is
     * kept when the call fails or the server returns no screen, so a later retry uses it again.
     */
    var redirectionParcel: SeriRedirectionParcel? = null

    /**
     * Holds mixed item types and starts with a single default MasterV2Model. displayList replaces
     * it whole, and updateUiListAfterQuestionAction replaces items by position.
     */
    val screenListState = MutableStateFlow(listOf<Any>(MasterV2Model()))
    val screenListStateView: StateFlow<List<Any>> = screenListState

    val userProgressModalState = MutableStateFlow(UserProgressModal())
    val userProgressModalStateView: StateFlow<UserProgressModal> = userProgressModalState

    val isLoaderVisible = MutableStateFlow(false)
    val isLoaderVisibleView = isLoaderVisible.asStateFlow()

    val isSubmitting = MutableStateFlow(false)
    val isSubmittingView: StateFlow<Boolean> = isSubmitting

    private val campaignNameState = MutableStateFlow(campaignName)
    val campaignNameView: StateFlow<String> = campaignNameState

    private val campaignImageState = MutableStateFlow(campaignImage)
    val campaignImageView: StateFlow<String> = campaignImageState

    /**
     * No replay buffer, so a value emitted while nothing is collecting is lost. true shows the
     * loader and false hides it.
     */
    val loaderEvents = MutableSharedFlow<Boolean>()
    val loaderEventsView: SharedFlow<Boolean> = loaderEvents

    private val popUpState = MutableStateFlow(MasterPopUp.NONE)
    val popUpStateView: StateFlow<MasterPopUp> = popUpState

    val scrollEvents = MutableSharedFlow<Int>()
    val scrollEventsView: SharedFlow<Int> = scrollEvents

    val betSlipEvents = MutableSharedFlow<Unit>()
    val betSlipEventsView = betSlipEvents

    val retryEvents = MutableSharedFlow<Unit>()
    val retryEventsView = retryEvents.asSharedFlow()

    val isSubmitSuccessful = MutableStateFlow(false)
    val isSubmitSuccessfulView: StateFlow<Boolean> = isSubmitSuccessful

    val snackBarMessage = MutableStateFlow("")
    val snackBarMessageView: StateFlow<String> = snackBarMessage

    /** Flag which indicates when the popup must be visible */
    val isPopUpVisibleState = mutableStateOf(false)
    val isPopUpVisible = isPopUpVisibleState

    /** Flag which indicates when the retrieving screen data request is currently being sent */
    val isRetrievingState = mutableStateOf(false)
    val isRetrieving = isRetrievingState

    val countDownSeconds = MutableStateFlow(0)
    val countDownSecondValue: StateFlow<Int> = countDownSeconds

    val progressEvents = MutableSharedFlow<Unit>()
    val progressStateView: SharedFlow<Unit> = progressEvents.asSharedFlow()

    val guestEvents = MutableSharedFlow<Unit>()
    val guestEventsView = guestEvents.asSharedFlow()

    /**
     * showErrorSnackBar shows messages through the host held here. showSnackbar suspends until
     * that snackbar is dismissed.
     */
    val snackBarHostState = MutableStateFlow(SnackbarHostState())
    val snackBarHostStateView: StateFlow<SnackbarHostState> = snackBarHostState.asStateFlow()

    /**
     * Only markSubmittedIfReady sets this to true, and only a successful betslip addition sets it
     * back to false.
     */
    val hasSubmittedFlag = MutableStateFlow(false)
    val hasSubmittedFlagView: StateFlow<Boolean> = hasSubmittedFlag

    /**
     * Sent by submitPredictions and grouped by addPredictionsToBetSlip. displayScreen replaces it
     * with the server's submissions, and an auto-submit fills it from the parcel.
     */
    var submittedPredictions: ArrayList<MasterPrediction> = arrayListOf()

    val betSlipAdditionEvents = MutableSharedFlow<AddToBetslipReplaceConfirmation>()
    val betSlipAdditionEventsView = betSlipAdditionEvents.asSharedFlow()

    fun dismissLoader() {
        viewModelScope.launch {
            loaderEvents.emit(false)
        }
    }

    /**
     * The popup type is set before visibility, so an observer reacting to visibility reads the
     * matching type. dismissPopUp hides the popup but leaves the type as it was.
     */
    fun displayPopUp(popUp: MasterPopUp) {
        viewModelScope.launch {
            popUpState.value = popUp
            isPopUpVisibleState.value = true
        }
    }

    fun dismissPopUp() {
        viewModelScope.launch {
            isPopUpVisibleState.value = false
        }
    }

    private fun isLoggedInOrFalse(): Boolean = sbCasinoUserHelper.isLoggedIn

    /**
     * All four conditions must hold. For example, a logged-in user with betslip addition enabled,
     * two held predictions and status SUBMITTED sets the flag. If any condition fails, nothing
     * happens, and the flag is never cleared here.
     */
    private fun markSubmittedIfReady(progressStatus: MasterProgressStatus) {
        if (isAddToBetSlipEnabled() && isLoggedInOrFalse() && submittedPredictions.isNotEmpty() && progressStatus == MasterProgressStatus.SUBMITTED) {
            hasSubmittedFlag.update { true }
        }
    }

    /**
     * Holds the running countdown so a new one can cancel it. At most one countdown runs at a
     * time.
     */
    var countDownJob: Job? = null

    /**
     * The argument is a duration, not an end time. displayScreen passes lockTime minus the current
     * time. For example, a lock time 90_000 ms ahead gives 90_000. If the lock has already passed,
     * a negative value is passed through unchanged.
     */
    fun triggerCountDownView(endTimerInMillis: Long) {
        val durationInMillis = endTimerInMillis
        countDownJob?.cancel()
        countDownJob = viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            countDownTimer.runCountDownView(
                durationInMillis
            )
        }
    }

    /**
     * A null screen is ignored. The list and modal show about a second later through their own
     * coroutines. submittedPredictions and the countdown are set at once. For guests, a second
     * delayed coroutine also resets the modal and emits a guest event.
     */
    private fun displayScreen(screen: MasterDetailsUiScreen?) {
        if (screen != null) {
            endTimeMillis = screen.lockTime
            if (campaignNameView.value.isEmpty()) {
                campaignNameState.value = screen.name
            }

            if (campaignImageView.value.isEmpty()) {
                campaignImageState.value = screen.campaignBackgroundImage
            }
            displayList(screen.screenList)
            displayUserModal(screen.userProgressModal)
            if (!isLoggedInOrFalse()) {
                displayGuestViewModal()
            }
            // Copying into a new list keeps the later clear and addAll calls in retrieveScreenData
            // from changing the screen's own submissions list.
            submittedPredictions = ArrayList(screen.submissions)
            triggerCountDownView(endTimeMillis - timerWrapper.currentTimeMillis())
        }
    }

    /**
     * Displays the user progress modal with the provided data.
     *
     * @param userProgressModal The [UserProgressModal] containing user progress details to display.
     */
    fun displayUserModal(
        userProgressModal: UserProgressModal
    ) {
        viewModelScope.launch {
            // Delays match displayList and displayGuestViewModal, so the list and modals appear
            // together.
            delay(1000L)
            userProgressModalState.value = userProgressModal

            markSubmittedIfReady(userProgressModal.progressStatus)
        }
    }

    /**
     * Displays the guest user modal and clears the user progress modal state.
     */
    fun displayGuestViewModal() {
        viewModelScope.launch {
            delay(1000L)
            userProgressModalState.value = UserProgressModal()
            guestEvents.emit(Unit)
        }
    }

    /**
     * Displays the provided list of items in the screen.
     *
     * @param list The list of items to be displayed on the screen.
     */
    fun displayList(list: List<Any>) {
        viewModelScope.launch {
            // A list written by updateUiListAfterQuestionAction during this second is overwritten
            // when this delay ends.
            delay(1000L)
            screenListState.value = list
        }
    }

    /**
     * Loads the campaign and takes one of four paths. With no parcel, the screen is shown as
     * received. With a null response, nothing is shown. With an auto-submit parcel, the
     * predictions are submitted. Otherwise, the parcel's predictions are merged into the screen as
     * submitted. showErrorMessage only decides whether server errors are shown.
     */
    fun retrieveScreenData(showErrorMessage: Boolean) {

        viewModelScope.launch {

            val validateResponse = masterCampaignUseCase.getMasterCampaignDetails(campaignId)
            if (validateResponse is ViewState.Success<MasterDetailsUiScreen?>) {
                val response = validateResponse.data
                val parcel = redirectionParcel
                val screen: MasterDetailsUiScreen?
                if (parcel == null) {
                    screen = response
                } else if (response == null) {
                    screen = null
                } else if (parcel.autoSubmit) {
                    // Auto-submit only when the server holds no submissions yet. If the server
                    // already holds submissions, the screen is shown with the AUTO_SUBMIT_FAILED
                    // popup instead. A user who is not logged in gets the login popup from
                    // submitPredictions.
                    val hasNoSubmissions = response.submissions.isEmpty()
                    submittedPredictions.clear()
                    submittedPredictions.addAll(parcel.masterPredictions)
                    if (hasNoSubmissions) {
                        submitPredictions(
                            if (isAddToBetSlipEnabled()) MasterPopUp.PARTICIPATION_SUBMITTED_WITH_BETSLIP
                            else MasterPopUp.PARTICIPATION_SUBMITTED
                        )
                    } else {
                        dismissLoader()
                        displayScreen(response)
                        displayPopUp(MasterPopUp.AUTO_SUBMIT_FAILED)
                    }
                    // A successful submit calls retrieveScreenData again. Clearing the parcel here
                    // makes that reload take the plain path instead of submitting again.
                    redirectionParcel = null
                    // null skips the shared display path below, because each branch above already
                    // handled the display.
                    screen = null
                } else {
                    // Mark the redirected predictions as submitted in the questions they answer
                    val predictionsByQuestion = parcel.masterPredictions.associateBy { it.questionId.toIntOrNull() }
                    val screenList = response.screenList.map { item ->
                        if (item is MasterQuestionData) {
                            val prediction = predictionsByQuestion[item.questionId]
                            if (prediction != null) {
                                val selections = item.selections.map { selection ->
                                    if (selection is MasterSelection.Answer) {
                                        // Exactly the answer matching the prediction becomes
                                        // selected. toLong requires answerId to be a numeric
                                        // string.
                                        selection.copy(isSelected = selection.id == prediction.answerId.toLong())
                                    } else {
                                        selection
                                    }
                                }
                                val selectedAnswer = selections
                                    .filterIsInstance<MasterSelection.Answer>()
                                    .firstOrNull { it.isSelected }
                                // The question is marked submitted even if no answer matched. In
                                // that case the selected id falls back to 0L and the name and
                                // description to empty strings.
                                item.copy(
                                    status = MasterPredictionStatus.SUBMITTED,
                                    selectedAnswerId = selectedAnswer?.id ?: 0L,
                                    selectedAnswerDescription = selectedAnswer?.description ?: "",
                                    selectedAnswerName = selectedAnswer?.name ?: "",
                                    isSubmitted = true,
                                    selections = selections
                                )
                            } else {
                                item
                            }
                        } else {
                            item
                        }
                    }
                    // Setting submissions to the parcel's predictions makes displayScreen load
                    // them into submittedPredictions. predictionsCount is set to match.
                    screen = response.copy(
                        userProgressModal = response.userProgressModal.copy(
                            predictionsCount = parcel.masterPredictions.size
                        ),
                        screenList = screenList,
                        submissions = parcel.masterPredictions
                    )
                    redirectionParcel = null
                }

                if (screen == null) {
                    isRetrievingState.value = false
                    // In the auto-submit path the response is non-null. The loader is then left
                    // for submitPredictions or was already dismissed in that branch.
                    if (response == null) {
                        dismissLoader()
                    }
                    return@launch
                }
                displayScreen(screen)
                isRetrievingState.value = false
                dismissLoader()
                // Uses the screen status at once. displayUserModal repeats the check with the
                // modal's status about a second later.
                markSubmittedIfReady(response?.progressStatus ?: MasterProgressStatus.NONE)

            } else if (validateResponse is ViewState.Error) {
                isRetrievingState.value = false
                dismissLoader()
                val error = validateResponse.exception
                // Only ServerErrorException is shown, and only when the caller asked for messages.
                // Other failures just hide the loader.
                if (error is ServerErrorException && showErrorMessage) {
                    chooseErrorToDisplay(error)
                }
            }
        }
    }

    fun displayLoader() {
        viewModelScope.launch {
            loaderEvents.emit(true)
        }
    }

    /**
     * Scrolls to the next item, then after five seconds back. With index 0, it emits 1 and then 0.
     */
    private fun autoScrollToNextItem(index: Int) {
        viewModelScope.launch {
            scrollEvents.emit(index + 1)
            delay(5000L)
            scrollEvents.emit(index)
        }
    }

    /**
     * The login check runs before any request. A guest gets the NEEDS_LOGIN popup and
     * loginRequestedForSubmit is set. Each held prediction is sent as an answerId and questionId
     * pair. On success, the loader is dismissed by the reload that retrieveScreenData performs.
     */
    fun submitPredictions(popUp: MasterPopUp) {
        val loggedIn = sbCasinoUserHelper.isLoggedIn
        if (!loggedIn) {
            displayPopUp(MasterPopUp.NEEDS_LOGIN)
            loginRequestedForSubmit = true
            return
        }
        displayLoader()
        viewModelScope.launch(context = dispatcherProvider.mainDispatcher) {
            val validateResponse = masterCampaignUseCase.submitPredictions(
                campaignId,
                submittedPredictions.map { MasterSubmission(answerId = it.answerId, questionId = it.questionId) }
            )

            if (validateResponse is ViewState.Success<MasterDetailsUiScreen?>) {
                autoScrollToNextItem(0)
                displayPopUp(popUp)
                retrieveScreenData(true)
                // Runs with the predictions sent, before the reload replaces submittedPredictions.
                markSubmittedIfReady(MasterProgressStatus.SUBMITTED)
            } else if (validateResponse is ViewState.Error) {
                dismissLoader()
                val error = validateResponse.exception
                if (error is ServerErrorException) {
                    chooseErrorToDisplay(error)
                }
            }
        }
    }

    fun isAddToBetSlipEnabled(): Boolean {
        // Returns false when the cached configuration, the seri section or the setting is missing.
        return localConfiguration.getCachedConfiguration()?.seriConfiguration?.getShouldShowAddToBetSlip() == true
    }

    /**
     * Each question goes back to its own position in a copy of the list. Positions outside the
     * list are skipped, and an empty list leaves the state unchanged.
     */
    fun updateUiListAfterQuestionAction(updatedQuestions: ArrayList<MasterQuestionData>) {
        val screenList = screenListState.value.toMutableList()
        if (screenList.isEmpty()) {
            return
        }
        for (question in updatedQuestions) {
            val position = question.position
            if (position >= 0 && position < screenList.size) {
                screenList[position] = question
            }
        }
        viewModelScope.launch {
            screenListState.value = screenList
        }
    }

    private fun showErrorSnackBar(message: String) {
        viewModelScope.launch {
            snackBarHostState.value.showSnackbar(message)
        }
    }

    /**
     * Drops predictions whose answerId is "-1". For example, answers "11" and "12" on event 5 plus
     * "-1" on event 7 give one selection for event "5" with ids ["11","12"]. The sport id comes
     * from the first prediction in each group. Each call starts a new collection in
     * viewModelScope.
     */
    fun addPredictionsToBetSlip(analyticsLabel: String, removeDisabledMarkets: Boolean) {
        // Predictions of the same event are grouped into a single betslip selection.
        val selectionsForBetslip = submittedPredictions
            .filter { it.answerId != "-1" }
            .groupBy { it.eventId }
            .map { (eventId, skips) ->
                BetslipSelection(
                    ardSportId        = skips.first().sportId,
                    eventId        = eventId.toString(),
                    selectionIds   = skips.map { it.answerId }
                )
            }

        val request = BetslipSelections(
            selections = selectionsForBetslip,
            analyticsLabel = analyticsLabel
        )

        addPredictionsToBetSlipUseCase.execute(
            selections = request,
            willOpenBetSlip = false,
            removeDisabledMarkets = removeDisabledMarkets
        )
            .onEach { result ->
                when (result) {
                    // Clearing the flag stops markSubmittedIfReady's earlier result from counting
                    // as pending.
                    AddPredictionsResult.Success -> {
                        hasSubmittedFlag.update { false }
                    }

                    is AddPredictionsResult.Failure -> {
                        showErrorSnackBar(result.errorMessage)
                    }

                    is AddPredictionsResult.ShowReplaceBetslipDialog -> {
                        // The event carries the same analytics label, so the confirmation can
                        // repeat the request under it.
                        betSlipAdditionEvents.emit(
                            AddToBetslipReplaceConfirmation(analyticsLabel)
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Creates the view model through the assisted factory with the stored campaign id, name and
     * image.
     */
    class Factory(
        private val assistedFactory: ViewModelAssistedFactory,
        private val campaignId: String,
        private val campaignName: String,
        private val campaignImage: String
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class is rejected, which keeps the unchecked cast below to this
            // class only.
            if (!modelClass.isAssignableFrom(MasterDetailsViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
            return assistedFactory.create(campaignId, campaignName, campaignImage) as T
        }
    }

    /**
     * Receives the three per-screen arguments, while the implementation supplies the remaining
     * constructor dependencies.
     */
    interface ViewModelAssistedFactory {
        fun create(campaignId: String, campaignName: String, campaignImage: String): MasterDetailsViewModel
    }
}
