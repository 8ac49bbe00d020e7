/*
 * Holds the leaderboard screen state: a row list seeded with a loading placeholder, Compose flags,
 * and state flows for the version popup, empty screen and top prizes. Construction fetches page 1.
 * Later pages come through the paginator, whose callback calls fetchData. Each fetch launches a
 * use-case call with a result handler and a retry listener bound to that page. The handler writes
 * results back through appendItems and the display and dismiss methods.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import common.helpers.LocalConfiguration
import common.models.CommonSbCasinoConfiguration
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardDiffItem
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.LeaderboardUseCase
import gr.valdelor.sportsbook.ui.pagination.PaginationController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LeaderboardViewModel2(
  val leaderboardUseCase: LeaderboardUseCase,
  private val localConfiguration: LocalConfiguration,
  val resourceProvider: StringResources,
  val campaignId: String
) : SeriAbstractViewModel() {

  // 30 when the configured page size is larger than 30, otherwise 2
  private val leaderboardPageSize = if (resolvePageSize() - 30 > 0) 30 else 2
  /**
   * Starts at 0, and the first page's version replaces it; an unparsable version leaves it null.
   */
  var currentVersion: Long? = 0

  val items = mutableStateOf<List<RecyclerItemDiff>>(emptyList())
  val isLoading = mutableStateOf(false)
  val showEmptyScreen = mutableStateOf(false)
  val showVersionPopUp = mutableStateOf(false)
  val showTopPrizes = mutableStateOf(false)

  /**
   * These shared flows have no replay, so an emission made while nothing is collecting is lost.
   */
  val pageRequests = MutableSharedFlow<Any>()
  val pageRequestsFlow = pageRequests.asSharedFlow()
  val refreshRequests = MutableSharedFlow<Any>()
  val refreshRequestsFlow = refreshRequests.asSharedFlow()
  val scrollRequests = MutableSharedFlow<Any>()
  val scrollRequestsFlow = scrollRequests.asSharedFlow()
  val dismissRequests = MutableSharedFlow<Any>()
  val dismissRequestsFlow = dismissRequests.asSharedFlow()

  private val versionState = MutableStateFlow(false)
  val versionStateFlow = versionState.asStateFlow()

  private val emptyScreenWrapperState = MutableStateFlow(false)
  val emptyScreenState = emptyScreenWrapperState.asStateFlow()

  val topPrizesState = MutableStateFlow(false)
  val topPrizesStateFlow = topPrizesState.asStateFlow()

  /**
   * The placeholder stays until the first appendItems call removes it through removeLoadingItem.
   */
  init {
    items.value = listOf(
      LeaderboardDiffItem()
    )
  }

  /**
   * The first argument is the configured size (default 100) and the second is the per-request
   * size; the first callback fetches the requested page, the second mirrors the loading flag
   * into isLoading.
   */
  val paginator =
    PaginationController(
      resolvePageSize(),
      leaderboardPageSize,
      { page: Int ->
        fetchData(page)
      },
      { loading: Boolean ->
        isLoading.value = loading
      }
    )

  /**
   * Kotlin runs initialisers from top to bottom, so paginator already exists when this first
   * fetch's handler calls finishLoading.
   */
  init {
    fetchData(1)
  }

  /**
   * Page and size are sent as strings; for example, page 3 with a configured size of 100 sends "3"
   * and "30".
   */
  private fun fetchData(page: Int) {
    viewModelScope.launch {
      leaderboardUseCase.getLeaderboardUsers(
        SendLeaderboardRequest(campaignId, page.toString(), leaderboardPageSize.toString()),
        LeaderboardResultHandler(this@LeaderboardViewModel2, page),
        DisplayRetrySectionListener(this@LeaderboardViewModel2, page)
      )
    }
  }

  /**
   * The cast throws if the cached configuration is not a CommonSbCasinoConfiguration; a null
   * seriConfiguration or a null size gives 100.
   */
  fun resolvePageSize() =
    (localConfiguration.getCachedConfiguration() as CommonSbCasinoConfiguration).seriConfiguration?.getLeaderboardPageSize()
      ?: 100

  /**
   * Only a trailing placeholder is removed, and an empty list is left alone. A new list is built
   * so the Compose state receives a new value.
   */
  fun removeLoadingItem() {
    if (items.value.lastOrNull() is LeaderboardDiffItem) {
      items.value = items.value.toMutableList()
        .apply {
          removeAt(lastIndex)
        }
    }
  }

  /**
   * With keepLoadingItem set to true, the placeholder stays and the new rows land after it.
   */
  fun appendItems(list: List<RecyclerItemDiff>, keepLoadingItem: Boolean = false) {
    if (!keepLoadingItem) removeLoadingItem()
    items.value = items.value.plus(list)
  }

  /**
   * Each call launches its own emit; a StateFlow skips values equal to its current one, so a
   * repeated call does not notify collectors again.
   */
  fun displayVersionPopUp() {
    viewModelScope.launch { versionState.emit(true) }
  }

  fun dismissVersionPopUp() {
    viewModelScope.launch { versionState.emit(false) }
  }

  fun displayEmptyScreen() {
    viewModelScope.launch { emptyScreenWrapperState.emit(true) }
  }

  fun dismissEmptyScreen() {
    viewModelScope.launch { emptyScreenWrapperState.emit(false) }
  }

  /**
   * Supplies the campaign id when the view model is created; the factory below delegates to it.
   */
  interface LeaderboardViewModelAssistedFactory {
    fun create(campaignId: String): LeaderboardViewModel2
  }

  @Suppress("UNCHECKED_CAST")
  class LeaderboardViewModelFactory(
    private val assistedFactory: LeaderboardViewModelAssistedFactory,
    private val campaignId: String
  ) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted: every request returns this campaign's LeaderboardViewModel2,
     * and the cast to the erased T makes no check here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
      assistedFactory.create(campaignId) as T
  }
}
