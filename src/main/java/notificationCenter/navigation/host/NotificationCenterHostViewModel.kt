/*
 * Holds the notification center host's navigation back stack and feeds it from two sources:
 * effects passed to handleEvent and URLs emitted by the navigator. The root is chosen once at
 * construction from saved panel data, falling back to Overview. Each emitted URL is resolved on
 * the IO dispatcher and mapped to a key. If a key results, it is pushed; no key or any failure
 * produces a RequestedDeepLinkInvalidEffect carrying the URL.
 */
package notificationCenter.navigation.host

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import arch.navigation_actions.utils.common.PherminaActionResolver
import arch.navigation_actions.utils.panel.PanelData

import com.selrinix.mvi.CoreViewModel
import com.selrinix.navigation.nav3.NavBackStack
import com.selrinix.utils.concurrency.DispatcherProvider

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import notificationCenter.navigation.Overview
import notificationCenter.navigation.toKey

public class NotificationCenterHostViewModel(
    savedStateHandle: SavedStateHandle,
    private val pherminaActionResolver: PherminaActionResolver,
    private val dispatcherProvider: DispatcherProvider,
) : CoreViewModel<HostEffect, HostState, HostEvent>(HostState.INSTANCE) {
    val navigator: NavBackStack

    /**
     * navigator must be assigned and given its root before observeNavigatorEffects starts
     * collecting, because the collector reads its effects and pushes onto it.
     */
    init {
        navigator = NavBackStack()
        val key = savedStateHandle.get<PanelData>("panelData").toKey()
        navigator.setRoot(key ?: Overview)
        observeNavigatorEffects()
    }

    private fun observeNavigatorEffects() {
        viewModelScope.launch {
            navigator.effects.collect { url ->
                handleUrl(url)
            }
        }
    }

    public suspend fun handleUrl(url: String) {
        // Any exception from resolution or from toKey becomes null. A bad URL is then reported
        // through the effect below instead of being thrown, so the collector keeps running for
        // later URLs.
        val key = try {
            withContext(dispatcherProvider.ioDispatcher) {
                pherminaActionResolver.getPherminaActionFromUrl(url)
            }.toKey()
        } catch (e: Throwable) {
            null
        }
        val resolvedKey = key
        if (resolvedKey != null) {
            navigator.push(resolvedKey)
        } else {
            setEffect { RequestedDeepLinkInvalidEffect(url = url) }
        }
    }

    override suspend fun handleEvent(event: HostEffect) {
        when (event) {
            is HostEffect.SetHostCanNavigateUpEffect -> {
                navigator.canNavigateBack.value = event.canNavigateUp
            }

            is HostEffect.GoToEffect -> {
                navigator.push(event.key)
            }

            HostEffect.GoBackEffect -> {
                navigator.navigateUp()
            }

            HostEffect.ExitEffect -> {
                navigator.canPop()
            }

            is HostEffect.OpenUrlEffect -> navigator.openUrl(event.url)
            HostEffect.RequireLoginEffect -> navigator.requireLogin()
        }
    }
}
