/*
 * Loads past campaigns page by page through the use case, merges each page into the campaigns list
 * and republishes a copy on campaignsStateFlow. Init seeds the list with one AlwaysTrueMatcher
 * item and requests page 1. Each success or error response that gets past the null checks tells
 * the pagination controller that loading has finished. Refresh dismissal, reward pop-ups and
 * navigation go out as one-shot events on separate shared flows.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns

import androidx.lifecycle.viewModelScope
import arch.states.ViewState
import gr.valdelor.sportsbook.interfaces.EquivalenceCheck
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.domain.CampaignType
import gr.valdelor.sportsbook.seri.domain.campaigns.list.AlwaysTrueMatcher
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import gr.valdelor.sportsbook.seri.domain.past_campaigns.AlwaysSameItemMatcher
import gr.valdelor.sportsbook.seri.domain.past_campaigns.PastCampaignsPage
import gr.valdelor.sportsbook.seri.domain.past_campaigns.SendPastCampaignsRequest
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.PastCampaignsUseCase
import gr.valdelor.sportsbook.ui.pagination.PaginationController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

private const val APPEND_LOAD_TRESHOLD = 5

class PastCampaignsViewModel(
    private val pastCampaignsUseCase: PastCampaignsUseCase
) : SeriAbstractViewModel() {

    /**
     * The working list that appends change in place; collectors of campaignsStateFlow receive
     * copies of it.
     */
    val campaigns = ArrayList<EquivalenceCheck>()

    private val _campaignsStateFlow = MutableStateFlow<List<EquivalenceCheck>>(emptyList())
    val campaignsStateFlow: StateFlow<List<EquivalenceCheck>> = _campaignsStateFlow.asStateFlow()

    /**
     * These shared flows have no replay or buffer, so a value emitted while nothing is collecting
     * is dropped.
     */
    private val _seriNavigationEvents = MutableSharedFlow<CampaignDetails?>()
    val seriNavigationFlow = _seriNavigationEvents.asSharedFlow()

    private val _otherNavigationEvents = MutableSharedFlow<CampaignDetails?>()
    val otherNavigationFlow = _otherNavigationEvents.asSharedFlow()

    private val _refreshDismissEvents = MutableSharedFlow<Unit>()
    val refreshDismissFlow = _refreshDismissEvents.asSharedFlow()

    private val _rewardPopUpEvents = MutableSharedFlow<List<ToolTipInfo?>>()
    val rewardPopUpFlow = _rewardPopUpEvents.asSharedFlow()

    lateinit var pagination: PaginationController

    init {
        pagination = PaginationController(
           10,
           APPEND_LOAD_TRESHOLD,
           PastCampaignsPageLoader(this),
           PastCampaignsAppendHandler(this)
        )

        viewModelScope.launch {
            //the following facilitates seamless loading in a list
            _campaignsStateFlow.value = listOf(AlwaysTrueMatcher())
            // Keeps the working list in step with the published one, so both begin as a single
            // AlwaysTrueMatcher item.
            campaigns.addAll(_campaignsStateFlow.value)
        }

        viewModelScope.launch {
            getPastCampaigns(1)
        }
    }

    suspend fun getPastCampaigns(page: Int) {
        // Each request asks for five items of the given page, with both values sent as strings.
        val viewState: ViewState<PastCampaignsPage> = pastCampaignsUseCase.getPastCampaigns(SendPastCampaignsRequest(pageNumber = page.toString(), pageSize = "5"))

        if (viewState is ViewState.Success) {

            // A null page or a null campaign list returns here, before finishLoading and the
            // refresh dismissal run.
            val pastCampaignsPage: PastCampaignsPage = viewState.data ?: return
            val campaignList: List<CampaignDetails> = pastCampaignsPage.campaigns ?: return
            pagination.finishLoading()

            viewModelScope.launch {
                dismissRefreshLayout()
            }

            // An empty first page adds an AlwaysSameItemMatcher item, and the launch below still
            // runs, appending the empty list.
            if (page == 1 && campaignList.isEmpty()) {
                viewModelScope.launch {
                    appendPastCampaignsList(false, listOf(AlwaysSameItemMatcher()))
                }
            }

            viewModelScope.launch {
                appendPastCampaignsList(false, campaignList)
            }

        } else if (viewState is ViewState.Error) {
            pagination.finishLoading()
            viewModelScope.launch {
                dismissRefreshLayout();
            }

            val throwable = viewState.exception

            // Only a ServerErrorException reaches chooseErrorToDisplay; any other error just ends
            // loading and dismisses the refresh.
            if(throwable is ServerErrorException) {
                chooseErrorToDisplay(throwable)
            }
        }

    }

    /**
     * With isLoading false, a trailing AlwaysTrueMatcher is removed before new items are added, so
     * a list holding only that item plus three campaigns becomes just the three campaigns. With
     * isLoading true, it stays and the new items follow it.
     */
    fun appendPastCampaignsList(isLoading: Boolean, newList: List<EquivalenceCheck>) {
        //drop the trailing loading item once loading has finished
        if (!isLoading && campaigns.lastOrNull() is AlwaysTrueMatcher) {
            campaigns.removeAt(campaigns.lastIndex)
        }

        // A copy is published because StateFlow ignores values equal to its current one, and
        // reassigning the same mutated instance would emit nothing.
        campaigns.addAll(newList)

        //publish a copy of the list
        _campaignsStateFlow.value = campaigns.toMutableList()
    }

    private suspend fun dismissRefreshLayout() {
        _refreshDismissEvents.emit(Unit)
    }

    fun displayRewardPopUp(tooltipInfos: ToolTipInfo) {
        viewModelScope.launch {
            _rewardPopUpEvents.emit(listOf(tooltipInfos))
        }
    }

    fun navigateToCampaign(campaign: CampaignDetails) {
        viewModelScope.launch {
            // Campaigns of type CampaignType.SERI go to seriNavigationFlow; every other type goes
            // to otherNavigationFlow.
            if (campaign.type == CampaignType.SERI) {
                _seriNavigationEvents.emit(campaign)
            } else {
                _otherNavigationEvents.emit(campaign)
            }
        }
    }
}
