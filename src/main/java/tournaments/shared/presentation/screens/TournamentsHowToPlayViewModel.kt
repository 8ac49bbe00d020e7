package tournaments.shared.presentation.screens

import androidx.camera.core.processing.s
import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.utils.tracking.ProductTracker
import common.composables.composite.howtoplay.HowToPlaySlideUiModel
import common.composables.composite.howtoplay.HowToPlaySlidesListUiModel
import common.helpers.AnalyticsEventListener
import kotlinx.coroutines.launch
import tournaments.shared.domain.models.TournamentProduct
import tournaments.shared.domain.usecases.GetHowToPlayForProductUseCase
import tournaments.sportsbook.analytics.HowToPlayAnalytics
import tournaments.sportsbook.analytics.HowToPlayBackEvent
import tournaments.sportsbook.analytics.HowToPlayPositionEvent

/**
 * ViewModel responsible for How To Play screen state management and user interactions.
 *
 * ## Responsibilities
 * - Fetching How To Play content via [GetHowToPlayForProductUseCase]
 * - Mapping [HowToPlayInfo][tournaments.shared.domain.models.HowToPlayInfo] domain models to
 *   [HowToPlaySlideUiModel] for the composite component
 * - Handling user actions (close, back, retry, slide change)
 * - Managing loading/error/success state transitions
 * - Tracking analytics events
 *
 * ## Dependencies
 * - [GetHowToPlayForProductUseCase]: Fetches How To Play content for a product
 *
 * @param productId The product id identifying which tournament product the content is for;
 * unknown ids fall back to [TournamentProduct.CASINO]
 */
internal class TournamentsHowToPlayViewModel(
    productId: String,
    private val getHowToPlayForProduct: GetHowToPlayForProductUseCase,
    private val mapper: s,
    private val analytics: AnalyticsEventListener,
    userJourneyTracker: ProductTracker,
) : CoreViewModel<HowToPlayAction, State, HowToPlayEvent>(
    initialState = State(),
) {

    /**
     * Ids missing from TournamentProduct.map fall back to CASINO, so an unknown id never fails
     * construction and still loads content.
     */
    private val product: TournamentProduct =
        TournamentProduct.map[productId] ?: TournamentProduct.CASINO

    /**
     * Both labels are fixed strings, so every event reports the sportsbook tournament source
     * whatever product was resolved.
     */
    private val howToPlayAnalytics = HowToPlayAnalytics(
        fromValue = "SBTournament",
        productId = "SB Tournament",
        userJourneyTracker = userJourneyTracker,
    )

    /**
     * Content loads as soon as the ViewModel is created, so the screen's first frame shows the
     * loading state from State's default.
     */
    init {
        fetchData()
    }

    override suspend fun handleEvent(action: HowToPlayAction) {
        when (action) {
            is HowToPlayAction.CloseAction -> setEffect { HowToPlayEvent.NavigateBackEvent.instance }
            is HowToPlayAction.NavigateBackAction -> {
                setEffect { HowToPlayEvent.NavigateBackEvent.instance }
                // The back event is reported after the navigation effect is queued; the close
                // action sends no event.
                analytics.onEvent(howToPlayAnalytics.configure(HowToPlayBackEvent()))
            }
            is HowToPlayAction.TryAgainAction -> fetchData()
            is HowToPlayAction.SlideChangedAction -> {
                // The slide index is zero-based, so it is shifted by one for analytics: the first
                // slide is reported as position 1.
                analytics.onEvent(
                    howToPlayAnalytics.configure(
                        HowToPlayPositionEvent(position = action.index + 1),
                    ),
                )
            }
        }
    }

    private fun fetchData() {
        // Each call starts its own coroutine, so repeated retries can overlap and the last one to
        // finish decides the state.
        viewModelScope.launch {
            // Clearing isError here makes a retry switch from the error view back to the skeleton.
            updateState { copy(isLoading = true, isError = false) }
            getHowToPlayForProduct(product)
                .onSuccess { info ->
                    val slides = info.items.map { item ->
                        HowToPlaySlideUiModel(
                            imageUrl = item.imageUrl,
                            title = item.title,
                            description = item.description,
                        )
                    }
                    // On success the slide list is replaced as a whole; an empty item list still
                    // leaves the success view with no slides.
                    updateState {
                        copy(
                            slides = HowToPlaySlidesListUiModel(slides = slides),
                            isLoading = false,
                            isError = false,
                        )
                    }
                }
                .onFailure {
                    // The previous slides are kept on failure, but the screen shows the error view
                    // because isError is set.
                    updateState { copy(isLoading = false, isError = true) }
                }
        }
    }

    /**
     * Takes the product id at creation, since it is a constructor value and cannot be passed as an
     * action.
     */
    interface Factory {
        fun createViewModel(productId: String): TournamentsHowToPlayViewModel
    }
}
