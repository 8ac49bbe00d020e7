/*
 * Holds the splash screen's MVI state and merges it with a device ID from app entry into one
 * screen state flow. Intents either change whether the location prompt shows or forward clicks to
 * the attached SplashPresenter. Until splashHandler is set, those clicks and the Huawei result do
 * nothing. onSplashEntered registers the entrance through the use case and keeps the ID it returns
 * on an early reentrance.
 */
package gr.valdelor.sportsbook.splash.presentation

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import gr.valdelor.sportsbook.presenters.SplashPresenter
import gr.valdelor.sportsbook.splash.domain.usecase.RegisterApplicationEntranceUseCaseImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SplashViewModel(
    val splashHandlerFactory: SplashPresenter.SplashPresenterFactory,
    private val registerApplicationEntrance: RegisterApplicationEntranceUseCaseImpl
) : CoreViewModel<SplashIntent, SplashState, Nothing>(SplashState(false)) {
    var splashHandler: SplashPresenter? = null
    private val deviceIdState = MutableStateFlow<String?>(null)

    /**
     * Started eagerly, so it is live from construction; until the first combined emission it holds
     * getState() with a null ID.
     */
    val screenState: StateFlow<ScreenState> = combine(
        stateFlow,
        deviceIdState
    ) { currentState, deviceId -> ScreenState(currentState, deviceId) }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ScreenState(getState(), null)
        )

    override suspend fun handleEvent(event: SplashIntent) {
        when (event) {
            SplashIntent.InitializeRequested.INSTANCE -> Unit
            is SplashIntent.LocationPromptVisibilityChanged -> {
                updateState { SplashState(event.isVisible) }
            }

            SplashIntent.EnableLocationClicked.INSTANCE -> {
                splashHandler?.getView()?.onMore()
            }
        }
    }

    /**
     * Both branches reset huaweiReminderShown and store the checkbox value. A protected result
     * then calls onPrevious; otherwise checkConnectionAndLocation(true) runs.
     */
    fun onHuaweiProtectedAppResult(isProtected: Boolean, reminderChecked: Boolean) {
        splashHandler?.apply {
            huaweiReminderShown = false
            if (isProtected) {
                userPreferences.dataStoreHelper.addPreference(reminderChecked, "HUAWEI_REMINDER_CHECKED")
                userPreferences.dataStoreHelper.addPreference(true, "HUAWEI_PROTECTED_APP")
                getView()?.onPrevious()
            } else {
                userPreferences.dataStoreHelper.addPreference(reminderChecked, "HUAWEI_REMINDER_CHECKED")
                userPreferences.dataStoreHelper.addPreference(false, "HUAWEI_PROTECTED_APP")
                checkConnectionAndLocation(true)
            }
        }
    }

    fun onSplashEntered() {
        viewModelScope.launch {
            val deviceId = registerApplicationEntrance()
            deviceId?.let {
                // compareAndSet from null keeps the first ID and ignores any later one.
                deviceIdState.compareAndSet(null, deviceId)
            }
        }
    }
}
