/*
 * Turns the push cache's reliable-free-spins stream into eligibility screen state and handles two
 * user events. Observation starts as soon as the view model is built. Each cache value maps to
 * Loading, Empty or Content, and each result is written to state on the main dispatcher. A click
 * first emits a navigation effect and then sends an analytics event tagged with an action; an
 * eligibility click also adds a label.
 */
package casino.viewModels.reliablefreespins

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.mvi.CoreViewModel
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.reliableFreeSpins.ReliableFreeSpinsAnalytics
import common.helpers.analytics.reliableFreeSpins.ReliableFreeSpinsAnalytics.Companion.Action
import casino.usecase.reliablefreespins.GetAvailableEligibilitiesUseCase
import casino.usecase.reliablefreespins.ReliableFreeSpinsPushCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kotlinx.coroutines.withContext

class RfsEligibilitiesViewModel(
  val entryInfo: ReliableFreeSpinsEntryInfo,
  val cache: ReliableFreeSpinsPushCache,
  private val getAvailableEligibilities: GetAvailableEligibilitiesUseCase,
  private val analyticsEngine: AnalyticsEventListener,
  private val resourceProvider: StringResources,
) : CoreViewModel<RfsEligibilityEvent, RfsEligibilityState, RfsEligibilityEffect>(
    initialState = RfsEligibilityState.Loading,
) {

  /**
   * Lets callers supply the entry info when creating the view model.
   */
  interface Factory {
    fun create(
      entryInfo: ReliableFreeSpinsEntryInfo,
    ): RfsEligibilitiesViewModel
  }

  init {
    observeEligibilities()
  }

  private fun observeEligibilities() {
    viewModelScope.launch {
      // Collection runs in viewModelScope, so it stops when the view model is cleared;
      // launchIn(this) ties the mapped flow to the launched coroutine.
      cache.cache.map {
        when(it) {
          is ReliableFreeSpinsState.Available -> {
            Log.d("RfsEligibilities", "Cache data is available.")
            val eligibilities = getAvailableEligibilities.invoke(it)

            // A cache in the Available state can still give no eligibilities from the use case,
            // and that case also maps to Empty.
            if (eligibilities.isEmpty()) {
              Log.d("RfsEligibilities", "Eligibilities data is empty.")
              RfsEligibilityState.Empty
            } else {
              Log.d("RfsEligibilities", "Eligibilities data is available.")
              RfsEligibilityState.Content(
                eligibilities = eligibilities,
                campaignTitle = ReliableFreeSpinsCouponUtils.getCouponTitle(it.couponCode),
              )
            }
          }
          // Error gets no state of its own; the screen shows the same Empty state as an empty
          // cache.
          ReliableFreeSpinsState.Empty,
          ReliableFreeSpinsState.Error -> {
            Log.d("RfsEligibilities", "Cache Data is empty or error during retrieval and list will be empty.")
            RfsEligibilityState.Empty
          }
          ReliableFreeSpinsState.Loading -> {
            Log.d("RfsEligibilities", "Cache Data is loading.")
            RfsEligibilityState.Loading
          }
        }
      }.onEach { newState ->
        withContext(Dispatchers.Main.immediate) {
          updateState { newState }
        }

      }.launchIn(this)
    }
  }

  override suspend fun handleEvent(intent: RfsEligibilityEvent) {
    when (intent) {
      is RfsEligibilityEvent.OnEligibilityClick -> {
        setEffect { RfsEligibilityEffect.NavigateToSelectGame(intent.eligibility) }
        val rewardType = intent.eligibility.reward.rewardType
        // Example: a reward count of 10 whose reward type text reads "Free Spins" gives the label
        // "10 Free Spins".
        val eventLabel = buildString {
          append(intent.eligibility.reward.count)
          append(" ")
          append(resourceProvider.getString(rewardType.textRes))
        }
        val event = ReliableFreeSpinsAnalytics()
        event.properties.putString("event_action", Action.SELECT_GAME_FROM_ELIGIBILITIES.value)
        event.properties.putString("event_label", eventLabel)
        analyticsEngine.onEvent(event)
      }

      RfsEligibilityEvent.OnSelectLaterClick -> {
        setEffect { RfsEligibilityEffect.NavigateToCouponsScreen }
        val event = ReliableFreeSpinsAnalytics()
        event.properties.putString("event_action", Action.SELECT_LATER.value)
        analyticsEngine.onEvent(event)
      }
    }
  }

}
