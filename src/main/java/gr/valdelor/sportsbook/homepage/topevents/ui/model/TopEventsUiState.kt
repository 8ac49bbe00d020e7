/*
 * Holds the immutable state of the top-events section: the filter, sport and market tab
 * selections, loading and error flags for the whole section and separately for the event list, the
 * events themselves, onboarding and the "more events" block. The analytics labels are computed in
 * the constructor from the selected tabs, so every copy with a new selection recomputes them.
 * EmptyState variants supply the title, icon, button text and filter label shown when the list is
 * empty.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R
import com.selrinix.sportsbook.list.ListWithSelection
import com.selrinix.sportsbook.list.EmptyListKt
import com.selrinix.sportsbook.sportpicker.SportPickerUiTab
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.OnboardingUiItem

/**
 * The defaults describe a section still loading: isLoading starts true with empty tabs and no
 * events, while the list-level flags (eventsAreLoading, eventsErrorMessage, eventsEmptyState)
 * start cleared.
 */
data class TopEventsUiState(
    val filterTabs: ListWithSelection<TopEventsFilterTab> = EmptyListKt.empty(),
    val onEvent: TopEventsUiEvent = TopEventsUiEvent.DEFAULT,

    val isLoading: Boolean = true,
    val errorMessage: UiText? = null,

    val sportTabs: ListWithSelection<SportPickerUiTab> = EmptyListKt.empty(),
    val marketTabs: ListWithSelection<MarketUiTab> = EmptyListKt.empty(),

    val eventsAreLoading: Boolean = false,
    val isSixPackLayout: Boolean = false,
    val eventsErrorMessage: UiText? = null,
    val eventsEmptyState: EmptyState? = null,
    val topEvents: List<TopEventUiModel> = emptyList(),
    val onboarding: OnboardingUiItem = OnboardingUiItem.EMPTY,
    val moreTopEvents: TopEventsMoreState = TopEventsMoreState(events = emptyList(), showButton = false),

    val appearingEventIds: Set<String> = emptySet(),
) {
    // Derived from the selected tabs; not part of equals, hashCode, toString or copy.
    val analytics: Analytics =
        Analytics(
            selectedOption = filterTabs.selectedItem?.label ?: "All",
            selectedSportType = sportTabs.selectedItem?.id ?: "All",
            selectedMarketTab = marketTabs.selectedItem?.id ?: "All",
        )

    /**
     * Each implementation is a stateless data object returning fixed resources and a fixed label.
     */
    interface EmptyState {
        fun title(): UiText.ResourceText

        @DrawableRes
        fun iconRes(): Int

        fun buttonText(): UiText.ResourceText

        fun filterLabel(): String

        data object NoFilter : EmptyState {
            override fun title() = UiText.ResourceText(R.string.home_top_events_empty)

            override fun iconRes() = R.drawable.ic_tab_sports

            override fun buttonText() = UiText.ResourceText(R.string.home_top_events_empty_button_upcoming)

            /**
             * Matches the "All" fallback used for the analytics labels.
             */
            override fun filterLabel() = "All"
        }

        // Shares NoFilter's icon and button text; only the title and filter label differ.
        data object Upcoming : EmptyState {
            override fun title() = UiText.ResourceText(R.string.home_top_events_empty_upcoming)

            override fun iconRes() = R.drawable.ic_tab_sports

            override fun buttonText() = UiText.ResourceText(R.string.home_top_events_empty_button_upcoming)

            override fun filterLabel() = "Upcoming"
        }

        // The only variant with its own icon and button text.
        data object Live : EmptyState {
            override fun title() = UiText.ResourceText(R.string.home_top_events_empty_live)

            override fun iconRes() = R.drawable.ic_live_indicator

            override fun buttonText() = UiText.ResourceText(R.string.home_top_events_empty_button_live)

            override fun filterLabel() = "Live"
        }
    }

    /**
     * selectedOption takes the filter tab's label, while the other two take the sport and market
     * tab ids, each "All" when nothing is selected.
     */
    data class Analytics(
        val selectedOption: String,
        val selectedSportType: String,
        val selectedMarketTab: String,
    )
}
