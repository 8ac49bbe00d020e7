package common.viewmodels

import android.Manifest
import android.content.Intent
import android.webkit.PermissionRequest
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.navigation_actions.utils.common.PherminaActionResolver
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import com.selrinix.territories.domain.usecase.GetLastSavedTerritoryCountryCodeUseCase
import common.geo.GeolocationController
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.UserPreferences
import common.helpers.myaccount.PaymentAccountProvider
import common.repositories.ConfigurationRepository
import common.services.responsible_gaming.limits.use_case.ResponsibleGamingLimitsService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * View model of the account web screen (MyAccountActivity). The screen's actions go out on
 * eventChannel (the action functions of this package emit on it); closing the screen goes out on
 * closeEvents.
 */
class MyAccountViewModel(
    val userHelper: SbCasinoUserHelper,
    val localConfiguration: LocalConfiguration,
    val geoManager: GeolocationController,
    val userPreferences: UserPreferences,
    val limitsService: ResponsibleGamingLimitsService,
    val configurationRepository: ConfigurationRepository,
    val pherminaActionResolver: PherminaActionResolver,
    val urlProvider: ServiceUrlProvider,
    val territoryCodeUseCase: GetLastSavedTerritoryCountryCodeUseCase,
    val googlePayHelper: PaymentAccountProvider,
    val analytics: AnalyticsEngine,
) : ViewModel() {

    val eventChannel = MutableSharedFlow<MyAccountAction>()

    private val closeEventsFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val closeEvents: SharedFlow<Unit> = closeEventsFlow.asSharedFlow()

    private val openGooglePayDynamicFlowEvents = MutableSharedFlow<IntentSenderRequest>(extraBufferCapacity = 1)
    val openGooglePayDynamicFlow: SharedFlow<IntentSenderRequest> = openGooglePayDynamicFlowEvents.asSharedFlow()

    var myAccountUrl: String? = null
    var redirectUrl: String? = null
    var customerId: Int? = null
    var customerToken: String? = null
    var sessionId: String? = null

    suspend fun sendAction(action: MyAccountAction) {
        eventChannel.emit(action)
    }

    fun closeScreen() {
        closeEventsFlow.tryEmit(Unit)
    }

    fun startIntent(intent: Intent) {
        viewModelScope.launch { startActivity(intent) }
    }

    fun openCustomTab(url: String) {
        viewModelScope.launch { launchCustomTab(url) }
    }

    /** Opens the account page at [relativeUrl] (e.g. "contact", "deposit") in the screen's web view. */
    fun navigateTo(relativeUrl: String) {
        viewModelScope.launch { sendAction(MyAccountAction.NavigateToMyAccount(relativeUrl)) }
    }

    /** The page starts a PayPal deposit: the screen's action observer runs it from [paypalPaymentData]. */
    fun startPaypalDeposit(paypalPaymentData: String?) {
        viewModelScope.launch { sendAction(MyAccountAction.InitiatePaypalPayment(paypalPaymentData)) }
    }

    /** The page hands a social login token: the screen's action observer opens the login screen with it. */
    fun onSocialLoginToken(accountToken: String?) {
        viewModelScope.launch { sendAction(MyAccountAction.NavigateToLoginSocial(accountToken.orEmpty())) }
    }

    /** The page asks for a toast: the screen's action observer shows [message]. */
    fun showToast(message: String?) {
        viewModelScope.launch { sendAction(MyAccountAction.ShowToast(message.orEmpty())) }
    }

    /** Built by the activity component; the screen wraps it in [Factory]. */
    fun interface Creator {
        fun create(): MyAccountViewModel
    }

    class Factory(private val creator: Creator) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = creator.create() as T
    }

    companion object {
        /** Web page media resources and the Android permission each needs. */
        val mediaPermissions: Map<String, String> = mapOf(
            PermissionRequest.RESOURCE_VIDEO_CAPTURE to Manifest.permission.CAMERA,
            PermissionRequest.RESOURCE_AUDIO_CAPTURE to Manifest.permission.RECORD_AUDIO,
        )
    }
}
