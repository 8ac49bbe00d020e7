/*
 * Loads the home data and tracks login state in coroutines on the view model's scope, writing each
 * outcome into the view state through updateState.
 */
package master.home.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import master.common.analytics.MasterAnalyticsEvent
import master.common.analytics.mapping.mapHomeAnalytics

private fun MasterV2HomeViewModel.fetchMasterHome() {
  viewModelScope.launch {
    getMasterV2HomeUseCase()
      .onSuccess { home ->
        updateState { copy(home = home) }
        // Logged only on success, since the page-view payload is built from the loaded home.
        analyticsHelper.logEvent(
          MasterAnalyticsEvent.MainPage.pageView(mapHomeAnalytics(home, userHelper.userData, null))
        )
      }
      .onFailure {
        analyticsHelper.logEvent(MasterAnalyticsEvent.MainPage.genericError())
        updateState { copy(hasError = true) }
      }
  }
}

private fun MasterV2HomeViewModel.observeLoginState() {
  viewModelScope.launch {
    // isLoggedIn follows each emitted value while the scope lives.
    userHelper.observeIsLoggedInBooleanIgnoreAccountSelection().collectLatest {
      updateState { copy(isLoggedIn = it) }
    }
  }
}
