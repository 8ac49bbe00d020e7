/*
 * Collects flows into coroutine scopes, and the lifecycle variants collect only while the
 * lifecycle is at least STARTED. Every function funnels into launchOnEachCollect, which drops its
 * Job, so collection ends only when that scope is cancelled.
 */
package com.selrinix.mvi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun <T> Flow<T>.collectIn(scope: CoroutineScope, block: (T) -> Unit) {
    launchOnEachCollect(scope, EmptyCoroutineContext, block)
}

fun Flow<Any>.collectEffects(
    lifecycle: Lifecycle,
    lifecycleScope: LifecycleCoroutineScope,
    block: (Any) -> Unit
) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            // This is launched in the repeatOnLifecycle scope, so it is cancelled below STARTED
            // and relaunched on each return to STARTED.
            this@collectEffects.launchOnEachCollect(this, EmptyCoroutineContext, block)
        }
    }
}

fun Flow<Any>.collectStates(
    lifecycle: Lifecycle,
    lifecycleScope: LifecycleCoroutineScope,
    block: (Any) -> Unit
) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            this@collectStates.launchOnEachCollect(this, EmptyCoroutineContext, block)
        }
    }
}

/**
 * A StateFlow emits its current value first, so block runs right away with the latest state.
 */
fun <T> StateFlow<T>.collectStateIn(scope: CoroutineScope, block: (T) -> Unit) {
    launchOnEachCollect(scope, EmptyCoroutineContext, block)
}

// Runs the block for every emitted value in the given context, launched in the scope.
fun <T> Flow<T>.launchOnEachCollect(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: (T) -> Unit
) {
    // flowOn with an empty context leaves the flow unchanged, so block runs on the scope's own
    // dispatcher.
    onEach(block).flowOn(context).launchIn(scope)
}
