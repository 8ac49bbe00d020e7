/*
 * Backs a campaign winners screen by loading page details and a paged leaderboard of winners from
 * MasterWinnersUseCase, and publishes the screen state as read-only StateFlows. Construction
 * starts retrieveScreenData, which fills the title, header, image, prizes and campaign details and
 * then loads winners page 1. Later pages are driven by PaginationController, which appends a
 * placeholder WinnersModel and calls retrieveWinnersData. Both paths share the winners list: a
 * trailing WinnersModel marks a pending load and is stripped before new items are added or when a
 * load fails. Server errors are passed to handleServerError.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.states.ViewState
import common.helpers.TerritoryManager
import common.models.CommonSbCasinoConfiguration
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.domain.RewardsError
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.GuaranteedPrizesData
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.MasterWinnersDetails
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.WinnersModel
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.MasterWinnersUseCase
import gr.valdelor.sportsbook.ui.pagination.PaginationController
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Takes campaignId and campaignImage as assisted runtime arguments. The image seeds screenImage
 * and is replaced by the campaign background only when it is empty.
 */
class MasterWinnersViewModel @AssistedInject constructor(
    private val masterWinnersUseCase: MasterWinnersUseCase,
    localConfiguration: TerritoryManager,
    @Assisted(CAMPAIGN_ID) private val campaignId: String,
    @Assisted("campaignImage") campaignImage: String
) : SeriAbstractViewModel() {

    @AssistedFactory
    interface MasterWinnersAssistedFactory {
        fun create(
            @Assisted("campaignId") campaignId: String,
            @Assisted("campaignImage") campaignImage: String,
        ): MasterWinnersViewModel
    }

    /**
     * Lets a ViewModelProvider build the view model from the two runtime strings. create ignores
     * modelClass and casts the result to T, so it yields a MasterWinnersViewModel whatever class
     * is requested.
     */
    class MasterWinnersViewModelFactory(
        private val assistedFactory: MasterWinnersAssistedFactory,
        private val campaignId: String,
        private val campaignImage: String,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            assistedFactory.create(
                campaignId = campaignId,
                campaignImage = campaignImage
            ) as T
    }

    /**
     * If the configured winners page size is 100, or missing and so treated as 100, then 100 - 30
     * = 70 and this is 30. If it is 30 or less, this is 2.
     */
    private val pageSize = getPageSize(localConfiguration)
    /**
     * This is the last page the paginator asked for. retrieveWinnersData clears the list before
     * appending only when this is 1.
     */
    var currentPage = 1

    /**
     * Starts with a single WinnersModel, the same placeholder used for pending pages. The items
     * are typed Any so the placeholder and the paged winners can share one list.
     */
    private val winnersList = MutableStateFlow<List<Any>>(listOf(WinnersModel()))
    val winnersListAlias: StateFlow<List<Any>> = winnersList

    private val guaranteedPrizes = MutableStateFlow(GuaranteedPrizesData())
    val guaranteedPrizesAlias: StateFlow<GuaranteedPrizesData> = guaranteedPrizes

    private val campaignDetails = MutableStateFlow(MasterWinnersDetails())
    val campaignDetailsAlias: StateFlow<MasterWinnersDetails> = campaignDetails

    private val header = MutableStateFlow(CampaignPageHeader())
    val headerAlias: StateFlow<CampaignPageHeader> = header

    private val retrySectionVisible = MutableStateFlow(false)
    val retrySectionVisibleAlias: StateFlow<Boolean> = retrySectionVisible

    private val refreshing = MutableStateFlow(false)
    val refreshingAlias: StateFlow<Boolean> = refreshing

    private val rewardPopUpVisible = MutableStateFlow(false)
    val rewardPopUpVisibleAlias: StateFlow<Boolean> = rewardPopUpVisible

    /**
     * Stays true until the first successful screen data load turns it off.
     */
    private val pulsingItemsVisible = MutableStateFlow(true)
    val pulsingItemsVisibleAlias: StateFlow<Boolean> = pulsingItemsVisible

    private val screenImage = MutableStateFlow(campaignImage)
    val screenImageAlias: StateFlow<String> = screenImage

    private val screenTitle = MutableStateFlow("")
    val screenTitleAlias: StateFlow<String> = screenTitle

    /**
     * The starting position comes from the configured winners page size, falling back to 100, and
     * a page is triggered every pageSize items. The first callback records the page and loads it;
     * the second shows the loading placeholder.
     */
    private val paginator = PaginationController(
        initialPaginationStartingPosition = (localConfiguration.getCachedConfiguration() as CommonSbCasinoConfiguration).seriConfiguration?.getWinnersPageSize() ?: 100,
        paginateForItems = pageSize,
        { page ->
            currentPage = page
            viewModelScope.launch { retrieveWinnersData(page) }
        },
        {
            // Appends the loading placeholder while the next page is fetched
            viewModelScope.launch {
                // Builds a new list rather than mutating the current one, so the flow receives a
                // changed value to emit.
                winnersList.value = ArrayList(winnersList.value).apply {
                    add(WinnersModel())
                }
            }
        },
    )

    init {
        viewModelScope.launch { retrieveScreenData(false) }
    }

    private fun getPageSize(localConfiguration: TerritoryManager): Int =
        if ((((localConfiguration.getCachedConfiguration() as CommonSbCasinoConfiguration).seriConfiguration?.getWinnersPageSize() ?: 100) - 30) <= 0) 2 else 30

    // Drops the trailing loading placeholder, if there is one
    private fun MasterWinnersViewModel.removeLoadingItem() {
        // Only a WinnersModel in the last position is treated as the placeholder, and an empty
        // list is left as is.
        if (winnersList.value.lastOrNull() is WinnersModel) {
            winnersList.value = ArrayList(winnersList.value).apply {
                removeAt(lastIndex)
            }
        }
    }

    fun dismissRefresh() {
        viewModelScope.launch { refreshing.value = false }
    }

    fun displayRefresh() {
        viewModelScope.launch { refreshing.value = true }
    }

    fun dismissRewardPopUp() {
        viewModelScope.launch { rewardPopUpVisible.value = false }
    }

    fun displayRewardPopUp() {
        viewModelScope.launch { rewardPopUpVisible.value = true }
    }

    fun dismissRetrySection() {
        viewModelScope.launch { retrySectionVisible.value = false }
    }

    private suspend fun retrieveScreenData(isRefreshing: Boolean) {
        // Title, header, prizes and details are each set in a separately launched coroutine, while
        // the image check runs inline.
        when (val winnersPageResponse = masterWinnersUseCase.getWinnersPageDetails(campaignId)) {
            is ViewState.Success -> {
                winnersPageResponse.data?.let {
                    dismissRefresh()
                    viewModelScope.launch { screenTitle.value = it.screenTitle }
                    viewModelScope.launch { header.value = it.masterHeader }
                    val wPCMD = it.campaignData
                    // A non-empty campaignImage from the caller takes precedence over the server
                    // background image.
                    if (screenImageAlias.value.isEmpty())
                        screenImage.value = wPCMD.backgroundImage
                    viewModelScope.launch { guaranteedPrizes.value = it.guaranteedPrizesData }
                    viewModelScope.launch {
                        if (pulsingItemsVisible.value) {
                            pulsingItemsVisible.value = false
                        }
                    }
                    viewModelScope.launch { campaignDetails.value = wPCMD }
                }
                // The first winners page is chained here only on the initial load; a refresh skips
                // it.
                if (!isRefreshing) {
                    viewModelScope.launch {
                        retrieveWinnersData(
                            page = 1
                        )
                    }
                }
            }
            is ViewState.Error -> {
                dismissRefresh()
                // Only a ServerErrorException is forwarded. Any other error just ends the refresh
                // indicator.
                winnersPageResponse.exception.let { throwable ->
                    (throwable as? ServerErrorException)?.let { serverErrorException ->
                        handleServerError(serverErrorException)
                    }
                }
            }
            else -> {}
        }
    }

    private suspend fun retrieveWinnersData(
        page: Int
    ) {
        when (val winnersResponse = masterWinnersUseCase.getLeaderboardWinners(
            sendLeaderboardRequest = SendLeaderboardRequest(
                id = campaignId,
                page = page.toString(),
                context = PAGE_CONTEXT
            )
        )) {
            is ViewState.Success -> {
                // finishLoading runs before the list changes, so the paginator can request the
                // next page again.
                winnersResponse.data?.let { data ->
                    paginator.finishLoading()
                    // For page 1 the list is replaced with an empty one, which also drops the
                    // initial placeholder. Later pages keep the existing items and append after
                    // the trailing placeholder is removed.
                    if (currentPage == 1) {
                        viewModelScope.launch { winnersList.value = listOf() }
                    }
                    val pagedList = data.pagingList
                    viewModelScope.launch {
                        removeLoadingItem()
                        winnersList.value = ArrayList(winnersList.value).apply {
                            addAll(pagedList)
                        }
                    }
                    dismissRefresh()
                }
            }
            is ViewState.Error -> {
                paginator.finishLoading()
                dismissRefresh()
                viewModelScope.launch {
                    // Waits 300 ms before dropping the placeholder and showing the retry section.
                    delay(300)
                    removeLoadingItem()
                    retrySectionVisible.value = true
                }

                // A failure on page 1 always goes to handleServerError. On later pages only a
                // RewardsError schema is forwarded, so other paging errors just show the retry
                // section.
                winnersResponse.exception.let { throwable ->
                    (throwable as? ServerErrorException)?.let { serverErrorException ->
                        if (page == 1)
                            handleServerError(serverErrorException)
                        else if ((serverErrorException.errorSchema as? RewardsError) != null)
                            handleServerError(serverErrorException)
                    }
                }
            }
            else -> {}
        }
    }

    companion object {
        private const val CAMPAIGN_ID = "campaignId"
        /**
         * Sent as the context value of every leaderboard request.
         */
        private const val PAGE_CONTEXT = 4
    }
}
