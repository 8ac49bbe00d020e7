/*
 * Drives the AI card flow for a single bet: it loads the card status, generates the card and its
 * images, polls until generation settles, finalizes a chosen image and shares the result. Each
 * incoming CardEvent is handled in handleEvent, which either changes the shared RenlaFenState
 * through updateState, emits a one-off RenlaFenSideEffect, or calls use cases. Most network work
 * runs in viewModelScope. Generation and image requests first show the returned state through
 * showCard and then poll getCardStatusUseCase. Sharing to the social feed depends on a
 * configuration flag and on whether the user has a social profile.
 */
package renlaFen.presentation

import renlaFen.domain.models.AiCardState
import renlaFen.domain.models.ImageStatus
import renlaFen.domain.useCases.FinalizeCardUseCase
import renlaFen.domain.useCases.GenerateCardUseCase
import renlaFen.domain.useCases.GenerateImageUseCase
import renlaFen.domain.useCases.GetCardStatusUseCase
import renlaFen.domain.useCases.GetRarityUseCase
import renlaFen.domain.useCases.ReGenerateImageUseCase
import renlaFen.presentation.RenlaFenContract.AiCardStep
import renlaFen.presentation.RenlaFenContract.RenlaFenSheetType
import renlaFen.presentation.helpers.executeWithRetry
import androidx.lifecycle.viewModelScope
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.mvi.CoreViewModel
import common.helpers.LocalConfiguration
import common.helpers.analytics.EventTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import social.helpers.deeplink.DeepLinkHandler
import social.helpers.deeplink.DeeplinkDestination
import social.helpers.user.SocialUserRepository
import social.profile.domain.usecases.GetHighlightsUseCase
import kotlinx.coroutines.launch

/**
 * The assisted betId is the key passed to every card, image and status use case, so one instance
 * serves exactly one bet.
 */
