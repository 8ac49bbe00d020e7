/*
 * Runs a suspending network call on a dispatcher the caller chooses, through one shared instance
 * that holds no state of its own.
 */
package common.network.coroutines;

import renlaFen.presentation.screens.DefaultValueProvider;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.b0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineNetworkHelper {

    @NotNull
    public static final CoroutineNetworkHelper instance = new CoroutineNetworkHelper();

    // Runs the call on the given dispatcher with a fixed 30 s timeout.
    @Nullable
    public final Object callNetworkApi(@NotNull b0 dispatcher, @NotNull DefaultValueProvider valueProvider, @NotNull Function1 apiCall, @NotNull Continuation continuation) {
        // The block gets 30000L (the 30 s, in milliseconds), the call to make and the value
        // provider. The Object return follows the Kotlin suspend convention, so a caller may get
        // the suspension marker instead of a result.
        return BuildersKt.f(dispatcher, new CoroutineNetworkHelper$callNetworkApi$2(30000L, apiCall, valueProvider, null), continuation);
    }
}
