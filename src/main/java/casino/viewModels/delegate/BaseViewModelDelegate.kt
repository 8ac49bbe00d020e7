package casino.viewModels.delegate

import com.selrinix.mvi.MviEffect
import com.selrinix.mvi.MviIntent
import com.selrinix.mvi.MviState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Base delegate that provides a default API for handling events, state and effects
 * for specific concerns.
 */
abstract class BaseViewModelDelegate<E : MviState, S : MviEffect, F : MviIntent> :
    MviViewModelDelegate<E, S, F> {

    /**
     * Rendezvous channel: each send suspends until the view model's collector takes the effect, so
     * effects are neither buffered nor dropped.
     */
    private val effectChannel = Channel<F>()
    private var scope: CoroutineScope? = null
    private var stateAccessor: (() -> S)? = null
    private var stateReducer: ((S.() -> S) -> Unit)? = null

    /**
     * receiveAsFlow lets only one collector receive each effect; a second collector would split
     * them.
     */
    final override fun getUiState() = effectChannel.receiveAsFlow()

    final override fun bindScope(scope: CoroutineScope) {
        this.scope = scope
    }

    final override fun initialize(
        stateAccessor: () -> S,
        stateReducer: (S.() -> S) -> Unit
    ) {
        // Both handlers must be set before getState or a reducer call, otherwise getState throws
        // IllegalStateException.
        this.stateAccessor = stateAccessor
        this.stateReducer = stateReducer
    }

    /**
     * Retrieves the current state using the [stateAccessor].
     */
    fun getState(): S = stateAccessor?.invoke()
        ?: throw IllegalStateException(
            "State accessor is not attached. Ensure attachStateHandlers() is called before using the delegate."
        )

    /**
     * Reduces the delegating view model's state through the [stateReducer].
     */
    fun setState(reducer: S.() -> S) {
        stateReducer?.invoke(reducer)
    }

    /**
     * Provides access to the scope that the delegating view model is bound to.
     */
    fun getScope(): CoroutineScope = scope
        ?: throw IllegalStateException("Scope is not set. Ensure setScope() is called before using the delegate.")

    /**
     * Sends the effect built by [builder] through the effect channel.
     */
    fun setEffect(builder: () -> F) {
        // Launched in the bound scope so a non-suspending caller is not blocked by the rendezvous
        // send; throws if bindScope was never called.
        getScope().launch {
            effectChannel.send(builder())
        }
    }

}
