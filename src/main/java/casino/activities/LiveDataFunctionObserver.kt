/*
 * Wraps a CasinoActivityCallback as a LiveData Observer and passes each emitted value straight to
 * that callback.
 */
package casino.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver(
    private val function: CasinoActivityCallback,
) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Equality depends only on the wrapped callback. Two separate wrappers around the same
     * callback therefore compare equal, and hashCode gives them the same hash.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
