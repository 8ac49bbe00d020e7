/*
 * Holds the display state and one-shot events for a campaign page screen tied to one campaignId.
 * loadCampaignPage fetches details through CampaignsUseCase inside viewModelScope. It passes a
 * CampaignPageUpdater that wraps this instance, plus a callback that raises popUpEvent. Extension
 * functions in sibling files submit, remove and dismiss predictions and drive the popup, guest
 * modal and login flows by writing the public underscore fields directly. Popup state is split
 * between Compose state for visibility and a StateFlow for the popup kind. Instances come from
 * CampaignPageViewModelFactory, which forwards campaignId to an AssistedFactory.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import common.helpers.SbCasinoUserHelper
import common.helpers.SingleLiveEvent
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PastPredictionsSection
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection
import gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroup
import gr.valdelor.sportsbook.seri.domain.campaigns.page.UserProgressData
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPopUp
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.CampaignsUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CampaignPageViewModel(
    val campaignsUseCase: CampaignsUseCase,
    val sbCasinoUserHelper: SbCasinoUserHelper,
    val campaignId: String
) : SeriAbstractViewModel() {

    private val _items = MutableLiveData<List<RecyclerItemDiff>>()
    val items = _items
    var sections = listOf<QuestionGroup>()

    val selectedPredictions = ArrayList<Any>()

    var pastPredictionsSection = PastPredictionsSection()

    var campaignHeader = CampaignPageHeader()

    private val _prediction = MutableLiveData<PredictionSection>()
    val prediction = _prediction

    private val _removedPrediction = MutableLiveData<PredictionSection>()
    val removedPrediction = _removedPrediction

    private val _submittedPrediction = MutableLiveData<PredictionSection>()
    val submittedPrediction = _submittedPrediction

    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage = _errorMessage

    private val _title = MutableLiveData<String>()
    val title = _title

    var selectedPrediction = PredictionSection()

    val navigateBackEvent = SingleLiveEvent<Unit>()

    val loginEvent = SingleLiveEvent<Unit>()

    val refreshEvent = SingleLiveEvent<Unit>()

    val loadingScreen = MutableLiveData(true)
    val loadingEvent = SingleLiveEvent<Boolean>()
    /**
     * Starts at five minutes (300000 ms). updateRefreshInterval may overwrite it, and the upper
     * bound it checks against is whatever value is current, so each shrink lowers the bound for
     * later calls.
     */
    var refreshInterval: Long = TimeUnit.MINUTES.toMillis(5)


    private val campaignPageEvent = SingleLiveEvent<UserProgressData>()
    val userProgress = MutableLiveData<UserProgressData>()
    val popUpEvent = SingleLiveEvent<Boolean>()

    /**
     * This flow has no replay and no buffer. When no collector is subscribed, an emitted event is
     * simply dropped.
     */
    val _loginEvents = MutableSharedFlow<Unit>()
    val loginEvents: SharedFlow<Unit> = _loginEvents.asSharedFlow()

    val _popUpVisible = mutableStateOf(false)
    val popUpVisible = _popUpVisible
    /**
     * Holds which popup to show. displayPopUp sets both this and _popUpVisible, while dismissPopUp
     * clears only the visibility and leaves the last kind here.
     */
    val _popUp = MutableStateFlow(MasterPopUp.NONE)
    val popUp = _popUp

    val _guestModalVisible = MutableStateFlow(false)
    val guestModalVisible = _guestModalVisible

    // A positive duration wins; otherwise the interval shrinks to the time left until endTime.
    fun updateRefreshInterval(endTime: Long, duration: Long) {
        if (duration > 0) {
            refreshInterval = duration
        } else {
            val now = System.currentTimeMillis()
            val durationInMillis = endTime.minus(now)
            // The range is half-open, so a value of zero or less (endTime already passed) is
            // ignored, and so is any value at or above the current interval. Example: with an
            // interval of 300000 and endTime 120000 ms ahead, the interval becomes 120000.
            if (durationInMillis in 1..<refreshInterval) {
                refreshInterval = durationInMillis
            }
        }
    }

    fun dismissPopUp() {
        viewModelScope.launch {
            _popUpVisible.value = false
        }

    }

    fun loadCampaignPage() {
        viewModelScope.launch {
            campaignsUseCase.getCampaignDetails(
                campaignId,
                CampaignPageUpdater(this@CampaignPageViewModel),
                { popUpEvent.value = true },
            )
        }
    }

    class CampaignPageViewModelFactory(
        private val assistedFactory: AssistedFactory,
        private val campaignId: String
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always builds a CampaignPageViewModel for the stored campaignId,
         * with an unchecked cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.createViewModel(campaignId) as T
    }

    interface AssistedFactory {
        fun createViewModel(campaignId: String): CampaignPageViewModel
    }

}