class RenlaFenSharedViewModel @AssistedInject constructor(
    @Assisted val betId: String,
    private val getRarityUseCase: GetRarityUseCase,
    private val generateCardUseCase: GenerateCardUseCase,
    private val generateImageUseCase: GenerateImageUseCase,
    private val finalizeCardUseCase: FinalizeCardUseCase,
    private val getCardStatusUseCase: GetCardStatusUseCase,
    private val reGenerateImageUseCase: ReGenerateImageUseCase,
    private val socialUserHelper: SocialUserRepository,
    private val analyticsEventHelper: EventTracker,
    private val renlaFenAnalyticsMapper: CardsAnalyticsMapper,
    private val localConfiguration: LocalConfiguration,
    private val socialDeeplinkHelper: DeepLinkHandler,
    private val getAiCardUseCase: GetHighlightsUseCase,
) :
    CoreViewModel<CardEvent, RenlaFenState, RenlaFenSideEffect>(
        initialState = RenlaFenState(),
    ) {

    /**
     * The factory supplies betId when the instance is created, while Dagger injects the other
     * dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(betId: String): RenlaFenSharedViewModel
    }

    /**
     * Simple UI toggles update state inline. ReloadEvent and FinalizeCardEvent await their work
     * here, and other network work is launched. The analytics call at the end therefore sees
     * inline changes but may run before launched work finishes.
     */
    override suspend fun handleEvent(event: CardEvent) {
        when (event) {
            is CardEvent.RetryImageEvent ->
                executeImageOperation(regenerateImage(event.imageId), "Image regeneration failed")

            is CardEvent.ReloadEvent -> {
                getStatus()
            }

            is CardEvent.PageChangedEvent -> updateState { copy(currentPage = event.page) }
            is CardEvent.ShownAnimationEvent -> {
                // The membership check keeps each image id from being recorded twice.
                if (event.id !in getState().shownAnimationForImages) {
                    updateState { copy(shownAnimationForImages = shownAnimationForImages + event.id) }
                }
            }

            is CardEvent.TapToFlipEvent -> updateState { copy(isFlipped = event.flipped) }
            is CardEvent.CloseModalEvent -> updateState { copy(modalType = RenlaFenSheetType.NONE) }
            is CardEvent.ToggleHideAmountEvent -> updateState { copy(hideBetAmount = !hideBetAmount) }
            is CardEvent.ShareCardEvent -> (getState().state as? AiCardState.CardFinalized)?.let { card ->
                setEffect {
                    // A share link exists only on a finalized card, so in any other state this
                    // event emits nothing.
                    RenlaFenSideEffect.ShareCard(card.shareLink)
                }
            }

            is CardEvent.CheckInitialStateEvent -> checkInitialState()
            is CardEvent.ExitEvent -> setEffect { RenlaFenSideEffect.CloseModal }
            is CardEvent.ChangeImageEvent ->
                executeImageOperation(generateImage(), "Image generation failed")

            is CardEvent.GoToMainEvent -> {
                // The step is switched first so the main screen is shown while generation runs in
                // its own coroutine.
                updateState { copy(currentStep = AiCardStep.MAIN) }
                generateCardForBet()
            }

            is CardEvent.GoToFinalizeEvent -> updateState { copy(currentStep = AiCardStep.FINAL) }
            is CardEvent.ShowRarityModalEvent -> {
                // Rarities are loaded only on the onboarding path of getStatus, so this sheet
                // opens only after that fetch succeeded.
                if (getState().rarities.isNotEmpty()) {
                    updateState { copy(modalType = RenlaFenSheetType.RARITY) }
                }
            }

            is CardEvent.ShowShareModalEvent -> updateState { copy(modalType = RenlaFenSheetType.SHARE) }
            is CardEvent.FinalizeCardEvent -> finalizeCard(event.id)
            is CardEvent.ShareToSocialEvent -> {
                // Social sharing needs the configuration flag and a finalized card; otherwise the
                // modal is closed.
                val finalizedCard = getState().state as? AiCardState.CardFinalized
                if (isSocialEnabled() && finalizedCard != null) {
                    // A user without a social profile gets the join sheet; a user with one goes
                    // through the share check.
                    if (socialUserHelper.getSocialProfile() == null) {
                        updateState { copy(modalType = RenlaFenSheetType.JOIN_SOCIAL) }
                    } else {
                        tryShareSocial(finalizedCard.cardId)
                    }
                } else resetState()
            }

            is CardEvent.TapJoinSocialEvent -> {
                // The modal is closed when a profile already exists or social is disabled, yet the
                // Feed deeplink listener is registered and ShareToSocial is emitted in every case.
                if (socialUserHelper.getSocialProfile() != null || !isSocialEnabled()) resetState()
                socialDeeplinkHelper.addListener(DeeplinkDestination.Feed)
                setEffect { RenlaFenSideEffect.ShareToSocial }
            }
        }
        // Tracking runs for every event after its branch, using the current state and the mapper.
        analyticsEventHelper.track(event, getState(), renlaFenAnalyticsMapper)
    }

    /**
     * Emits CloseModal only; no state field is reset here.
     */
    internal fun resetState() {
        setEffect { RenlaFenSideEffect.CloseModal }
    }

    private suspend fun canShare(): Boolean {
        val cardState = getState().state
        // A cardId of -1 is treated like having no finalized card.
        if (cardState !is AiCardState.CardFinalized || cardState.cardId == -1) return false
        updateState { copy(isSharing = true) }
        // Calls getAiCard up to 5 times, 1.5 s apart, with a timeout of 0. The first element of
        // the returned pair is the answer, and isSharing is true only while this wait lasts.
        val shareCheck = executeWithRetry(
            timeoutInMills = 0L,
            delayTimeInMills = 1500L,
            maxRetries = 5,
            setCheckOnSuccess = { result -> !result.isSuccess },
            onAction = {
                getAiCardUseCase.getAiCard(cardState.cardId)
            },
        ).first
        updateState { copy(isSharing = false) }
        return shareCheck
    }

    private fun tryShareSocial(cardId: Int) {
        viewModelScope.launch {
            // The share check runs in its own coroutine, so handleEvent returns before the effect
            // is chosen.
            if (canShare()) setEffect { RenlaFenSideEffect.ShareToSocial } else resetState()
        }
    }

    private fun checkInitialState() {
        viewModelScope.launch { getStatus() }
    }

    /**
     * The poll timeout is read after showCard has run. A loader time sent with a pending response
     * therefore applies to this poll.
     */
    private fun generateCardForBet() {
        viewModelScope.launch {
            generateCardUseCase.execute(betId)
                .onSuccess { newState ->
                    showCard(newState)
                    pollForCompletion(
                        onCompleted = { completedState -> completedState?.let { showCard(it) } },
                        onError = { updateState { copy(hasError = true) } },
                        timeoutInSeconds = getState().loaderTimeInMillis.toLong(),
                    )
                }
                .onFailure { updateState { copy(hasError = true) } }
        }
    }

    /**
     * Returns the request as a lambda so executeImageOperation can run it inside its coroutine.
     */
    private fun generateImage(): suspend () -> Result<AiCardState> = {
        generateImageUseCase.execute(betId)
    }

    private fun regenerateImage(imageId: Long): suspend () -> Result<AiCardState> = {
        reGenerateImageUseCase.execute(imageId, betId)
    }

    /**
     * Runs an image operation and, once it is accepted, polls until the card is ready.
     *
     * @param operation the image request to run.
     * @param errorMessage the message logged when the request fails.
     */
    private fun executeImageOperation(operation: suspend () -> Result<AiCardState>, errorMessage: String) {
        // Unlike generateCardForBet, a failed initial request here is only logged and does not set
        // hasError.
        viewModelScope.launch {
            operation()
                .onSuccess { newState ->
                    showCard(newState)
                    pollForCompletion(
                        onCompleted = { completedState -> completedState?.let { showCard(it) } },
                        onError = { updateState { copy(hasError = true) } },
                        timeoutInSeconds = getState().loaderTimeInMillis.toLong(),
                    )
                }
                .onFailure {
                    Logger.logDebug(
                        "RenlaFenSharedViewModel",
                        errorMessage,
                        LoggerType.CONSOLE,
                    )
                }
        }
    }

    /**
     * Determines if a card is currently generating or not.
     *
     * @param state The [AiCardState] to be evaluated.
     * @return True if the state is [AiCardState.GenerationPending] or if it's a [AiCardState.GenerationCompleted] with a pending image.
     */
    fun isGenerating(state: AiCardState) =
        state is AiCardState.GenerationPending || state is AiCardState.GenerationCompleted && state.images.any { it.status == ImageStatus.PENDING }

    /**
     * Chooses the screen step from the server state.
     */
    private suspend fun getStatus() {
        val result = getCardStatusUseCase.execute(betId)
        result
            .onSuccess { state ->
                val step = when (state) {
                    is AiCardState.GenerationCompleted -> AiCardStep.MAIN
                    is AiCardState.NoCard -> {
                        // With onboarding due, the user starts at INITIAL. Otherwise generation is
                        // launched at once and the step becomes MAIN.
                        if (state.showOnboarding) {
                            AiCardStep.INITIAL
                        } else {
                            generateCardForBet()
                            AiCardStep.MAIN
                        }
                    }
                    is AiCardState.GenerationPending -> AiCardStep.MAIN
                    is AiCardState.CardFinalized -> AiCardStep.FINAL
                }
                // Every image of a completed card is marked as already animated, so reopening does
                // not replay animations. Other states keep the existing list.
                val imageIdList = when (state) {
                    is AiCardState.GenerationCompleted -> state.images.map { it.id }
                    else -> getState().shownAnimationForImages
                }
                updateState { copy(state = state, currentStep = step, shownAnimationForImages = imageIdList) }

                // Rarities are fetched only after the state update, and only on the onboarding
                // path.
                if (state is AiCardState.NoCard && state.showOnboarding) getRarity()
            }
            .onFailure { error ->
                Logger.logDebug(
                    "RenlaFenSharedViewModel",
                    "Failed to get status: $error",
                    LoggerType.CONSOLE,
                )
                // Any status failure surfaces as hasError, including a reload.
                updateState { copy(hasError = true) }
            }
    }

    /**
     * Polls for the completion of a process.
     *
     * @param onCompleted a function to be called when the process is completed, with the resulting [AiCardState] as an argument.
     * @param onError a function to be called when the last status request failed.
     * @param timeoutInSeconds the maximum time in seconds to wait for completion before timing out.
     */
    private suspend fun pollForCompletion(
        onCompleted: (AiCardState?) -> Unit,
        onError: () -> Unit,
        timeoutInSeconds: Long,
    ) {
        // Checks status up to 20 times, 2 s apart. A check counts as done when the request
        // succeeded and isGenerating is false. Because isSuccess is tested first, the !! is only
        // reached when getOrNull has a value.
        val (timedOut, result) = executeWithRetry(
            maxRetries = 20,
            delayTimeInMills = 2000,
            timeoutInMills = timeoutInSeconds,
            setCheckOnSuccess = { result ->
                result.isSuccess && !isGenerating(result.getOrNull()!!)
            },
            onAction = {
                getCardStatusUseCase.execute(betId)
            },
        )
        // On a timeout, a successful last result is still shown, a failed one calls onError, and a
        // null result does nothing. Otherwise onCompleted receives the final state, or null if the
        // last request failed.
        if (timedOut) result?.apply {
            onSuccess { newState -> showCard(newState) }.onFailure { onError() }
        } else onCompleted(result?.getOrNull())
    }

    private suspend fun getRarity() {
        // A failure is only logged, and rarities keep their previous value.
        getRarityUseCase.execute()
            .onSuccess { rarities -> updateState { copy(rarities = rarities) } }
            .onFailure { error ->
                Logger.logDebug(
                    "RenlaFenSharedViewModel",
                    "Failed to get rarity",
                    LoggerType.CONSOLE,
                )
            }
    }

    /**
     * Finalizes a card.
     *
     * @param cardId the ID of the card to be finalized.
     */
    private suspend fun finalizeCard(cardId: Long) {
        // Looks the id up among the current state's cards.
        val selectedCard =
            getState().cards.firstOrNull { image -> image.id == cardId }
        // A missing id or a card that is not COMPLETED returns silently without calling the use
        // case.
        if (selectedCard?.status != ImageStatus.COMPLETED) return
        // isBusy covers the finalize request. On success it is cleared in the same update that
        // stores the finalized card.
        updateState { copy(isBusy = true) }
        finalizeCardUseCase.execute(cardId, betId, getState().hideBetAmount)
            .onSuccess { finalCard ->
                updateState { copy(state = finalCard, isBusy = false) }
                // The step moves to FINAL only after the finalized state has been stored.
                updateState { copy(currentStep = AiCardStep.FINAL) }
            }.onFailure {
                // On failure the state is passed through consume and the modal is closed before
                // logging.
                updateState { consume() }
                resetState()
                Logger.logDebug(
                    "RenlaFenSharedViewModel",
                    "Failed to finalize image",
                    LoggerType.CONSOLE,
                )
            }
    }

    private fun isSocialEnabled(): Boolean {
        // A missing socialSettings block or a null flag both count as disabled.
        val socialExists =   localConfiguration.getConfiguration().socialSettings?.socialEnabled
        return socialExists != null && socialExists
    }

    private fun showCard(newState: AiCardState) {
        // For example, a pending state with loaderTimeInSeconds 30 stores 30000. Any other state,
        // or a null seconds value, keeps the stored loaderTimeInMillis.
        val loaderTime: Int =
            (newState as? AiCardState.GenerationPending)?.loaderTimeInSeconds?.let { it * 1000 }
                ?: getState().loaderTimeInMillis
        updateState { copy(state = newState, loaderTimeInMillis = loaderTime) }
    }
}
