/*
 * Holds the state of the campaigns screen and fetches its data through use cases inside
 * viewModelScope. The campaigns list starts with three fixed entries and is then updated by a
 * CampaignsUpdateHandler handed to the use case. Failures fire errorEvent and, during a refresh,
 * also go to chooseErrorToDisplay. The terms article is loaded on demand, and only when
 * configuration asks for expanded terms. UI outcomes such as URL clicks, loading and errors are
 * published as one-shot SingleLiveEvents for the fragment to observe.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.helpers.SbCasinoUserHelper
import common.helpers.SingleLiveEvent
import common.helpers.TerritoryManager
import com.selrinix.android_utils.chronos.TimeRemaining
import gr.valdelor.sportsbook.interfaces.EquivalenceCheck
import gr.valdelor.sportsbook.seri.domain.TermsArticle
import gr.valdelor.sportsbook.seri.domain.campaigns.list.AlwaysTrueMatcher
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails
import gr.valdelor.sportsbook.seri.domain.campaigns.list.PassThroughMatcher
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.CampaignsUseCase
import gr.valdelor.sportsbook.seri.usecases.GetArticleByIdUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class CampaignsViewModel(
    private val campaignsUseCase: CampaignsUseCase,
    private val getArticleByIdUseCase: GetArticleByIdUseCase,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val timeWrapper: TimeRemaining,
    localConfiguration: TerritoryManager
) : SeriAbstractViewModel() {

    private var lastFetchTime: Long = 0
    var refreshJob: Job? = null
    private var currentPage = 0
    private var pageSize = 0
    var hasLoaded = false
    private val campaignsData =
        MutableLiveData<List<EquivalenceCheck>>()
    /**
     * apply returns campaignsData itself, so this public property is the same MutableLiveData,
     * seeded before any fetch with one PassThroughMatcher and two AlwaysTrueMatcher items.
     */
    val campaignsLiveData =
        campaignsData.apply { value = listOf(PassThroughMatcher(), AlwaysTrueMatcher(), AlwaysTrueMatcher()) }
    val refreshEvent = SingleLiveEvent<Unit>()
    val selectedCampaignEvent = SingleLiveEvent<CampaignDetails>()
    val rescheduleEvent = SingleLiveEvent<Unit>()
    val openCampaignEvent = SingleLiveEvent<CampaignDetails>()
    val claimCampaignEvent = SingleLiveEvent<CampaignDetails>()
    val loadingEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    val campaignsListEvent = SingleLiveEvent<List<ToolTipInfo>>()
    val termsArticleData = MutableLiveData<TermsArticle>()
    val urlEvent = SingleLiveEvent<String>()
    private val navigationData = MutableLiveData<Unit>()
    /**
     * Exposes the same instance as navigationData, not a read-only wrapper.
     */
    val navigation = navigationData

    private val cacheDuration: Long = TimeUnit.HOURS.toMillis(1L)

    /**
     * Read once when the view model is built; a missing cached configuration or missing seri
     * section gives false.
     */
    val shouldExpandTerms: Boolean =
        localConfiguration.getCachedConfiguration()?.seriConfiguration?.getShouldExpandTermsAndConditions()
            ?: false

    // Cancels the pending refresh job and loads the campaigns list again
    fun getCampaignsList(
        isRefreshing: Boolean = false
    ) {
        refreshJob?.cancel()
        // Each call launches a new coroutine. A failure always fires errorEvent, but only a
        // refresh passes the exception on to chooseErrorToDisplay.
        viewModelScope.launch {
            campaignsUseCase.getCampaignsList(
                CampaignsUpdateHandler(this@CampaignsViewModel, 0),
                { serverErrorException ->
                    errorEvent.value = Unit
                    if (isRefreshing) {
                        chooseErrorToDisplay(serverErrorException)
                    }
                }
            )
        }
    }


    fun setupTermsHtmlArticle(articleId: Int) {
        viewModelScope.launch {
            // Skipped when terms expansion is off or an article is already stored, so calls made
            // after a successful load reuse that article.
            if(shouldExpandTerms && termsArticleData.value == null) {
                val response = getArticleByIdUseCase.getArticleById(articleId.toString())
                termsArticleData.value = response
            }
        }
    }
}
