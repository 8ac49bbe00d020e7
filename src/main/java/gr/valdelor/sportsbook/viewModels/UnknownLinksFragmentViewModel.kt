/*
 * Turns web view and fragment callbacks into Action2 events on one shared flow that the fragment
 * collects. The starting url and isExternal flag come in at creation through the assisted factory,
 * which ViewModelFactory wraps for ViewModelProvider.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.selrinix.scripting.deeplink.DeepLinkBridge
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.actions.Action2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class UnknownLinksFragmentViewModel @AssistedInject constructor(
    @Assisted private var currentUrl: String,
    @Assisted("isExternal") private val isExternal: Boolean,
    private val deepLinkHelper: DeepLinkBridge
) : ViewModel() {

    /**
     * With replay of one, a collector that subscribes later still receives the latest action; emit
     * can suspend, so each call launches in viewModelScope.
     */
    private val eventFlow = MutableSharedFlow<Action2>(replay = 1)
    val events = eventFlow


    fun handleUrl(url: String) {
        // Only a url different from the one given at creation emits a WebViewAction.
        if (url == currentUrl) return

        viewModelScope.launch {
            eventFlow.emit(Action2.WebViewAction(url))
        }
    }

    fun onInitWebView() {
        if (currentUrl.isEmpty()) return

        viewModelScope.launch {
            eventFlow.emit(Action2.WebViewAction(currentUrl))
        }
    }

    fun onPageLoaded() {
        viewModelScope.launch { eventFlow.emit(Action2.CloseAction) }
    }

    fun handleCookies(isAccepted: Boolean?) {
        // Both null and false emit nothing; only true emits, always for the creation url.
        if (isAccepted != true) return

        viewModelScope.launch { eventFlow.emit(Action2.CreateCookiesAction(currentUrl)) }
    }

    fun handleDeepLinkUrl() {
        viewModelScope.launch {
            eventFlow.emit(Action2.BackAction)
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            @Assisted url: String,
            @Assisted("isExternal") isExternal: Boolean,
        ): UnknownLinksFragmentViewModel
    }

    class ViewModelFactory @AssistedInject constructor(
        private val assistedFactory: AssistedFactory,
        @Assisted private val url: String,
        @Assisted("isExternal") private val isExternal: Boolean,

        ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A request for this class or one of its supertypes gets the assisted instance; any
            // other class throws.
            if (modelClass.isAssignableFrom(UnknownLinksFragmentViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return assistedFactory.create(url, isExternal) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
