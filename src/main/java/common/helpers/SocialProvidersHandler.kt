/*
 * Loads social login providers from the sportsbook API and broadcasts them as button models.
 * fetchSocialLoginProviders makes the request in a coroutine on the IO dispatcher and maps the
 * providers on the default dispatcher. It then emits the list through a shared flow that
 * collectors can only read.
 */
package common.helpers

import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.composables.buttons.action.ActionButtonModel
import common.mappers.login.SocialProviderMapper
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SocialProvidersHandler constructor(
    private val networkServiceController: SportsbookApi,
    private val dispatcherProvider: DispatcherProvider,
    private val socialLoginProvidersMapper: SocialProviderMapper
) {
    /**
     * Has no replay and no buffer, so emit suspends until current collectors take the list, and a
     * list emitted while nobody collects is lost.
     */
    private val providersFlow: MutableSharedFlow<List<ActionButtonModel>> = MutableSharedFlow()
    val providersSharedFlow: SharedFlow<List<ActionButtonModel>> = providersFlow.asSharedFlow()
    private val coroutineScope = CoroutineScope(dispatcherProvider.ioDispatcher)

    fun fetchSocialLoginProviders() {
        coroutineScope.launch {
            val tempSocialProvidersList: MutableList<ActionButtonModel> = mutableListOf()
            val providersResult = networkServiceController.getSocialProviders()
            // Any non-success result emits nothing, so collectors keep whatever list they last
            // received.
            if (providersResult is ResultState.SuccessState) {
                withContext(dispatcherProvider.defaultDispatcher) {
                    // Providers with a null name are skipped; null data or a null providers list
                    // leaves the list empty, and that empty list is still emitted.
                    providersResult.data?.providers?.forEach { provider ->
                        provider.name?.let {
                            tempSocialProvidersList.add(socialLoginProvidersMapper.map(provider))
                        }
                    }
                }
                providersFlow.emit(tempSocialProvidersList)
            }
        }
    }
}
