/*
 * Owns one game WebView together with the coroutine scope, flags and loading state that the
 * gameplay screen uses to drive it. The view is built eagerly at construction from the given
 * context. ControllerFactory lets callers create a controller bound to a context and an event
 * callback.
 */
package com.selrinix.casino.gameplay.presentation.webview

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.betano.sportsbook.R
import com.selrinix.casino.gameplay.domain.usecase.GameRedirectionUseCase
import com.selrinix.casino.gameplay.presentation.GamePlayEvent
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class GameWebViewController(
    internal val decideGameUrl: GameRedirectionUseCase,
    dispatcherProvider: DispatcherProvider,
    internal val context: Context,
    val onEvent: (GamePlayEvent) -> Unit,
) {
    /**
     * Fills its parent, can take focus in touch mode and shows a black background before any page
     * draws.
     */
    val webView: WebView = WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        isFocusable = true
        isFocusableInTouchMode = true
        setBackgroundColor(this.context.getColor(R.color.black))
    }

    var isReady: Boolean = false
    var isDestroyed: Boolean = false

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; work runs on the
     * main dispatcher.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)
    /**
     * Compose state, so composables that read it recompose when it changes.
     */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    fun interface ControllerFactory {
        fun create(context: Context, onEvent: (GamePlayEvent) -> Unit): GameWebViewController
    }
}
