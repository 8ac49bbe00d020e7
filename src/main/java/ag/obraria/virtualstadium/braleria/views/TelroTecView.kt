/*
 * Wraps a ComposeView in a FrameLayout and owns three state holders plus two view models resolved
 * lazily from the view tree. resetStates clears all five.
 */
package ag.obraria.virtualstadium.braleria.views

import ag.obraria.virtualstadium.braleria.R
import ag.obraria.virtualstadium.braleria.state.FlashBetState
import ag.obraria.virtualstadium.braleria.state.MatchStateStore
import ag.obraria.virtualstadium.braleria.state.MatchStatusBehaviorState
import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import analytics.ChatViewModel2
import analytics.SessionViewModel

/**
 * The view has only a Context constructor, so the lint check for the inflation constructor is
 * suppressed.
 */
@SuppressLint("ViewConstructor")
class TelroTecView(
    context: Context
) : FrameLayout(context, null, 0) {
    /**
     * Kotlin's lazy keeps its first result even when that result is null. A read made before a
     * ViewModelStoreOwner exists therefore leaves the view model null for the view's lifetime.
     */
    private val loginViewModelHolder: Lazy<Any?> = lazy(LazyInvoker(this, 0))
    private val chatViewModelHolder: Lazy<Any?> = lazy {
        findViewTreeViewModelStoreOwner()?.let { ViewModelProvider.create(it)[ChatViewModel2::class] }
    }

    val matchStatusState = MatchStatusBehaviorState()
    val flashBetState = FlashBetState()
    val betInsightsState = MatchStateStore()

    val composeView: ComposeView

    private val chatViewModel: ChatViewModel2?
        get() = chatViewModelHolder.value as ChatViewModel2?

    private val loginViewModel: SessionViewModel?
        get() = loginViewModelHolder.value as SessionViewModel?

    init {
        context.theme.obtainStyledAttributes(
            null,
            R.styleable.TelroTecView,
            0,
            0
        ).apply { recycle() }
        composeView = ComposeView(context)
        addView(composeView)
    }

    /**
     * A view model that could not be resolved is skipped, and the three holders are still reset.
     */
    fun resetStates() {
        loginViewModel?.getStatusService()?.refresh()
        chatViewModel?.clearStates()
        matchStatusState.reset()
        flashBetState.reset()
        betInsightsState.clearState()
    }
}
