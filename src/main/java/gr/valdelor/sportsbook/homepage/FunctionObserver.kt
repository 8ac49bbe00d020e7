package gr.valdelor.sportsbook.homepage

import androidx.lifecycle.Observer

// Observer that forwards each value to the wrapped function; equality and hashCode
// follow the wrapped function.
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two observers wrapping the same function are equal, so removing an observer by a new wrapper
     * of that function still matches.
     */
    override fun equals(other: Any?): Boolean = other is FunctionObserver<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
